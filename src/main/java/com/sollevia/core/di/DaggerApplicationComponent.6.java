package com.sollevia.core.di;
import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.analytics.atinternet.AtInternetWrapper;
import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise1.Exercise1Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise1.Exercise1Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise14.Exercise14Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise14.Exercise14Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.media.MediaView;
import com.sollevia.tv5.alf.exercise.media.MediaView_MembersInjector;
import com.sollevia.tv5.alf.exercise.media.tools.transcription.TranscriptionActivity;
import com.sollevia.tv5.alf.exercise.media.tools.transcription.TranscriptionActivity_MembersInjector;
import com.sollevia.tv5.alf.exercise.media.video.IFrameVideoService;
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView;
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView_MembersInjector;
import com.sollevia.tv5.alf.exercise.render.GraphicsService;
import com.sollevia.tv5.alf.exercise.render.ObjectRenderer;
import com.sollevia.tv5.alf.exercise.render.ObjectSplitter;
import com.sollevia.tv5.alf.exercise.render.RenderConfig;
import com.sollevia.tv5.alf.exercise.view.ZoomableRelativeLayout;
import com.sollevia.tv5.alf.exercise.view.ZoomableRelativeLayout_MembersInjector;
import com.sollevia.tv5.alf.home.HomeFragment;
import com.sollevia.tv5.alf.home.HomeFragment_MembersInjector;
import com.sollevia.tv5.alf.media.MediaControlService;
import com.sollevia.tv5.alf.navigation.MainActivity;
import com.sollevia.tv5.alf.navigation.MainActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;
import com.sollevia.tv5.alf.offline.service.SeriesDownloadService;
import com.sollevia.tv5.alf.onboarding.consentNotification.ConsentNotificationActivity;
import com.sollevia.tv5.alf.onboarding.consentNotification.ConsentNotificationActivity_MembersInjector;
import com.sollevia.tv5.alf.onboarding.customize.CustomizeHomeActivity;
import com.sollevia.tv5.alf.onboarding.customize.CustomizeHomeActivity_MembersInjector;
import com.sollevia.tv5.alf.onboarding.languageSelection.LanguageSelectionActivity;
import com.sollevia.tv5.alf.onboarding.languageSelection.LanguageSelectionActivity_MembersInjector;
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionActivity;
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionActivity_MembersInjector;
import com.sollevia.tv5.alf.onboarding.levelSelection.levelDetails.LevelInfoFragment;
import com.sollevia.tv5.alf.onboarding.levelSelection.levelDetails.LevelInfoFragment_MembersInjector;
import com.sollevia.tv5.alf.onboarding.splash.SplashActivity;
import com.sollevia.tv5.alf.onboarding.splash.SplashActivity_MembersInjector;
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialActivity;
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialActivity_MembersInjector;
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialFragment;
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialFragment_MembersInjector;
import com.sollevia.tv5.alf.profile.ProfileFragment;
import com.sollevia.tv5.alf.profile.ProfileFragment_MembersInjector;
import com.sollevia.tv5.alf.profile.classes.ClassesActivity;
import com.sollevia.tv5.alf.profile.classes.ClassesActivity_MembersInjector;
import com.sollevia.tv5.alf.profile.classes.homework.HomeworkActivity;
import com.sollevia.tv5.alf.profile.classes.homework.HomeworkActivity_MembersInjector;
import com.sollevia.tv5.alf.profile.downloads.MyDownloadsActivity;
import com.sollevia.tv5.alf.profile.downloads.MyDownloadsActivity_MembersInjector;
import com.sollevia.tv5.alf.profile.favourites.exercises.FavouriteExercisesFragment;
import com.sollevia.tv5.alf.profile.favourites.exercises.FavouriteExercisesFragment_MembersInjector;
import com.sollevia.tv5.alf.profile.favourites.vocabulary.FavouriteVocabularyFragment;
import com.sollevia.tv5.alf.profile.favourites.vocabulary.FavouriteVocabularyFragment_MembersInjector;
import com.sollevia.tv5.alf.profile.history.HistoryActivity;
import com.sollevia.tv5.alf.profile.history.HistoryActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger component class that fills in the dependency fields of views, activities and fragments.
 * Every inject method writes superclass members first and the concrete class's members after, and
 * returns the same instance so a caller can chain on it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each Provider field is read with get() at injection time, so an instance receives whatever the
   * provider yields at that moment. Whether two injections share one object is decided by how the
   * provider was built, not by these methods.
   */
  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<FileDownloader> fileDownloaderProvider;

  private Provider<Logger> loggerProvider;

  private Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<NetworkService> networkServiceProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<AtInternetWrapper> atInternetWrapperProvider;

  private Provider<AirshipHelper> airshipHelperProvider;

  private Provider<SeriesDownloadService> seriesDownloadServiceProvider;

  private Provider<ObjectRenderer> objectRendererProvider;

  private Provider<RenderConfig> renderConfigProvider;

  private Provider<ObjectSplitter> objectSplitterProvider;

  private Provider<IFrameVideoService> iFrameVideoServiceProvider;

  private Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private Provider<GraphicsService> graphicsServiceProvider;

  private Provider<MediaControlService> mediaControlServiceProvider;

  /**
   * The renderer, logger, render config and splitter are written straight onto the view. None of
   * the four fields is set before this runs, so the view must not draw until it has been injected.
   */
  private ExerciseObjectView injectExerciseObjectView(ExerciseObjectView instance) {
    ExerciseObjectView_MembersInjector.injectObjectRenderer(instance, objectRendererProvider.get());
    ExerciseObjectView_MembersInjector.injectLogger(instance, loggerProvider.get());
    ExerciseObjectView_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    ExerciseObjectView_MembersInjector.injectObjectSplitter(instance, objectSplitterProvider.get());
    return instance;
  }

  /**
   * Injects the media view with image loading, logging, iframe video and AT Internet tracking. AT
   * Internet tracking is the same service the exercise fragments receive.
   */
  private MediaView injectMediaView(MediaView instance) {
    MediaView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MediaView_MembersInjector.injectLogger(instance, loggerProvider.get());
    MediaView_MembersInjector.injectIframeVideoService(instance, iFrameVideoServiceProvider.get());
    MediaView_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    return instance;
  }

  /**
   * Every activity injector starts with the five BaseActivity members in the same order: master
   * presenter, preferences, file downloader, notification repository, logger. Only then does it
   * set the subclass presenter. A new activity injector should keep this sequence so base members
   * are present before subclass members.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // getBaseActivityPresenter() is called separately for every activity injection. Whether
    // activities share one presenter depends on that method, not on this call site.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The screen-specific presenter comes from its own getter, in the same way as the master
    // presenter.
    SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
    return instance;
  }

  private LanguageSelectionActivity injectLanguageSelectionActivity(
      LanguageSelectionActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    LanguageSelectionActivity_MembersInjector.injectPresenter(instance, getLanguageSelectionPresenter());
    return instance;
  }

  /**
   * Fragments only receive the BaseFragment logger from the base class. They have no master
   * presenter, preferences or downloader unless their own injector adds them.
   */
  private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    TutorialFragment_MembersInjector.injectPresenter(instance, getTutorialFragmentPresenter());
    return instance;
  }

  private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    TutorialActivity_MembersInjector.injectPresenter(instance, getTutorialPresenter());
    return instance;
  }

  private ConsentNotificationActivity injectConsentNotificationActivity(
      ConsentNotificationActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ConsentNotificationActivity_MembersInjector.injectPresenter(instance, getConsentNotificationPresenter());
    return instance;
  }

  private CustomizeHomeActivity injectCustomizeHomeActivity(CustomizeHomeActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    CustomizeHomeActivity_MembersInjector.injectPresenter(instance, getCustomizeHomePresenter());
    return instance;
  }

  private LevelSelectionActivity injectLevelSelectionActivity(LevelSelectionActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    LevelSelectionActivity_MembersInjector.injectPresenter(instance, getLevelSelectionPresenter());
    return instance;
  }

  private LevelInfoFragment injectLevelInfoFragment(LevelInfoFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    LevelInfoFragment_MembersInjector.injectPresenter(instance, getLevelInfoFragmentPresenter());
    return instance;
  }

  /**
   * The home fragment also gets preferences, the network service and the EventBus, besides the
   * base logger and its presenter.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    HomeFragment_MembersInjector.injectPresenter(instance, getHomeFragmentPresenter());
    HomeFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomeFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    // The EventBus handed out here comes from the same provider as the one given to the vocabulary
    // fragment, classes activity and main activity. If that provider always returns one bus,
    // events posted by one of them reach subscribers in the others.
    HomeFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Preferences are set through the HomeFragment injector itself because fragments get no
    // preferences from BaseFragment.
    HomeFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
    return instance;
  }

  private FavouriteExercisesFragment injectFavouriteExercisesFragment(
      FavouriteExercisesFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    FavouriteExercisesFragment_MembersInjector.injectPresenter(instance, getFavouriteExercisesPresenter());
    FavouriteExercisesFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Besides its presenter and image loader, the vocabulary fragment receives the EventBus.
   */
  private FavouriteVocabularyFragment injectFavouriteVocabularyFragment(
      FavouriteVocabularyFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    FavouriteVocabularyFragment_MembersInjector.injectPresenter(instance, getFavouriteVocabularyPresenter());
    FavouriteVocabularyFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FavouriteVocabularyFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  private MyDownloadsActivity injectMyDownloadsActivity(MyDownloadsActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    MyDownloadsActivity_MembersInjector.injectPresenter(instance, getMyDownloadsPresenter());
    MyDownloadsActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  private TranscriptionActivity injectTranscriptionActivity(TranscriptionActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    TranscriptionActivity_MembersInjector.injectPresenter(instance, getTranscriptionPresenter());
    return instance;
  }

  private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    HistoryActivity_MembersInjector.injectPresenter(instance, getHistoryPresenter());
    HistoryActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * The classes activity receives the EventBus together with its presenter.
   */
  private ClassesActivity injectClassesActivity(ClassesActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ClassesActivity_MembersInjector.injectPresenter(instance, getClassesPresenter());
    ClassesActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  private HomeworkActivity injectHomeworkActivity(HomeworkActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    HomeworkActivity_MembersInjector.injectPresenter(instance, getHomeworkPresenter());
    HomeworkActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * The profile fragment receives both analytics helpers, the AT Internet wrapper and the Airship
   * helper, directly rather than through a presenter.
   */
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    ProfileFragment_MembersInjector.injectPresenter(instance, getProfilePresenter());
    ProfileFragment_MembersInjector.injectAtInternetWrapper(instance, atInternetWrapperProvider.get());
    ProfileFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
    return instance;
  }

  /**
   * The main activity gets the widest set of members: the download and sync services, the
   * EventBus, preferences, Airship and the network service.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    // Preferences are written here through BaseActivity and again below through MainActivity's own
    // injector. Both calls read the same provider.
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    MainActivity_MembersInjector.injectPresenter(instance, getMainActivityPresenter());
    MainActivity_MembersInjector.injectSeriesDownloadService(instance, seriesDownloadServiceProvider.get());
    // The sync service comes from a getter instead of a provider field, so each injection of the
    // main activity calls getSyncService().
    MainActivity_MembersInjector.injectSyncService(instance, getSyncService());
    MainActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // This is a second write of preferences, into the MainActivity-level field. It is separate
    // from the BaseActivity field set above.
    MainActivity_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
    MainActivity_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
    MainActivity_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    return instance;
  }

  /**
   * Exercise fragments fill three layers in order: BaseFragment (logger), then
   * BaseExerciseFragment (media control, audio player, preferences, tracking, render config), then
   * the concrete exercise. Any new exercise injector needs the same middle block, or the shared
   * exercise base code will find those fields unset.
   */
  private Exercise1Fragment injectExercise1Fragment(Exercise1Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    // The audio asset player comes from a getter, called once per fragment injection. The other
    // BaseExerciseFragment members come from provider fields.
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise1Fragment_MembersInjector.injectPresenter(instance, getExercise1Presenter());
    Exercise1Fragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Only Exercise1 receives the graphics service. Exercise14's injector sets no such field.
    Exercise1Fragment_MembersInjector.injectGraphicsService(instance, graphicsServiceProvider.get());
    return instance;
  }

  /**
   * This uses the same BaseExerciseFragment sequence as Exercise1, followed by its own presenter
   * and image loader.
   */
  private Exercise14Fragment injectExercise14Fragment(Exercise14Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise14Fragment_MembersInjector.injectPresenter(instance, getExercise14Presenter());
    Exercise14Fragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * The zoomable layout needs only a logger. It is injected like the custom views, with no
   * presenter.
   */
  private ZoomableRelativeLayout injectZoomableRelativeLayout(ZoomableRelativeLayout instance) {
    ZoomableRelativeLayout_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }
}
