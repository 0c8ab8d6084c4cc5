package com.sollevia.core.di;

import android.content.Context;

import com.google.gson.Gson;
import com.sollevia.alf.account.AccountService;
import com.sollevia.alf.classes.service.ClassesService;
import com.sollevia.alf.exercise.LevelTestService;
import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.alf.preferences.AdvancementLevelService_Factory;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.alf.preferences.LanguageService_Factory;
import com.sollevia.alf.preferences.SettingsHomeService;
import com.sollevia.alf.tcf.TcfService_Factory;
import com.sollevia.alf.vocabulary.VocabularySerivce;
import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.analytics.atinternet.AtInternetWrapper;
import com.sollevia.core.Config;
import com.sollevia.core.VideoPreferences;
import com.sollevia.core.api.ApiClientFactory_Factory;
import com.sollevia.core.api.OkHttpClientFactory;
import com.sollevia.core.db.DatabaseHelper;
import com.sollevia.core.db.ExerciseStatusRepository;
import com.sollevia.core.db.LietnerRepository;
import com.sollevia.core.db.LietnerRepository_Factory;
import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.db.PersistentFiltersService;
import com.sollevia.core.db.SavedDurationRepository_Factory;
import com.sollevia.core.db.SavedMediaRepository;
import com.sollevia.core.db.SavedQuestionRepository_Factory;
import com.sollevia.core.db.SavedSeriesRepository;
import com.sollevia.core.db.SavedSimulationRepository_Factory;
import com.sollevia.core.db.VocabSetRepository;
import com.sollevia.core.db.VocabSetRepository_Factory;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.gson.GsonFactory;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.series.PersistentSeriesService;
import com.sollevia.core.storage.StorageService;
import com.sollevia.core.view.BaseActivityModel;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.api.ApiClient;
import com.sollevia.tv5.alf.exercise.ExerciseService;
import com.sollevia.tv5.alf.exercise.ObjectParser;
import com.sollevia.tv5.alf.exercise.fragment.exercise1.Exercise1Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise1.Exercise1Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise5.Exercise5Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise5.Exercise5Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise8.Exercise8Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise8.Exercise8Presenter;
import com.sollevia.tv5.alf.exercise.media.tools.transcription.TranscriptionModel;
import com.sollevia.tv5.alf.exercise.media.tools.transcription.TranscriptionPresenter;
import com.sollevia.tv5.alf.exercise.media.video.IFrameVideoService;
import com.sollevia.tv5.alf.exercise.phone.single.ExercisePhoneModel;
import com.sollevia.tv5.alf.exercise.phone.single.ExercisePhonePresenter;
import com.sollevia.tv5.alf.exercise.render.GraphicsService;
import com.sollevia.tv5.alf.exercise.render.ObjectRenderer;
import com.sollevia.tv5.alf.exercise.render.ObjectSplitter;
import com.sollevia.tv5.alf.exercise.render.RenderConfig;
import com.sollevia.tv5.alf.home.HomeFragmentModel;
import com.sollevia.tv5.alf.home.HomeFragmentPresenter;
import com.sollevia.tv5.alf.home.settings.CustomizeSettingsModel;
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService;
import com.sollevia.tv5.alf.media.MediaControlService;
import com.sollevia.tv5.alf.navigation.MainActivityPresenter;
import com.sollevia.tv5.alf.notification.Tv5AutoPilot;
import com.sollevia.tv5.alf.offline.service.ContentUrlsProvider;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;
import com.sollevia.tv5.alf.offline.service.FileDownloader;
import com.sollevia.tv5.alf.offline.service.MediaUrlsProvider;
import com.sollevia.tv5.alf.offline.service.QuestionDownloadService;
import com.sollevia.tv5.alf.offline.service.QuestionDownloader_Factory;
import com.sollevia.tv5.alf.offline.service.SerieDownloader;
import com.sollevia.tv5.alf.offline.service.SeriesDownloadService;
import com.sollevia.tv5.alf.onboarding.consentNotification.ConsentNotificationPresenter;
import com.sollevia.tv5.alf.onboarding.customize.CustomizeHomePresenter;
import com.sollevia.tv5.alf.onboarding.languageSelection.model.LanguageSelectionModel;
import com.sollevia.tv5.alf.onboarding.languageSelection.mvp.LanguageSelectionPresenter;
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionModel;
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionPresenter;
import com.sollevia.tv5.alf.onboarding.levelSelection.levelDetails.LevelInfoFragmentPresenter;
import com.sollevia.tv5.alf.onboarding.splash.SplashModel;
import com.sollevia.tv5.alf.onboarding.splash.SplashPresenter;
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialFragmentPresenter;
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialModel;
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialPresenter;
import com.sollevia.tv5.alf.profile.ProfileModel;
import com.sollevia.tv5.alf.profile.ProfilePresenter;
import com.sollevia.tv5.alf.profile.classes.ClassesModel;
import com.sollevia.tv5.alf.profile.classes.ClassesPresenter;
import com.sollevia.tv5.alf.profile.classes.homework.HomeworkModel;
import com.sollevia.tv5.alf.profile.classes.homework.HomeworkPresenter;
import com.sollevia.tv5.alf.profile.downloads.MyDownloadsModel;
import com.sollevia.tv5.alf.profile.downloads.MyDownloadsPresenter;
import com.sollevia.tv5.alf.profile.favourites.exercises.FavouriteExercisesModel;
import com.sollevia.tv5.alf.profile.favourites.exercises.FavouriteExercisesPresenter;
import com.sollevia.tv5.alf.profile.favourites.vocabulary.FavouriteVocabularyModel;
import com.sollevia.tv5.alf.profile.favourites.vocabulary.FavouriteVocabularyPresenter;
import com.sollevia.tv5.alf.profile.history.HistoryModel;
import com.sollevia.tv5.alf.profile.history.HistoryPresenter;
import com.sollevia.tv5.alf.series.SeriesService;
import com.sollevia.tv5.alf.service.SeriesStateService;
import com.sollevia.tv5.alf.service.SyncService;
import com.sollevia.tv5.alf.service.SyncService_Factory;
import com.sollevia.tv5.alf.vocabulary.revision.VocabularyRevisionModel;
import com.sollevia.tv5.alf.vocabulary.service.GamesCacheService;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger-style component that wires the application's object graph. Scoped dependencies are held
 * as Provider fields set up in initialize; everything built by the private get... methods is
 * created fresh on every call, so two callers never share those instances.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
	private Provider<Context> applicationContextProvider;
	private Provider<Gson> gsonProvider;
	private Provider<Config> configProvider;
	private Provider<GsonFactory> gsonFactoryProvider;
	private ApiClientFactory_Factory apiClientFactoryProvider;
	private Provider<PersistentFiltersService> persistentFiltersServiceProvider;
	private Provider<NotificationModelRepository> notificationModelRepositoryProvider;
	private Provider<DatabaseHelper> databaseHelperProvider;
	private Provider<AtInternetWrapper> atInternetWrapperProvider;
	private Provider<Logger> loggerProvider;
	private Provider<AppPreferences> appPreferencesProvider;
	private Provider<SavedSeriesRepository> savedSeriesRepositoryProvider;
	private Provider<NetworkService> networkServiceProvider;
	private Provider<OkHttpClientFactory> okHttpClientFactoryProvider;
	private Provider<StorageService> storageServiceProvider;
	private Provider<FileDownloader> fileDownloaderProvider;
	private Provider<ContentUrlsProvider> contentUrlsProvider;
	private SavedSimulationRepository_Factory savedSimulationRepositoryProvider;
	private SavedQuestionRepository_Factory savedQuestionRepositoryProvider;
	private Provider<PersistentSeriesService> persistentSeriesServiceProvider;
	private Provider<SavedMediaRepository> savedMediaRepositoryProvider;
	private Provider<QuestionDownloadService> questionDownloadServiceProvider;
	private QuestionDownloader_Factory questionDownloaderProvider;
	private SavedDurationRepository_Factory savedDurationRepositoryProvider;
	private Provider<MediaUrlsProvider> mediaUrlsProvider;
	private Provider<SeriesDownloadService> seriesDownloadServiceProvider;
	private Provider<SerieDownloader> serieDownloaderProvider;
	private Provider<MediaControlService> mediaControlServiceProvider;
	private Provider<EventBus> eventBusProvider;
	private Provider<GraphicsService> graphicsServiceProvider;
	private Provider<ImageLoader> imageLoaderProvider;
	private Provider<ObjectSplitter> objectSplitterProvider;
	private Provider<ObjectRenderer> objectRendererProvider;
	private Provider<RenderConfig> renderConfigProvider;
	private Provider<VideoPreferences> videoPreferencesProvider;
	private Provider<IFrameVideoService> iFrameVideoServiceProvider;
	private Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;
	private Provider<SeriesStateService> seriesStateServiceProvider;
	private Provider<LeitnerService> leitnerServiceProvider;
	private Provider<GamesCacheService> gamesCacheServiceProvider;
	private Provider<VocabularySerivce> vocabularySerivceProvider;
	private Provider<ObjectParser> objectParserProvider;
	private Provider<ApiClient> apiClientProvider;
	private Provider<ExerciseService> exerciseServiceProvider;
	private Provider<AccountService> accountServiceProvider;
	private Provider<LevelTestService> levelTestServiceProvider;
	private TcfService_Factory tcfServiceProvider;
	private SyncService_Factory syncServiceProvider;
	private Provider<AirshipHelper> airshipHelperProvider;
	private AdvancementLevelService_Factory advancementLevelServiceProvider;
	private LanguageService_Factory languageServiceProvider;
	private Provider<ExerciseStatusRepository> exerciseStatusRepositoryProvider;
	private LietnerRepository_Factory lietnerRepositoryProvider;
	private VocabSetRepository_Factory vocabSetRepositoryProvider;
	private Provider<DownloadManagementService> downloadManagementServiceProvider;
	private Provider<SeriesService> seriesServiceProvider;
	private Provider<Tv5AutoPilot> tv5AutoPilotProvider;

	/**
	 * Construction runs only through the Builder so that initialize sees every module and bound
	 * instance before any provider field is read. Until initialize returns, the provider fields
	 * are null, and calling any get... method earlier would throw a NullPointerException.
	 */
	private DaggerApplicationComponent(Builder builder) {
		initialize(builder);
	}

	/**
	 * Entry point for building the component. The Builder must be given whatever the graph needs,
	 * such as the application Context, before build is called.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Builds a new LietnerRepository on each call. Both getSyncService and getProfileModel call
	 * this, so each of them gets its own repository instance, sharing only the DatabaseHelper and
	 * Logger that the providers return.
	 */
	private LietnerRepository getLietnerRepository() {
		return new LietnerRepository(databaseHelperProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Builds a new VocabSetRepository on each call, in the same way as getLietnerRepository. No
	 * instance is cached here.
	 */
	private VocabSetRepository getVocabSetRepository() {
		return new VocabSetRepository(databaseHelperProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Builds a new SyncService on every call, so the splash, base activity and favourite exercises
	 * graphs each hold their own SyncService. Any state kept inside SyncService is therefore not
	 * shared across those screens. The constructor argument order must match SyncService's
	 * signature exactly, because several parameters come from providers of distinct types; moving
	 * one would fail to compile rather than mis-wire.
	 */
	private SyncService getSyncService() {
		return new SyncService(applicationContextProvider.get(),
				appPreferencesProvider.get(),
				accountServiceProvider.get(),
				seriesStateServiceProvider.get(),
				apiClientProvider.get(),
				networkServiceProvider.get(),
				getLietnerRepository(),
				getVocabSetRepository(),
				eventBusProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Each BaseActivityModel gets a fresh SyncService through getSyncService, along with its two
	 * repositories.
	 */
	private BaseActivityModel getBaseActivityModel() {
		return new BaseActivityModel(getSyncService(),
				appPreferencesProvider.get());
	}

	/**
	 * Builds the presenter together with its model. Calling this twice gives two independent
	 * presenter and model chains.
	 */
	private BaseActivityPresenter getBaseActivityPresenter() {
		return new BaseActivityPresenter(getBaseActivityModel(),
				eventBusProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Builds a new audio asset player for each exercise model. The four exercise models never
	 * share one player instance, while the media control service, network service and storage
	 * service they wrap come from the shared providers.
	 */
	private ExerciseAudioAssetPlayerService getExerciseAudioAssetPlayerService() {
		return new ExerciseAudioAssetPlayerService(applicationContextProvider.get(),
				mediaControlServiceProvider.get(),
				networkServiceProvider.get(),
				savedMediaRepositoryProvider.get(),
				storageServiceProvider.get(),
				loggerProvider.get());
	}

	/**
	 * The phone exercise model takes the same eight dependencies, in the same order, as the
	 * Exercise1, Exercise5 and Exercise8 models. A change to one constructor signature usually
	 * means the matching factory methods need the same edit.
	 */
	private ExercisePhoneModel getExercisePhoneModel() {
		return new ExercisePhoneModel(applicationContextProvider.get(),
				exerciseServiceProvider.get(),
				persistentSeriesServiceProvider.get(),
				loggerProvider.get(),
				mediaControlServiceProvider.get(),
				appPreferencesProvider.get(),
				seriesStateServiceProvider.get(),
				getExerciseAudioAssetPlayerService());
	}

	/**
	 * Builds the phone exercise presenter with a freshly built model.
	 */
	private ExercisePhonePresenter getExercisePhonePresenter() {
		return new ExercisePhonePresenter(getExercisePhoneModel(),
				loggerProvider.get());
	}

	/**
	 * Same dependency set as getExercisePhoneModel, with its own new audio player.
	 */
	private Exercise5Model getExercise5Model() {
		return new Exercise5Model(applicationContextProvider.get(),
				exerciseServiceProvider.get(),
				persistentSeriesServiceProvider.get(),
				loggerProvider.get(),
				mediaControlServiceProvider.get(),
				appPreferencesProvider.get(),
				seriesStateServiceProvider.get(),
				getExerciseAudioAssetPlayerService());
	}

	/**
	 * Exercise5 and Exercise8 presenters also take Gson, unlike the phone presenter.
	 */
	private Exercise5Presenter getExercise5Presenter() {
		return new Exercise5Presenter(getExercise5Model(),
				loggerProvider.get(),
				gsonProvider.get());
	}

	/**
	 * Same dependency set as getExercisePhoneModel, with its own new audio player.
	 */
	private Exercise8Model getExercise8Model() {
		return new Exercise8Model(applicationContextProvider.get(),
				exerciseServiceProvider.get(),
				persistentSeriesServiceProvider.get(),
				loggerProvider.get(),
				mediaControlServiceProvider.get(),
				appPreferencesProvider.get(),
				seriesStateServiceProvider.get(),
				getExerciseAudioAssetPlayerService());
	}

	/**
	 * Builds the Exercise8 presenter with a freshly built model and Gson.
	 */
	private Exercise8Presenter getExercise8Presenter() {
		return new Exercise8Presenter(getExercise8Model(),
				loggerProvider.get(),
				gsonProvider.get());
	}

	/**
	 * The splash model gets its own new SyncService, separate from the one held by
	 * BaseActivityModel.
	 */
	private SplashModel getSplashModel() {
		return new SplashModel(appPreferencesProvider.get(),
				downloadManagementServiceProvider.get(),
				savedSeriesRepositoryProvider.get(),
				getSyncService());
	}

	/**
	 * Builds the splash presenter, passing the tracking service first and the model second.
	 */
	private SplashPresenter getSplashPresenter() {
		return new SplashPresenter(atInternetTrackingServiceProvider.get(),
				getSplashModel(),
				loggerProvider.get());
	}

	/**
	 * LanguageService holds only AppPreferences and is rebuilt on every call. Many models take it,
	 * but each receives a distinct instance.
	 */
	private LanguageService getLanguageService() {
		return new LanguageService(appPreferencesProvider.get());
	}

	/**
	 * Builds the language selection model with its own LanguageService.
	 */
	private LanguageSelectionModel getLanguageSelectionModel() {
		return new LanguageSelectionModel(getLanguageService());
	}

	/**
	 * Builds the language selection presenter around that model.
	 */
	private LanguageSelectionPresenter getLanguageSelectionPresenter() {
		return new LanguageSelectionPresenter(atInternetTrackingServiceProvider.get(),
				getLanguageSelectionModel(),
				loggerProvider.get(),
				airshipHelperProvider.get());
	}

	/**
	 * Builds the tutorial fragment presenter, which needs only the logger.
	 */
	private TutorialFragmentPresenter getTutorialFragmentPresenter() {
		return new TutorialFragmentPresenter(loggerProvider.get());
	}

	/**
	 * TutorialModel receives AppPreferences both directly and through its own LanguageService.
	 */
	private TutorialModel getTutorialModel() {
		return new TutorialModel(appPreferencesProvider.get(),
				getLanguageService());
	}

	/**
	 * Builds the tutorial presenter around a fresh TutorialModel.
	 */
	private TutorialPresenter getTutorialPresenter() {
		return new TutorialPresenter(atInternetTrackingServiceProvider.get(),
				getTutorialModel(),
				loggerProvider.get());
	}

	/**
	 * Builds the consent notification presenter, which needs only the logger.
	 */
	private ConsentNotificationPresenter getConsentNotificationPresenter() {
		return new ConsentNotificationPresenter(loggerProvider.get());
	}

	/**
	 * Builds the customize-home presenter, which needs only the logger.
	 */
	private CustomizeHomePresenter getCustomizeHomePresenter() {
		return new CustomizeHomePresenter(loggerProvider.get());
	}

	/**
	 * AdvancementLevelService holds only AppPreferences and is rebuilt on every call, like
	 * LanguageService.
	 */
	private AdvancementLevelService getAdvancementLevelService() {
		return new AdvancementLevelService(appPreferencesProvider.get());
	}

	/**
	 * Builds the level selection model from a fresh AdvancementLevelService and the shared network
	 * service.
	 */
	private LevelSelectionModel getLevelSelectionModel() {
		return new LevelSelectionModel(getAdvancementLevelService(),
				networkServiceProvider.get());
	}

	/**
	 * Builds the level selection presenter around that model.
	 */
	private LevelSelectionPresenter getLevelSelectionPresenter() {
		return new LevelSelectionPresenter(atInternetTrackingServiceProvider.get(),
				getLevelSelectionModel(),
				loggerProvider.get(),
				airshipHelperProvider.get());
	}

	/**
	 * Builds the level info fragment presenter, which needs only the logger.
	 */
	private LevelInfoFragmentPresenter getLevelInfoFragmentPresenter() {
		return new LevelInfoFragmentPresenter(loggerProvider.get());
	}

	/**
	 * Builds the home screen model. It pulls in fresh AdvancementLevelService and LanguageService
	 * instances alongside the shared provider-backed services.
	 */
	private HomeFragmentModel getHomeFragmentModel() {
		return new HomeFragmentModel(persistentSeriesServiceProvider.get(),
				downloadManagementServiceProvider.get(),
				getAdvancementLevelService(),
				getLanguageService(),
				appPreferencesProvider.get(),
				seriesStateServiceProvider.get(),
				accountServiceProvider.get(),
				persistentFiltersServiceProvider.get());
	}

	/**
	 * Builds a fresh SettingsHomeService, which depends only on AppPreferences.
	 */
	private SettingsHomeService getSettingsHomeService() {
		return new SettingsHomeService(appPreferencesProvider.get());
	}

	/**
	 * Builds the customize settings model. Its LanguageService and AdvancementLevelService are
	 * separate instances from those built for HomeFragmentModel.
	 */
	private CustomizeSettingsModel getCustomizeSettingsModel() {
		return new CustomizeSettingsModel(persistentFiltersServiceProvider.get(),
				getLanguageService(),
				getAdvancementLevelService(),
				getSettingsHomeService(),
				appPreferencesProvider.get());
	}

	/**
	 * Builds a fresh ClassesService on each call. The classes and homework graphs do not share one
	 * instance.
	 */
	private ClassesService getClassesService() {
		return new ClassesService(apiClientProvider.get(),
				accountServiceProvider.get());
	}

	/**
	 * Builds the classes model from a fresh LanguageService and a fresh ClassesService.
	 */
	private ClassesModel getClassesModel() {
		return new ClassesModel(getLanguageService(),
				getClassesService());
	}

	/**
	 * Builds the vocabulary revision model. It takes a fresh LanguageService, while the vocabulary
	 * service, Leitner service and network service come from shared providers.
	 */
	private VocabularyRevisionModel getVocabularyRevisionModel() {
		return new VocabularyRevisionModel(vocabularySerivceProvider.get(),
				getLanguageService(),
				leitnerServiceProvider.get(),
				networkServiceProvider.get());
	}

	/**
	 * The home presenter is the widest graph here. It builds four models, including classes and
	 * vocabulary revision, each with its own per-call services, so creating it is comparatively
	 * costly.
	 */
	private HomeFragmentPresenter getHomeFragmentPresenter() {
		return new HomeFragmentPresenter(eventBusProvider.get(),
				getHomeFragmentModel(),
				getCustomizeSettingsModel(),
				getClassesModel(),
				getVocabularyRevisionModel(),
				applicationContextProvider.get(),
				networkServiceProvider.get(),
				atInternetTrackingServiceProvider.get(),
				leitnerServiceProvider.get(),
				loggerProvider.get());
	}

	/**
	 * The favourite exercises model builds its own SyncService, along with that service's two
	 * repositories.
	 */
	private FavouriteExercisesModel getFavouriteExercisesModel() {
		return new FavouriteExercisesModel(persistentSeriesServiceProvider.get(),
				downloadManagementServiceProvider.get(),
				getLanguageService(),
				appPreferencesProvider.get(),
				getSyncService());
	}

	/**
	 * Builds the favourite exercises presenter around a fresh model.
	 */
	private FavouriteExercisesPresenter getFavouriteExercisesPresenter() {
		return new FavouriteExercisesPresenter(atInternetTrackingServiceProvider.get(),
				getFavouriteExercisesModel(),
				networkServiceProvider.get(),
				eventBusProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Builds the favourite vocabulary model from a fresh LanguageService and the shared providers.
	 */
	private FavouriteVocabularyModel getFavouriteVocabularyModel() {
		return new FavouriteVocabularyModel(getLanguageService(),
				appPreferencesProvider.get(),
				vocabularySerivceProvider.get(),
				leitnerServiceProvider.get());
	}

	/**
	 * Builds the favourite vocabulary presenter around that model.
	 */
	private FavouriteVocabularyPresenter getFavouriteVocabularyPresenter() {
		return new FavouriteVocabularyPresenter(getFavouriteVocabularyModel(),
				loggerProvider.get());
	}

	/**
	 * Builds the downloads model. Gson comes from the same provider that the exercise presenters
	 * use.
	 */
	private MyDownloadsModel getMyDownloadsModel() {
		return new MyDownloadsModel(downloadManagementServiceProvider.get(),
				seriesStateServiceProvider.get(),
				gsonProvider.get(),
				getLanguageService(),
				storageServiceProvider.get(),
				appPreferencesProvider.get());
	}

	/**
	 * Builds the downloads presenter around a fresh model.
	 */
	private MyDownloadsPresenter getMyDownloadsPresenter() {
		return new MyDownloadsPresenter(atInternetTrackingServiceProvider.get(),
				getMyDownloadsModel(),
				eventBusProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Builds the transcription model, which depends only on a fresh LanguageService.
	 */
	private TranscriptionModel getTranscriptionModel() {
		return new TranscriptionModel(getLanguageService());
	}

	/**
	 * Builds the transcription presenter around that model.
	 */
	private TranscriptionPresenter getTranscriptionPresenter() {
		return new TranscriptionPresenter(getTranscriptionModel(),
				loggerProvider.get());
	}

	/**
	 * Builds the history model from shared series, state and download services plus a fresh
	 * LanguageService.
	 */
	private HistoryModel getHistoryModel() {
		return new HistoryModel(persistentSeriesServiceProvider.get(),
				seriesStateServiceProvider.get(),
				downloadManagementServiceProvider.get(),
				getLanguageService());
	}

	/**
	 * Builds the history presenter. Here the event bus comes before the model in the argument
	 * list, unlike the other presenters.
	 */
	private HistoryPresenter getHistoryPresenter() {
		return new HistoryPresenter(atInternetTrackingServiceProvider.get(),
				eventBusProvider.get(),
				getHistoryModel(),
				networkServiceProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Builds its own ClassesModel, separate from the one inside HomeFragmentPresenter.
	 */
	private ClassesPresenter getClassesPresenter() {
		return new ClassesPresenter(getClassesModel(),
				applicationContextProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Builds the homework model with a fresh ClassesService.
	 */
	private HomeworkModel getHomeworkModel() {
		return new HomeworkModel(persistentSeriesServiceProvider.get(),
				getClassesService(),
				networkServiceProvider.get(),
				downloadManagementServiceProvider.get(),
				getLanguageService());
	}

	/**
	 * Builds the homework presenter around a fresh model.
	 */
	private HomeworkPresenter getHomeworkPresenter() {
		return new HomeworkPresenter(getHomeworkModel(),
				eventBusProvider.get(),
				loggerProvider.get());
	}

	/**
	 * The profile model gets new Leitner and vocab set repositories, separate from the ones
	 * SyncService holds.
	 */
	private ProfileModel getProfileModel() {
		return new ProfileModel(getAdvancementLevelService(),
				getLanguageService(),
				persistentFiltersServiceProvider.get(),
				accountServiceProvider.get(),
				seriesStateServiceProvider.get(),
				appPreferencesProvider.get(),
				airshipHelperProvider.get(),
				getLietnerRepository(),
				getVocabSetRepository());
	}

	/**
	 * Builds the profile presenter around a fresh model.
	 */
	private ProfilePresenter getProfilePresenter() {
		return new ProfilePresenter(eventBusProvider.get(),
				getProfileModel(),
				networkServiceProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Builds the main activity presenter, which has no model and takes only shared providers.
	 */
	private MainActivityPresenter getMainActivityPresenter() {
		return new MainActivityPresenter(atInternetTrackingServiceProvider.get(),
				networkServiceProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Same dependency set as getExercisePhoneModel, with its own new audio player.
	 */
	private Exercise1Model getExercise1Model() {
		return new Exercise1Model(applicationContextProvider.get(),
				exerciseServiceProvider.get(),
				persistentSeriesServiceProvider.get(),
				loggerProvider.get(),
				mediaControlServiceProvider.get(),
				appPreferencesProvider.get(),
				seriesStateServiceProvider.get(),
				getExerciseAudioAssetPlayerService());
	}

	/**
	 * Builds the Exercise1 presenter with a freshly built model and Gson.
	 */
	private Exercise1Presenter getExercise1Presenter() {
		return new Exercise1Presenter(getExercise1Model(),
				loggerProvider.get(),
				gsonProvider.get());
	}
}
