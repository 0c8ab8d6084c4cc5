package com.sollevia.core.di;

import android.content.Context;

import com.google.gson.Gson;
import com.sollevia.alf.account.AccountService;
import com.sollevia.alf.exercise.LevelTestService;
import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.db.PersistentFiltersService;
import com.sollevia.core.db.SavedMediaRepository;
import com.sollevia.core.db.SavedSeriesRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.series.PersistentSeriesService;
import com.sollevia.core.storage.StorageService;
import com.sollevia.tv5.alf.details.SeriesDetailsFragmentModel;
import com.sollevia.tv5.alf.details.SeriesDetailsFragmentPresenter;
import com.sollevia.tv5.alf.exercise.ExerciseService;
import com.sollevia.tv5.alf.exercise.ObjectParser;
import com.sollevia.tv5.alf.exercise.fragment.exercise10.Exercise10Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise10.Exercise10Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise11.Exercise11Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise11.Exercise11Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise12.Exercise12Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise12.Exercise12Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise13.Exercise13Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise13.Exercise13Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise14.Exercise14Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise14.Exercise14Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise15.Exercise15Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise15.Exercise15Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise2.Exercise2Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise2.Exercise2Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise3.Exercise3Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise3.Exercise3Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise4.Exercise4Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise4.Exercise4Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise6.Exercise6Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise7.Exercise7Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise7.Exercise7Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise9.Exercise9Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise9.Exercise9Presenter;
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersModel;
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersPresenter;
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesModel;
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesPresenter;
import com.sollevia.tv5.alf.exercise.media.chromecast.ChromecastService;
import com.sollevia.tv5.alf.exercise.media.sound.ExerciseSoundPlayer;
import com.sollevia.tv5.alf.exercise.media.video.VideoPlayer;
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerModel;
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerPresenter;
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerPresenter_Factory;
import com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesModel;
import com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesPresenter;
import com.sollevia.tv5.alf.exerciseSeries.collection.about.CollectionAboutPresenter;
import com.sollevia.tv5.alf.exerciseSeries.collection.exercises.CollectionSeriesListModel;
import com.sollevia.tv5.alf.exerciseSeries.collection.exercises.CollectionSeriesListPresenter;
import com.sollevia.tv5.alf.exerciseSeries.parcour.ParcourSeriesModel;
import com.sollevia.tv5.alf.exerciseSeries.parcour.ParcourSeriesPresenter;
import com.sollevia.tv5.alf.exerciseSeries.theme.ThemeSeriesModel;
import com.sollevia.tv5.alf.exerciseSeries.theme.ThemeSeriesPresenter;
import com.sollevia.tv5.alf.leveltest.fragment.LevelTestModel;
import com.sollevia.tv5.alf.leveltest.fragment.LevelTestPresenter;
import com.sollevia.tv5.alf.leveltest.pager.LevelTestPagerModel;
import com.sollevia.tv5.alf.leveltest.pager.LevelTestPagerPresenter;
import com.sollevia.tv5.alf.leveltest.result.LevelTestResultModel;
import com.sollevia.tv5.alf.leveltest.result.LevelTestResultPresenter;
import com.sollevia.tv5.alf.media.MediaControlService;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;
import com.sollevia.tv5.alf.profile.account.login.LoginModel;
import com.sollevia.tv5.alf.profile.account.login.LoginPresenter;
import com.sollevia.tv5.alf.profile.account.registration.RegistrationModel;
import com.sollevia.tv5.alf.profile.account.registration.RegistrationPresenter;
import com.sollevia.tv5.alf.profile.faq.FaqPresenter;
import com.sollevia.tv5.alf.profile.myNotifications.MyNotificationsModel;
import com.sollevia.tv5.alf.profile.myNotifications.MyNotificationsPresenter;
import com.sollevia.tv5.alf.profile.terms.TermsPresenter;
import com.sollevia.tv5.alf.series.SeriesService;
import com.sollevia.tv5.alf.service.SeriesStateService;
import com.sollevia.tv5.alf.summary.SummaryModel;
import com.sollevia.tv5.alf.summary.SummaryPresenter;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Component that wires up the application's dependencies. The private factory methods build the
 * exercise, filter, series, level test, profile and summary models and presenters from the
 * injected providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field is a javax.inject Provider. Every get() on it is asked again at each construction
   * below, so whether two objects end up sharing an instance depends on how that provider was set
   * up, not on these methods.
   */
  private Provider<Context> applicationContextProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Logger> loggerProvider;
  private Provider<ExerciseService> exerciseServiceProvider;
  private Provider<PersistentSeriesService> persistentSeriesServiceProvider;
  private Provider<MediaControlService> mediaControlServiceProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<SeriesStateService> seriesStateServiceProvider;
  private Provider<NetworkService> networkServiceProvider;
  private Provider<StorageService> storageServiceProvider;
  private Provider<SavedMediaRepository> savedMediaRepositoryProvider;
  private Provider<PersistentFiltersService> persistentFiltersServiceProvider;
  private Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<DownloadManagementService> downloadManagementServiceProvider;
  private Provider<AccountService> accountServiceProvider;
  private Provider<LeitnerService> leitnerServiceProvider;
  private Provider<LevelTestService> levelTestServiceProvider;
  private Provider<ObjectParser> objectParserProvider;
  private Provider<SeriesService> seriesServiceProvider;
  private Provider<NotificationModelRepository> notificationModelRepositoryProvider;
  private Provider<SavedSeriesRepository> savedSeriesRepositoryProvider;

  /**
   * Builds a new Exercise14Model on every call. It takes the same eight collaborators, in the same
   * order, as the other numbered exercise models, plus the result of
   * getExerciseAudioAssetPlayerService(). Keep the argument order matched to the constructor,
   * because several parameters may share types only by position.
   */
  private Exercise14Model getExercise14Model() {
    return new Exercise14Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * Each call creates its own Exercise14Model through getExercise14Model(), so two presenters
   * obtained here never hold the same model object.
   */
  private Exercise14Presenter getExercise14Presenter() {
    return new Exercise14Presenter(
        getExercise14Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Same construction pattern as getExercise14Model(): context, exercise service, persistent
   * series service, logger, media control, preferences, series state and the audio asset player,
   * in that order.
   */
  private Exercise2Model getExercise2Model() {
    return new Exercise2Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * Each call gets a new model from getExercise2Model(). The model comes first, then the logger,
   * then Gson.
   */
  private Exercise2Presenter getExercise2Presenter() {
    return new Exercise2Presenter(
        getExercise2Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Builds a new Exercise3Model with the shared eight-argument exercise model signature.
   */
  private Exercise3Model getExercise3Model() {
    return new Exercise3Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * Each call creates a new Exercise3Model for this presenter alone.
   */
  private Exercise3Presenter getExercise3Presenter() {
    return new Exercise3Presenter(
        getExercise3Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Builds a new Exercise4Model with the shared eight-argument exercise model signature.
   */
  private Exercise4Model getExercise4Model() {
    return new Exercise4Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * Each call creates a new Exercise4Model for this presenter alone.
   */
  private Exercise4Presenter getExercise4Presenter() {
    return new Exercise4Presenter(
        getExercise4Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Builds a new Exercise7Model with the shared eight-argument exercise model signature.
   */
  private Exercise7Model getExercise7Model() {
    return new Exercise7Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * Each call creates a new Exercise7Model for this presenter alone.
   */
  private Exercise7Presenter getExercise7Presenter() {
    return new Exercise7Presenter(
        getExercise7Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Builds a new Exercise9Model with the shared eight-argument exercise model signature.
   */
  private Exercise9Model getExercise9Model() {
    return new Exercise9Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * Each call creates a new Exercise9Model for this presenter alone.
   */
  private Exercise9Presenter getExercise9Presenter() {
    return new Exercise9Presenter(
        getExercise9Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Builds a new Exercise10Model with the shared eight-argument exercise model signature.
   */
  private Exercise10Model getExercise10Model() {
    return new Exercise10Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * Unlike most exercise presenters, this constructor takes the logger first and the model second.
   * Keep this order if the constructor changes, rather than copying a neighbouring method.
   */
  private Exercise10Presenter getExercise10Presenter() {
    return new Exercise10Presenter(
        loggerProvider.get(),
        getExercise10Model(),
        gsonProvider.get()
    );
  }

  /**
   * Builds a new Exercise11Model with the shared eight-argument exercise model signature.
   */
  private Exercise11Model getExercise11Model() {
    return new Exercise11Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * Each call creates a new Exercise11Model for this presenter alone.
   */
  private Exercise11Presenter getExercise11Presenter() {
    return new Exercise11Presenter(
        getExercise11Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Builds a new Exercise12Model with the shared eight-argument exercise model signature.
   */
  private Exercise12Model getExercise12Model() {
    return new Exercise12Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * Each call creates a new Exercise12Model for this presenter alone.
   */
  private Exercise12Presenter getExercise12Presenter() {
    return new Exercise12Presenter(
        getExercise12Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Builds a new Exercise13Model with the shared eight-argument exercise model signature.
   */
  private Exercise13Model getExercise13Model() {
    return new Exercise13Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * Each call creates a new Exercise13Model for this presenter alone.
   */
  private Exercise13Presenter getExercise13Presenter() {
    return new Exercise13Presenter(
        getExercise13Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Builds a new Exercise15Model with the shared eight-argument exercise model signature.
   */
  private Exercise15Model getExercise15Model() {
    return new Exercise15Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * Like Exercise10Presenter, this constructor takes the logger before the model, followed by
   * Gson.
   */
  private Exercise15Presenter getExercise15Presenter() {
    return new Exercise15Presenter(
        loggerProvider.get(),
        getExercise15Model(),
        gsonProvider.get()
    );
  }

  /**
   * The sound player gets media control, network, storage and the saved media repository. This is
   * the same media-loading set that VideoPlayer gets, minus the context and logger.
   */
  private ExerciseSoundPlayer getExerciseSoundPlayer() {
    return new ExerciseSoundPlayer(
        mediaControlServiceProvider.get(),
        networkServiceProvider.get(),
        storageServiceProvider.get(),
        savedMediaRepositoryProvider.get()
    );
  }

  /**
   * This presenter is built from getExercise5Model(), not from a model named after exercise 6. Any
   * change to that model's wiring affects this presenter too.
   */
  private Exercise6Presenter getExercise6Presenter() {
    return new Exercise6Presenter(
        getExercise5Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Combines the persisted filters with the language and advancement level services. A new model
   * is created on every call.
   */
  private FiltersModel getFiltersModel() {
    return new FiltersModel(
        persistentFiltersServiceProvider.get(),
        getLanguageService(),
        getAdvancementLevelService()
    );
  }

  /**
   * Uses the same language, level and filter sources as FiltersModel, and adds download management
   * and preferences.
   */
  private ExercisesModel getExercisesModel() {
    return new ExercisesModel(
        getLanguageService(),
        getAdvancementLevelService(),
        persistentFiltersServiceProvider.get(),
        downloadManagementServiceProvider.get(),
        appPreferencesProvider.get()
    );
  }

  /**
   * Receives its own new FiltersModel and its own new ExercisesModel. These are separate from any
   * instances handed to other presenters, so any state shared between screens has to flow through
   * the injected services or the EventBus.
   */
  private FiltersPresenter getFiltersPresenter() {
    return new FiltersPresenter(
        atInternetTrackingServiceProvider.get(),
        getFiltersModel(),
        eventBusProvider.get(),
        getExercisesModel(),
        loggerProvider.get()
    );
  }

  /**
   * Needs the application context and logger in addition to the media-loading set used by
   * ExerciseSoundPlayer.
   */
  private VideoPlayer getVideoPlayer() {
    return new VideoPlayer(
        applicationContextProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        networkServiceProvider.get(),
        storageServiceProvider.get(),
        savedMediaRepositoryProvider.get()
    );
  }

  /**
   * Gson is passed in, presumably for JSON handling; the shown code only proves it is a
   * constructor argument.
   */
  private ChromecastService getChromecastService() {
    return new ChromecastService(
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Gets a new ExercisesModel of its own, separate from the one created inside
   * getFiltersPresenter().
   */
  private ExercisesPresenter getExercisesPresenter() {
    return new ExercisesPresenter(
        atInternetTrackingServiceProvider.get(),
        eventBusProvider.get(),
        getExercisesModel(),
        networkServiceProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * Nine collaborators in a fixed order. Both this model and the exercise pager model receive the
   * result of getSyncService().
   */
  private SeriesDetailsFragmentModel getSeriesDetailsFragmentModel() {
    return new SeriesDetailsFragmentModel(
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        seriesStateServiceProvider.get(),
        appPreferencesProvider.get(),
        savedSeriesRepositoryProvider.get(),
        downloadManagementServiceProvider.get(),
        storageServiceProvider.get(),
        getSyncService(),
        loggerProvider.get()
    );
  }

  /**
   * The model is built first, then the tracking, network, account, EventBus and logger arguments
   * follow.
   */
  private SeriesDetailsFragmentPresenter getSeriesDetailsFragmentPresenter() {
    return new SeriesDetailsFragmentPresenter(
        getSeriesDetailsFragmentModel(),
        atInternetTrackingServiceProvider.get(),
        networkServiceProvider.get(),
        accountServiceProvider.get(),
        eventBusProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * Unlike the exercise models, this gets no audio player or media control; it pulls in level,
   * filter and download services instead.
   */
  private SummaryModel getSummaryModel() {
    return new SummaryModel(
        loggerProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        seriesStateServiceProvider.get(),
        getAdvancementLevelService(),
        persistentFiltersServiceProvider.get(),
        downloadManagementServiceProvider.get(),
        appPreferencesProvider.get()
    );
  }

  /**
   * Each call creates its own SummaryModel.
   */
  private SummaryPresenter getSummaryPresenter() {
    return new SummaryPresenter(
        getSummaryModel(),
        atInternetTrackingServiceProvider.get(),
        networkServiceProvider.get(),
        eventBusProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * The language service is last here, after the logger. This argument order differs from
   * ThemeSeriesModel only in the first parameter.
   */
  private ParcourSeriesModel getParcourSeriesModel() {
    return new ParcourSeriesModel(
        persistentFiltersServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        downloadManagementServiceProvider.get(),
        getAdvancementLevelService(),
        loggerProvider.get(),
        getLanguageService());
  }

  /**
   * The tracking service comes first and the model second, matching the other series presenters.
   */
  private ParcourSeriesPresenter getParcourSeriesPresenter() {
    return new ParcourSeriesPresenter(
        atInternetTrackingServiceProvider.get(),
        getParcourSeriesModel(),
        eventBusProvider.get(),
        networkServiceProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * A smaller model with no series state or download services: filters, preferences, level and
   * language only.
   */
  private CollectionSeriesModel getCollectionSeriesModel() {
    return new CollectionSeriesModel(
        persistentFiltersServiceProvider.get(),
        appPreferencesProvider.get(),
        getAdvancementLevelService(),
        getLanguageService()
    );
  }

  /**
   * Builds a new CollectionSeriesModel, ProfileModel and FiltersModel for each presenter. These
   * instances are not the ones that the list and about presenters receive.
   */
  private CollectionSeriesPresenter getCollectionSeriesPresenter() {
    return new CollectionSeriesPresenter(
        atInternetTrackingServiceProvider.get(),
        getCollectionSeriesModel(),
        getProfileModel(),
        getFiltersModel(),
        eventBusProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * Uses the same four inputs as CollectionSeriesModel, but with language first and preferences
   * last. Match each position to its constructor.
   */
  private CollectionSeriesListModel getCollectionSeriesListModel() {
    return new CollectionSeriesListModel(
        getLanguageService(),
        getAdvancementLevelService(),
        persistentFiltersServiceProvider.get(),
        appPreferencesProvider.get()
    );
  }

  /**
   * Takes two models from the collection hierarchy plus filter and profile models, all newly
   * created. None of them is shared with CollectionSeriesPresenter.
   */
  private CollectionSeriesListPresenter getCollectionSeriesListPresenter() {
    return new CollectionSeriesListPresenter(
        atInternetTrackingServiceProvider.get(),
        eventBusProvider.get(),
        getCollectionSeriesListModel(),
        getCollectionSeriesModel(),
        getFiltersModel(),
        getProfileModel(),
        networkServiceProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * Gets its own CollectionSeriesListModel, not the one held by CollectionSeriesListPresenter.
   */
  private CollectionAboutPresenter getCollectionAboutPresenter() {
    return new CollectionAboutPresenter(
        atInternetTrackingServiceProvider.get(),
        eventBusProvider.get(),
        getCollectionSeriesListModel(),
        getProfileModel(),
        loggerProvider.get()
    );
  }

  /**
   * The only series model here that takes SeriesService. The others read filters from
   * PersistentFiltersService instead.
   */
  private ThemeSeriesModel getThemeSeriesModel() {
    return new ThemeSeriesModel(
        seriesServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        downloadManagementServiceProvider.get(),
        getAdvancementLevelService(),
        loggerProvider.get(),
        getLanguageService());
  }

  /**
   * Unlike the parcour and collection presenters, this one gets no EventBus. It takes the profile
   * and filters models instead.
   */
  private ThemeSeriesPresenter getThemeSeriesPresenter() {
    return new ThemeSeriesPresenter(
        atInternetTrackingServiceProvider.get(),
        getThemeSeriesModel(),
        getProfileModel(),
        getFiltersModel(),
        networkServiceProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * Shares getSyncService() with the series details model and LoginModel; whether they get one
   * instance depends on that method.
   */
  private ExercisePagerModel getExercisePagerModel() {
    return new ExercisePagerModel(
        persistentSeriesServiceProvider.get(),
        seriesStateServiceProvider.get(),
        exerciseServiceProvider.get(),
        getSyncService(),
        loggerProvider.get()
    );
  }

  /**
   * Constructed through the generated factory and then passed to injectExercisePagerPresenter().
   * Members injected there are only set after the constructor returns, so the constructor must not
   * rely on them.
   */
  private ExercisePagerPresenter getExercisePagerPresenter() {
    return injectExercisePagerPresenter(ExercisePagerPresenter_Factory.newExercisePagerPresenter(
        eventBusProvider.get(),
        getExercisePagerModel(),
        accountServiceProvider.get(),
        loggerProvider.get()
    ));
  }

  private TermsPresenter getTermsPresenter() {
    return new TermsPresenter(
        atInternetTrackingServiceProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * Needs the language service in addition to tracking and logging, unlike TermsPresenter.
   */
  private FaqPresenter getFaqPresenter() {
    return new FaqPresenter(
        atInternetTrackingServiceProvider.get(),
        getLanguageService(),
        loggerProvider.get()
    );
  }

  /**
   * Combines the account service with synchronisation.
   */
  private LoginModel getLoginModel() {
    return new LoginModel(
        accountServiceProvider.get(),
        getSyncService()
    );
  }

  /**
   * The only presenter here besides the exercise set that receives the application context
   * directly.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(
        getLoginModel(),
        networkServiceProvider.get(),
        applicationContextProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * Touches account, language, series state, the Leitner service and preferences in one model.
   */
  private RegistrationModel getRegistrationModel() {
    return new RegistrationModel(
        accountServiceProvider.get(),
        getLanguageService(),
        seriesStateServiceProvider.get(),
        leitnerServiceProvider.get(),
        appPreferencesProvider.get()
    );
  }

  private RegistrationPresenter getRegistrationPresenter() {
    return new RegistrationPresenter(
        getRegistrationModel(),
        networkServiceProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * Reads only from the notification repository; there is no network or account dependency at
   * model level.
   */
  private MyNotificationsModel getMyNotificationsModel() {
    return new MyNotificationsModel(
        notificationModelRepositoryProvider.get(),
        loggerProvider.get()
    );
  }

  private MyNotificationsPresenter getMyNotificationsPresenter() {
    return new MyNotificationsPresenter(
        atInternetTrackingServiceProvider.get(),
        getMyNotificationsModel(),
        networkServiceProvider.get(),
        eventBusProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * The only level test model that gets the audio asset player, the same service the exercise
   * models use.
   */
  private LevelTestModel getLevelTestModel() {
    return new LevelTestModel(
        levelTestServiceProvider.get(),
        getLanguageService(),
        mediaControlServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  private LevelTestPresenter getLevelTestPresenter() {
    return new LevelTestPresenter(
        getLevelTestModel(),
        loggerProvider.get()
    );
  }

  /**
   * Like LevelTestModel but without the audio asset player.
   */
  private LevelTestPagerModel getLevelTestPagerModel() {
    return new LevelTestPagerModel(
        levelTestServiceProvider.get(),
        getLanguageService(),
        mediaControlServiceProvider.get()
    );
  }

  private LevelTestPagerPresenter getLevelTestPagerPresenter() {
    return new LevelTestPagerPresenter(
        getLevelTestPagerModel(),
        loggerProvider.get()
    );
  }

  /**
   * Uses ObjectParser in addition to the level test and language services. This is the only place
   * the parser provider is used in the shown code.
   */
  private LevelTestResultModel getLevelTestResultModel() {
    return new LevelTestResultModel(
        levelTestServiceProvider.get(),
        getLanguageService(),
        objectParserProvider.get()
    );
  }

  private LevelTestResultPresenter getLevelTestResultPresenter() {
    return new LevelTestResultPresenter(
        getLevelTestResultModel(),
        loggerProvider.get()
    );
  }

}
