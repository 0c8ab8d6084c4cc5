package com.sollevia.core.di;
import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.VideoPreferences;
import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.details.SeriesDetailsFragment;
import com.sollevia.tv5.alf.details.SeriesDetailsFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise10.Exercise10Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise10.Exercise10Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise10.question.QuestionFragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise10.question.QuestionFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise10.view.TextEditExercise10View;
import com.sollevia.tv5.alf.exercise.fragment.exercise10.view.TextEditExercise10View_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise11.Exercise11Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise11.Exercise11Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise12.Exercise12Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise12.Exercise12Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise13.Exercise13Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise13.Exercise13Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise15.Exercise15Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise15.Exercise15Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise2.Exercise2Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise2.Exercise2Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise3.Exercise3Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise3.Exercise3Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise4.Exercise4Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise4.Exercise4Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise6.Exercise6Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise6.Exercise6Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise7.Exercise7Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise7.Exercise7Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise9.Exercise9Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise9.Exercise9Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersFragment;
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesFragment;
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.media.FullscreenImageViewActivity;
import com.sollevia.tv5.alf.exercise.media.FullscreenImageViewActivity_MembersInjector;
import com.sollevia.tv5.alf.exercise.media.MediaGalleryView;
import com.sollevia.tv5.alf.exercise.media.MediaGalleryView_MembersInjector;
import com.sollevia.tv5.alf.exercise.media.sound.ExerciseSoundPlayerView;
import com.sollevia.tv5.alf.exercise.media.sound.ExerciseSoundPlayerView_MembersInjector;
import com.sollevia.tv5.alf.exercise.media.video.ExerciseVideoPlayerView;
import com.sollevia.tv5.alf.exercise.media.video.ExerciseVideoPlayerView_MembersInjector;
import com.sollevia.tv5.alf.exercise.render.GraphicsService;
import com.sollevia.tv5.alf.exercise.render.RenderConfig;
import com.sollevia.tv5.alf.exercise.render.view.CustomEditText;
import com.sollevia.tv5.alf.exercise.render.view.CustomEditText_MembersInjector;
import com.sollevia.tv5.alf.exercise.render.view.DragDropTextView;
import com.sollevia.tv5.alf.exercise.render.view.DragDropTextView_MembersInjector;
import com.sollevia.tv5.alf.exercise.render.view.TextWithCasesView;
import com.sollevia.tv5.alf.exercise.render.view.TextWithCasesView_MembersInjector;
import com.sollevia.tv5.alf.exercise.render.view.TextWithHolesView;
import com.sollevia.tv5.alf.exercise.render.view.TextWithHolesView_MembersInjector;
import com.sollevia.tv5.alf.media.MediaControlService;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ApplicationComponent by writing each target's dependencies in through its
 * *_MembersInjector helpers. Every field is a Provider, so each get() call decides per call
 * whether a shared or a fresh object comes back; these methods do not choose that.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The Provider fields are read but never assigned in this class, so each one must be set before
   * any inject method runs. Otherwise the first get() on it throws a NullPointerException part way
   * through an injection, leaving the target partly filled.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<FileDownloader> fileDownloaderProvider;

  private Provider<MediaControlService> mediaControlServiceProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private Provider<RenderConfig> renderConfigProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<NetworkService> networkServiceProvider;

  private Provider<Logger> loggerProvider;

  private Provider<GraphicsService> graphicsServiceProvider;

  private Provider<AirshipHelper> airshipHelperProvider;

  private Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private Provider<VideoPreferences> videoPreferencesProvider;

  /**
   * Base class fields are written first, through BaseActivity_MembersInjector, and the subclass's
   * own fields come after. A subclass field therefore never sees an unset base field at the point
   * it is written.
   */
  private FullscreenImageViewActivity injectFullscreenImageViewActivity(
      FullscreenImageViewActivity instance) {
    // The master presenter comes from getBaseActivityPresenter() rather than from a Provider
    // field, so it is built by that method at the moment of injection. Keep this call ahead of the
    // subclass fields so the activity order stays the same as the fragment order.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FullscreenImageViewActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FullscreenImageViewActivity_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    return instance;
  }

  /**
   * Every exercise fragment follows the same order. The BaseFragment logger goes first, then the
   * six BaseExerciseFragment fields, and the presenter specific to that exercise goes last. If a
   * new exercise fragment is added, its method should repeat this order so the shared fields are
   * set the same way for every exercise.
   */
  private Exercise2Fragment injectExercise2Fragment(Exercise2Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    // The audio asset player service comes from getExerciseAudioAssetPlayerService() and not from
    // a Provider field. Each injected fragment therefore gets whatever that method returns on this
    // call, which is not necessarily a shared instance.
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    // The presenter is obtained once per injection through getExercise2Presenter(), so each
    // fragment instance holds the presenter returned at the time it was injected.
    Exercise2Fragment_MembersInjector.injectPresenter(instance, getExercise2Presenter());
    return instance;
  }

  private Exercise3Fragment injectExercise3Fragment(Exercise3Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise3Fragment_MembersInjector.injectPresenter(instance, getExercise3Presenter());
    // Exercises 3, 4 and 9 also receive an ImageLoader and a GraphicsService, which the other
    // exercise fragments do not get. These two are written after the presenter, so the presenter
    // is already set when they are assigned.
    Exercise3Fragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    Exercise3Fragment_MembersInjector.injectGraphicsService(instance, graphicsServiceProvider.get());
    return instance;
  }

  private Exercise4Fragment injectExercise4Fragment(Exercise4Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise4Fragment_MembersInjector.injectPresenter(instance, getExercise4Presenter());
    Exercise4Fragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    Exercise4Fragment_MembersInjector.injectGraphicsService(instance, graphicsServiceProvider.get());
    return instance;
  }

  private Exercise7Fragment injectExercise7Fragment(Exercise7Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise7Fragment_MembersInjector.injectPresenter(instance, getExercise7Presenter());
    return instance;
  }

  private Exercise9Fragment injectExercise9Fragment(Exercise9Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise9Fragment_MembersInjector.injectPresenter(instance, getExercise9Presenter());
    Exercise9Fragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    Exercise9Fragment_MembersInjector.injectGraphicsService(instance, graphicsServiceProvider.get());
    return instance;
  }

  private Exercise10Fragment injectExercise10Fragment(Exercise10Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise10Fragment_MembersInjector.injectPresenter(instance, getExercise10Presenter());
    return instance;
  }

  private Exercise11Fragment injectExercise11Fragment(Exercise11Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise11Fragment_MembersInjector.injectPresenter(instance, getExercise11Presenter());
    return instance;
  }

  private Exercise12Fragment injectExercise12Fragment(Exercise12Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise12Fragment_MembersInjector.injectPresenter(instance, getExercise12Presenter());
    return instance;
  }

  private Exercise13Fragment injectExercise13Fragment(Exercise13Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise13Fragment_MembersInjector.injectPresenter(instance, getExercise13Presenter());
    return instance;
  }

  private Exercise15Fragment injectExercise15Fragment(Exercise15Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise15Fragment_MembersInjector.injectPresenter(instance, getExercise15Presenter());
    return instance;
  }

  /**
   * Plain views such as this one get only their own injector's fields, with no base class step.
   * They are filled when whatever creates them passes them through the matching
   * ApplicationComponent method.
   */
  private MediaGalleryView injectMediaGalleryView(MediaGalleryView instance) {
    MediaGalleryView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  private ExerciseSoundPlayerView injectExerciseSoundPlayerView(ExerciseSoundPlayerView instance) {
    // The sound player comes from getExerciseSoundPlayer() and is built at injection time. The
    // tracking service and image loader come from the shared Provider fields.
    ExerciseSoundPlayerView_MembersInjector.injectExerciseSoundPlayer(instance, getExerciseSoundPlayer());
    ExerciseSoundPlayerView_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    ExerciseSoundPlayerView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * This method follows the same base-then-presenter order as the other exercise fragments, even
   * though it sits lower in the file. Where the method appears in the file has no effect on
   * behaviour.
   */
  private Exercise6Fragment injectExercise6Fragment(Exercise6Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise6Fragment_MembersInjector.injectPresenter(instance, getExercise6Presenter());
    return instance;
  }

  /**
   * TextWithCasesView, TextWithHolesView, CustomEditText and DragDropTextView each receive only
   * RenderConfig. It must be injected before they draw, or the field is still null.
   */
  private TextWithCasesView injectTextWithCasesView(TextWithCasesView instance) {
    TextWithCasesView_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    return instance;
  }

  /**
   * Filters and exercises list fragments extend BaseFragment but not BaseExerciseFragment. So they
   * get the logger and none of the media, audio, preferences, tracking or render config fields.
   */
  private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    FiltersFragment_MembersInjector.injectPresenter(instance, getFiltersPresenter());
    FiltersFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
    return instance;
  }

  private TextWithHolesView injectTextWithHolesView(TextWithHolesView instance) {
    TextWithHolesView_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    return instance;
  }

  private CustomEditText injectCustomEditText(CustomEditText instance) {
    CustomEditText_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    return instance;
  }

  private DragDropTextView injectDragDropTextView(DragDropTextView instance) {
    DragDropTextView_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    return instance;
  }

  /**
   * The video player and the Chromecast service come from getter methods, while the remaining five
   * fields come from Provider fields. The order of these seven independent setters carries no
   * dependency between them.
   */
  private ExerciseVideoPlayerView injectExerciseVideoPlayerView(ExerciseVideoPlayerView instance) {
    ExerciseVideoPlayerView_MembersInjector.injectVideoPlayer(instance, getVideoPlayer());
    ExerciseVideoPlayerView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExerciseVideoPlayerView_MembersInjector.injectVideoPreferences(instance, videoPreferencesProvider.get());
    ExerciseVideoPlayerView_MembersInjector.injectChromecastService(instance, getChromecastService());
    ExerciseVideoPlayerView_MembersInjector.injectLogger(instance, loggerProvider.get());
    ExerciseVideoPlayerView_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    ExerciseVideoPlayerView_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    return instance;
  }

  private ExercisesFragment injectExercisesFragment(ExercisesFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    ExercisesFragment_MembersInjector.injectPresenter(instance, getExercisesPresenter());
    ExercisesFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExercisesFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ExercisesFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
    return instance;
  }

  /**
   * The AppPreferences Provider here feeds a field named preferences on SeriesDetailsFragment, not
   * appPreferences as on the base classes.
   */
  private SeriesDetailsFragment injectSeriesDetailsFragment(SeriesDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    SeriesDetailsFragment_MembersInjector.injectPresenter(instance, getSeriesDetailsFragmentPresenter());
    SeriesDetailsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SeriesDetailsFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
    SeriesDetailsFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
    return instance;
  }

  /**
   * TextEditExercise10View gets RenderConfig and Logger directly on itself, since it has no base
   * injector step.
   */
  private TextEditExercise10View injectTextEditExercise10View(TextEditExercise10View instance) {
    TextEditExercise10View_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    TextEditExercise10View_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  /**
   * QuestionFragment gets the logger from BaseFragment plus its own audio asset player service
   * from getExerciseAudioAssetPlayerService(). It receives no presenter.
   */
  private QuestionFragment injectQuestionFragment(QuestionFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    QuestionFragment_MembersInjector.injectExerciseAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    return instance;
  }

}
