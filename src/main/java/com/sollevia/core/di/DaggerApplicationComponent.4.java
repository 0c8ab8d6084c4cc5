package com.sollevia.core.di;

import android.content.Context;

import com.google.gson.Gson;
import com.sollevia.alf.account.AccountService;
import com.sollevia.alf.account.AccountService_Factory;
import com.sollevia.alf.exercise.LevelTestService;
import com.sollevia.alf.exercise.LevelTestService_Factory;
import com.sollevia.alf.preferences.AdvancementLevelService_Factory;
import com.sollevia.alf.preferences.LanguageService_Factory;
import com.sollevia.alf.tcf.TcfService_Factory;
import com.sollevia.alf.vocabulary.VocabularySerivce;
import com.sollevia.alf.vocabulary.VocabularySerivce_Factory;
import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.analytics.airship.AirshipHelper_Factory;
import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.analytics.atinternet.AtInternetTrackingService_Factory;
import com.sollevia.analytics.atinternet.AtInternetWrapper;
import com.sollevia.analytics.atinternet.AtInternetWrapper_Factory;
import com.sollevia.core.Config;
import com.sollevia.core.Tv5AlfApplication;
import com.sollevia.core.VideoPreferences;
import com.sollevia.core.VideoPreferences_Factory;
import com.sollevia.core.api.ApiClientFactory_Factory;
import com.sollevia.core.api.OkHttpClientFactory;
import com.sollevia.core.api.OkHttpClientFactory_Factory;
import com.sollevia.core.db.DatabaseHelper;
import com.sollevia.core.db.DatabaseHelper_Factory;
import com.sollevia.core.db.ExerciseStatusRepository;
import com.sollevia.core.db.ExerciseStatusRepository_Factory;
import com.sollevia.core.db.LietnerRepository_Factory;
import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.db.NotificationModelRepository_Factory;
import com.sollevia.core.db.PersistentFiltersService;
import com.sollevia.core.db.PersistentFiltersService_Factory;
import com.sollevia.core.db.SavedDurationRepository_Factory;
import com.sollevia.core.db.SavedMediaRepository;
import com.sollevia.core.db.SavedMediaRepository_Factory;
import com.sollevia.core.db.SavedQuestionRepository_Factory;
import com.sollevia.core.db.SavedSeriesRepository;
import com.sollevia.core.db.SavedSeriesRepository_Factory;
import com.sollevia.core.db.SavedSimulationRepository_Factory;
import com.sollevia.core.db.VocabSetRepository_Factory;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.extension.Logger_Factory;
import com.sollevia.core.gson.GsonFactory;
import com.sollevia.core.gson.GsonFactory_Factory;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.network.NetworkService_Factory;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.preferences.AppPreferences_Factory;
import com.sollevia.core.series.PersistentSeriesService;
import com.sollevia.core.series.PersistentSeriesService_Factory;
import com.sollevia.core.storage.StorageService;
import com.sollevia.core.storage.StorageService_Factory;
import com.sollevia.image.ImageLoader;
import com.sollevia.image.ImageLoader_Factory;
import com.sollevia.tv5.alf.api.ApiClient;
import com.sollevia.tv5.alf.exercise.ExerciseService;
import com.sollevia.tv5.alf.exercise.ExerciseService_Factory;
import com.sollevia.tv5.alf.exercise.ObjectParser;
import com.sollevia.tv5.alf.exercise.ObjectParser_Factory;
import com.sollevia.tv5.alf.exercise.fragment.exercise5.Exercise5Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise8.Exercise8Fragment;
import com.sollevia.tv5.alf.exercise.media.MediaView;
import com.sollevia.tv5.alf.exercise.media.video.IFrameVideoService;
import com.sollevia.tv5.alf.exercise.media.video.IFrameVideoService_Factory;
import com.sollevia.tv5.alf.exercise.phone.single.SingleExercisePhoneActivity;
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView;
import com.sollevia.tv5.alf.exercise.render.GraphicsService;
import com.sollevia.tv5.alf.exercise.render.GraphicsService_Factory;
import com.sollevia.tv5.alf.exercise.render.ObjectRenderer;
import com.sollevia.tv5.alf.exercise.render.ObjectRenderer_Factory;
import com.sollevia.tv5.alf.exercise.render.ObjectSplitter;
import com.sollevia.tv5.alf.exercise.render.ObjectSplitter_Factory;
import com.sollevia.tv5.alf.exercise.render.RenderConfig;
import com.sollevia.tv5.alf.exercise.render.RenderConfig_Factory;
import com.sollevia.tv5.alf.home.HomeFragment;
import com.sollevia.tv5.alf.media.MediaControlService;
import com.sollevia.tv5.alf.media.MediaControlService_Factory;
import com.sollevia.tv5.alf.notification.Tv5AutoPilot;
import com.sollevia.tv5.alf.notification.Tv5AutoPilot_Factory;
import com.sollevia.tv5.alf.offline.service.ContentUrlsProvider;
import com.sollevia.tv5.alf.offline.service.ContentUrlsProvider_Factory;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService_Factory;
import com.sollevia.tv5.alf.offline.service.FileDownloader;
import com.sollevia.tv5.alf.offline.service.FileDownloader_Factory;
import com.sollevia.tv5.alf.offline.service.MediaUrlsProvider;
import com.sollevia.tv5.alf.offline.service.MediaUrlsProvider_Factory;
import com.sollevia.tv5.alf.offline.service.QuestionDownloadService;
import com.sollevia.tv5.alf.offline.service.QuestionDownloadService_Factory;
import com.sollevia.tv5.alf.offline.service.QuestionDownloader_Factory;
import com.sollevia.tv5.alf.offline.service.SerieDownloader;
import com.sollevia.tv5.alf.offline.service.SerieDownloader_Factory;
import com.sollevia.tv5.alf.offline.service.SeriesDownloadService;
import com.sollevia.tv5.alf.offline.service.SeriesDownloadService_Factory;
import com.sollevia.tv5.alf.onboarding.consentNotification.ConsentNotificationActivity;
import com.sollevia.tv5.alf.onboarding.customize.CustomizeHomeActivity;
import com.sollevia.tv5.alf.onboarding.languageSelection.LanguageSelectionActivity;
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionActivity;
import com.sollevia.tv5.alf.onboarding.levelSelection.levelDetails.LevelInfoFragment;
import com.sollevia.tv5.alf.onboarding.splash.SplashActivity;
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialActivity;
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialFragment;
import com.sollevia.tv5.alf.series.SeriesService;
import com.sollevia.tv5.alf.series.SeriesService_Factory;
import com.sollevia.tv5.alf.service.SeriesStateService;
import com.sollevia.tv5.alf.service.SeriesStateService_Factory;
import com.sollevia.tv5.alf.service.SyncService_Factory;
import com.sollevia.tv5.alf.vocabulary.service.GamesCacheService;
import com.sollevia.tv5.alf.vocabulary.service.GamesCacheService_Factory;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger component that builds the application object graph once, in initialize, and hands it out
 * through the inject methods. Each field holds the provider for one dependency. Fields wrapped in
 * DoubleCheck behave as scoped singletons for the lifetime of this component; fields typed as a
 * bare *_Factory return a new instance on every get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Config> configProvider;

  private Provider<GsonFactory> gsonFactoryProvider;

  private Provider<Gson> gsonProvider;

  private Provider<NetworkService> networkServiceProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  /**
   * Held as the raw factory, not wrapped in DoubleCheck, so each get() builds a new
   * ApiClientFactory. The shared ApiClient itself is cached one level up in apiClientProvider.
   */
  private ApiClientFactory_Factory apiClientFactoryProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<Logger> loggerProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<ObjectParser> objectParserProvider;

  private Provider<AtInternetWrapper> atInternetWrapperProvider;

  private Provider<DatabaseHelper> databaseHelperProvider;

  private Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<Tv5AutoPilot> tv5AutoPilotProvider;

  private Provider<SeriesStateService> seriesStateServiceProvider;

  private Provider<ExerciseStatusRepository> exerciseStatusRepositoryProvider;

  private Provider<FileDownloader> fileDownloaderProvider;

  private Provider<ExerciseService> exerciseServiceProvider;

  private Provider<AccountService> accountServiceProvider;

  private Provider<SavedSeriesRepository> savedSeriesRepositoryProvider;

  /**
   * Unscoped, so every consumer gets its own SavedQuestionRepository. All of them share the single
   * DatabaseHelper from databaseHelperProvider, which is what keeps them pointing at one database.
   */
  private SavedQuestionRepository_Factory savedQuestionRepositoryProvider;

  private SavedSimulationRepository_Factory savedSimulationRepositoryProvider;

  private Provider<SavedMediaRepository> savedMediaRepositoryProvider;

  private Provider<SeriesService> seriesServiceProvider;

  private Provider<MediaUrlsProvider> mediaUrlsProvider;

  private Provider<ContentUrlsProvider> contentUrlsProvider;

  private Provider<StorageService> storageServiceProvider;

  private Provider<SerieDownloader> serieDownloaderProvider;

  private Provider<SeriesDownloadService> seriesDownloadServiceProvider;

  /**
   * Unscoped. QuestionDownloadService is a DoubleCheck singleton, so it calls get() on this
   * factory only when it is built. A second consumer of this factory would receive a separate
   * QuestionDownloader.
   */
  private QuestionDownloader_Factory questionDownloaderProvider;

  private TcfService_Factory tcfServiceProvider;

  private Provider<QuestionDownloadService> questionDownloadServiceProvider;

  private Provider<DownloadManagementService> downloadManagementServiceProvider;

  private Provider<PersistentSeriesService> persistentSeriesServiceProvider;

  private Provider<MediaControlService> mediaControlServiceProvider;

  private AdvancementLevelService_Factory advancementLevelServiceProvider;

  private LanguageService_Factory languageServiceProvider;

  private Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private Provider<RenderConfig> renderConfigProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<GraphicsService> graphicsServiceProvider;

  private Provider<ObjectRenderer> objectRendererProvider;

  private Provider<ObjectSplitter> objectSplitterProvider;

  private Provider<IFrameVideoService> iFrameVideoServiceProvider;

  private Provider<AirshipHelper> airshipHelperProvider;

  private Provider<PersistentFiltersService> persistentFiltersServiceProvider;

  private Provider<VocabularySerivce> vocabularySerivceProvider;

  private LietnerRepository_Factory lietnerRepositoryProvider;

  private VocabSetRepository_Factory vocabSetRepositoryProvider;

  private SavedDurationRepository_Factory savedDurationRepositoryProvider;

  /**
   * Unscoped. LeitnerService is the only consumer shown, so SyncService is built once, when that
   * singleton is created, unless another provider later depends on it too.
   */
  private SyncService_Factory syncServiceProvider;

  private Provider<LeitnerService> leitnerServiceProvider;

  private Provider<VideoPreferences> videoPreferencesProvider;

  private Provider<LevelTestService> levelTestServiceProvider;

  private Provider<GamesCacheService> gamesCacheServiceProvider;

  /**
   * Order matters. Every factory captures the provider fields it is passed at the moment its
   * create call runs. A field read here before it is assigned is still null and stays null inside
   * that factory, which then fails on first use. A new binding must therefore be assigned after
   * everything it depends on. DoubleCheck only delays construction, not the capture of providers.
   * Cycles cannot be expressed here, and all the edges shown run forward.
   */
  private void initialize(final Builder builder) {
    this.configProvider = DoubleCheck.provider(ApplicationModule_ConfigFactory.create(builder.applicationModule));
    this.gsonFactoryProvider = DoubleCheck.provider(GsonFactory_Factory.create());
    // Gson comes from the module, built from GsonFactory. The same Gson instance is shared by the
    // API client, preferences, the parsers and the downloaders, so serializer registrations made
    // in GsonFactory apply everywhere.
    this.gsonProvider = DoubleCheck.provider(ApplicationModule_GsonFactory.create(builder.applicationModule, gsonFactoryProvider));
    // Assigned before networkServiceProvider even though that field is declared earlier, because
    // NetworkService_Factory needs the context provider to be non-null when it captures it.
    this.applicationContextProvider = DoubleCheck.provider(ApplicationModule_ApplicationContextFactory.create(builder.applicationModule));
    this.networkServiceProvider = DoubleCheck.provider(NetworkService_Factory.create(applicationContextProvider));
    this.okHttpClientFactoryProvider = DoubleCheck.provider(OkHttpClientFactory_Factory.create(networkServiceProvider, configProvider, applicationContextProvider));
    // apiClientFactoryProvider must be assigned before apiClientProvider, which captures it.
    // Config, Gson and the OkHttp factory must be set before this line for the same reason.
    this.apiClientFactoryProvider = ApiClientFactory_Factory.create(configProvider, gsonProvider, okHttpClientFactoryProvider);
    this.apiClientProvider = DoubleCheck.provider(ApplicationModule_ApiClientFactory.create(builder.applicationModule, apiClientFactoryProvider));
    this.loggerProvider = DoubleCheck.provider(Logger_Factory.create(configProvider));
    // AppPreferences needs loggerProvider, so the logger is created just above. Almost every later
    // service reads preferences, which is why this sits this early.
    this.appPreferencesProvider = DoubleCheck.provider(AppPreferences_Factory.create(applicationContextProvider, gsonProvider, loggerProvider));
    this.objectParserProvider = DoubleCheck.provider(ObjectParser_Factory.create(gsonProvider, appPreferencesProvider));
    // Assigned after objectParserProvider because AccountService captures it.
    // atInternetWrapperProvider follows because the wrapper needs the account service, even though
    // the fields are declared in a different order.
    this.accountServiceProvider = DoubleCheck.provider(AccountService_Factory.create(apiClientProvider, appPreferencesProvider, applicationContextProvider, gsonProvider, objectParserProvider));
    this.atInternetWrapperProvider = DoubleCheck.provider(AtInternetWrapper_Factory.create(accountServiceProvider, loggerProvider));
    this.databaseHelperProvider = DoubleCheck.provider(DatabaseHelper_Factory.create(applicationContextProvider, loggerProvider));
    this.notificationModelRepositoryProvider = DoubleCheck.provider(NotificationModelRepository_Factory.create(databaseHelperProvider, loggerProvider));
    // The EventBus instance comes from the module and is a DoubleCheck singleton here.
    // Tv5AutoPilot, the download services and sync therefore post to and subscribe on the same
    // bus.
    this.eventBusProvider = DoubleCheck.provider(ApplicationModule_EventBusFactory.create(builder.applicationModule));
    this.tv5AutoPilotProvider = DoubleCheck.provider(Tv5AutoPilot_Factory.create(notificationModelRepositoryProvider, eventBusProvider, appPreferencesProvider, loggerProvider));
    this.exerciseStatusRepositoryProvider = DoubleCheck.provider(ExerciseStatusRepository_Factory.create(databaseHelperProvider, loggerProvider));
    this.seriesStateServiceProvider = DoubleCheck.provider(SeriesStateService_Factory.create(exerciseStatusRepositoryProvider));
    this.fileDownloaderProvider = DoubleCheck.provider(FileDownloader_Factory.create(applicationContextProvider, loggerProvider));
    this.exerciseServiceProvider = DoubleCheck.provider(ExerciseService_Factory.create(apiClientProvider, gsonProvider, objectParserProvider, loggerProvider));
    this.savedSeriesRepositoryProvider = DoubleCheck.provider(SavedSeriesRepository_Factory.create(databaseHelperProvider, loggerProvider));
    // Two unscoped repositories. They are used below by QuestionDownloader,
    // QuestionDownloadService and DownloadManagementService, and each of those receives its own
    // repository instance.
    this.savedQuestionRepositoryProvider = SavedQuestionRepository_Factory.create(databaseHelperProvider, loggerProvider);
    this.savedSimulationRepositoryProvider = SavedSimulationRepository_Factory.create(databaseHelperProvider, loggerProvider);
    this.savedMediaRepositoryProvider = DoubleCheck.provider(SavedMediaRepository_Factory.create(databaseHelperProvider, loggerProvider));
    this.seriesServiceProvider = DoubleCheck.provider(SeriesService_Factory.create(apiClientProvider, loggerProvider));
    // The URL providers take no dependencies but are still DoubleCheck-wrapped, so SerieDownloader
    // and QuestionDownloader share one instance of each.
    this.mediaUrlsProvider = DoubleCheck.provider(MediaUrlsProvider_Factory.create());
    this.contentUrlsProvider = DoubleCheck.provider(ContentUrlsProvider_Factory.create());
    this.storageServiceProvider = DoubleCheck.provider(StorageService_Factory.create(applicationContextProvider));
    // SerieDownloader captures fourteen providers, and every one must already be assigned above:
    // series and exercise services, repositories, URL providers, file downloader and storage.
    // Adding a dependency means moving its assignment above this line.
    this.serieDownloaderProvider = DoubleCheck.provider(SerieDownloader_Factory.create(gsonProvider, appPreferencesProvider, savedSeriesRepositoryProvider, seriesServiceProvider, exerciseServiceProvider, networkServiceProvider, eventBusProvider, mediaUrlsProvider, contentUrlsProvider, fileDownloaderProvider, storageServiceProvider, savedMediaRepositoryProvider, applicationContextProvider, loggerProvider));
    this.seriesDownloadServiceProvider = DoubleCheck.provider(SeriesDownloadService_Factory.create(applicationContextProvider, savedSeriesRepositoryProvider, savedMediaRepositoryProvider, serieDownloaderProvider, networkServiceProvider, appPreferencesProvider, loggerProvider));
    this.questionDownloaderProvider = QuestionDownloader_Factory.create(gsonProvider, savedQuestionRepositoryProvider, savedMediaRepositoryProvider, savedSimulationRepositoryProvider, mediaUrlsProvider, fileDownloaderProvider, storageServiceProvider, networkServiceProvider, appPreferencesProvider, loggerProvider);
    this.tcfServiceProvider = TcfService_Factory.create(apiClientProvider);
    // Needs questionDownloaderProvider and tcfServiceProvider from the two lines above. Both are
    // unscoped, so this service owns the instances it obtains from them.
    this.questionDownloadServiceProvider = DoubleCheck.provider(QuestionDownloadService_Factory.create(applicationContextProvider, savedQuestionRepositoryProvider, savedMediaRepositoryProvider, savedSimulationRepositoryProvider, questionDownloaderProvider, networkServiceProvider, tcfServiceProvider, appPreferencesProvider, loggerProvider));
    // The download manager depends on both the series and the question download services. It must
    // come after them and before the persistent series and filter services, which capture it.
    this.downloadManagementServiceProvider = DoubleCheck.provider(DownloadManagementService_Factory.create(savedSeriesRepositoryProvider, savedQuestionRepositoryProvider, savedSimulationRepositoryProvider, savedMediaRepositoryProvider, seriesDownloadServiceProvider, questionDownloadServiceProvider, storageServiceProvider, appPreferencesProvider, applicationContextProvider, loggerProvider, eventBusProvider));
    this.persistentSeriesServiceProvider = DoubleCheck.provider(PersistentSeriesService_Factory.create(apiClientProvider, networkServiceProvider, savedSeriesRepositoryProvider, seriesStateServiceProvider, downloadManagementServiceProvider, gsonProvider, loggerProvider));
    this.mediaControlServiceProvider = DoubleCheck.provider(MediaControlService_Factory.create(loggerProvider));
    // Both services are unscoped factories over AppPreferences. AtInternetTrackingService and
    // PersistentFiltersService each get their own instance, and any state lives in the shared
    // preferences.
    this.advancementLevelServiceProvider = AdvancementLevelService_Factory.create(appPreferencesProvider);
    this.languageServiceProvider = LanguageService_Factory.create(appPreferencesProvider);
    this.atInternetTrackingServiceProvider = DoubleCheck.provider(AtInternetTrackingService_Factory.create(atInternetWrapperProvider, applicationContextProvider, advancementLevelServiceProvider, languageServiceProvider, loggerProvider, appPreferencesProvider));
    this.renderConfigProvider = DoubleCheck.provider(RenderConfig_Factory.create(applicationContextProvider));
    this.imageLoaderProvider = DoubleCheck.provider(ImageLoader_Factory.create(applicationContextProvider, loggerProvider, networkServiceProvider, storageServiceProvider, savedMediaRepositoryProvider));
    this.graphicsServiceProvider = DoubleCheck.provider(GraphicsService_Factory.create(renderConfigProvider));
    // The ImageLoader and GraphicsService must be assigned before ObjectRenderer. ObjectSplitter
    // then captures the renderer, so these three lines keep their order.
    this.objectRendererProvider = DoubleCheck.provider(ObjectRenderer_Factory.create(applicationContextProvider, renderConfigProvider, loggerProvider, imageLoaderProvider, graphicsServiceProvider));
    this.objectSplitterProvider = DoubleCheck.provider(ObjectSplitter_Factory.create(objectRendererProvider, renderConfigProvider, loggerProvider, appPreferencesProvider));
    // IFrameVideoService shares the single MediaControlService assigned above it.
    this.iFrameVideoServiceProvider = DoubleCheck.provider(IFrameVideoService_Factory.create(applicationContextProvider, loggerProvider, mediaControlServiceProvider));
    this.airshipHelperProvider = DoubleCheck.provider(AirshipHelper_Factory.create(appPreferencesProvider));
    this.persistentFiltersServiceProvider = DoubleCheck.provider(PersistentFiltersService_Factory.create(seriesStateServiceProvider, downloadManagementServiceProvider, apiClientProvider, advancementLevelServiceProvider));
    this.vocabularySerivceProvider = DoubleCheck.provider(VocabularySerivce_Factory.create(apiClientProvider));
    // Repositories and sync service are plain factories here. leitnerServiceProvider on the
    // following lines must be assigned after all four, because it captures them. A change to that
    // order leaves the Leitner service holding null providers.
    this.lietnerRepositoryProvider = LietnerRepository_Factory.create(databaseHelperProvider, loggerProvider);
    this.vocabSetRepositoryProvider = VocabSetRepository_Factory.create(databaseHelperProvider, loggerProvider);
    this.savedDurationRepositoryProvider = SavedDurationRepository_Factory.create(databaseHelperProvider, loggerProvider);
    this.syncServiceProvider = SyncService_Factory.create(applicationContextProvider, appPreferencesProvider, accountServiceProvider, seriesStateServiceProvider, apiClientProvider, networkServiceProvider, lietnerRepositoryProvider, vocabSetRepositoryProvider, eventBusProvider, loggerProvider);
    this.leitnerServiceProvider = DoubleCheck.provider(LeitnerService_Factory.create(lietnerRepositoryProvider, vocabSetRepositoryProvider, savedDurationRepositoryProvider, syncServiceProvider, accountServiceProvider, appPreferencesProvider));
    this.videoPreferencesProvider = DoubleCheck.provider(VideoPreferences_Factory.create(applicationContextProvider, gsonProvider, loggerProvider));
    this.levelTestServiceProvider = DoubleCheck.provider(LevelTestService_Factory.create(apiClientProvider, objectParserProvider, appPreferencesProvider));
    // GamesCacheService has no dependencies. DoubleCheck makes it one shared cache for the whole
    // component rather than one per injection.
    this.gamesCacheServiceProvider = DoubleCheck.provider(GamesCacheService_Factory.create());
  }

  @Override
  public void inject(final Tv5AlfApplication tv5AlfApplication) {
    injectTv5AlfApplication(tv5AlfApplication);
  }

  @Override
  public void inject(final SingleExercisePhoneActivity singleExercisePhoneActivity) {
    injectSingleExercisePhoneActivity(singleExercisePhoneActivity);
  }

  @Override
  public void inject(final Exercise5Fragment exercise5Fragment) {
    injectExercise5Fragment(exercise5Fragment);
  }

  @Override
  public void inject(final Exercise8Fragment exercise8Fragment) {
    injectExercise8Fragment(exercise8Fragment);
  }

  @Override
  public void inject(final ExerciseObjectView exerciseObjectView) {
    injectExerciseObjectView(exerciseObjectView);
  }

  @Override
  public void inject(final MediaView mediaView) {
    injectMediaView(mediaView);
  }

  @Override
  public void inject(final SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(final LanguageSelectionActivity languageSelectionActivity) {
    injectLanguageSelectionActivity(languageSelectionActivity);
  }

  @Override
  public void inject(final TutorialFragment tutorialFragment) {
    injectTutorialFragment(tutorialFragment);
  }

  @Override
  public void inject(final TutorialActivity tutorialActivity) {
    injectTutorialActivity(tutorialActivity);
  }

  @Override
  public void inject(final ConsentNotificationActivity consentNotificationActivity) {
    injectConsentNotificationActivity(consentNotificationActivity);
  }

  @Override
  public void inject(final CustomizeHomeActivity customizeHomeActivity) {
    injectCustomizeHomeActivity(customizeHomeActivity);
  }

  @Override
  public void inject(final LevelSelectionActivity levelSelectionActivity) {
    injectLevelSelectionActivity(levelSelectionActivity);
  }

  @Override
  public void inject(final LevelInfoFragment levelInfoFragment) {
    injectLevelInfoFragment(levelInfoFragment);
  }

  @Override
  public void inject(final HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }
}
