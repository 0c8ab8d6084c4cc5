/*
 * Fills the fields of a FullscreenImageViewActivity after the platform has constructed it. Five
 * providers serve fields declared for the base activity, which are set through the static setters
 * in BaseActivity_MembersInjector. The other two serve the activity's own image loader and media
 * control service. injectMembers is the single entry point, and the static setters let other code
 * repeat the same assignments one field at a time.
 */
package com.sollevia.tv5.alf.exercise.media;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.media.MediaControlService;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullscreenImageViewActivity_MembersInjector implements MembersInjector<FullscreenImageViewActivity> {
  /**
   * Seven providers are held for the injector's lifetime. None is checked for null, so a null
   * provider only shows up as a NullPointerException inside injectMembers.
   */
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  public FullscreenImageViewActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaControlService> mediaControlServiceProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector. The arguments follow
   * the same order as the constructor.
   */
  public static MembersInjector<FullscreenImageViewActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaControlService> mediaControlServiceProvider) {
    return new FullscreenImageViewActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, imageLoaderProvider, mediaControlServiceProvider);
  }

  @Override
  public void injectMembers(FullscreenImageViewActivity instance) {
    // The base activity fields are filled first, then the two subclass fields, each from its own
    // provider.get() call. If a provider throws partway, the fields before it stay set and the
    // ones after it stay unset, which leaves the activity partly injected.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectMediaControlService(instance, mediaControlServiceProvider.get());
  }

  /**
   * These are plain field writes, so imageLoader and mediaControlService must be visible to this
   * package. A null argument is stored unchanged.
   */
  public static void injectImageLoader(FullscreenImageViewActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Can be called on its own. It sets only this one field and leaves the base activity fields as
   * they are.
   */
  public static void injectMediaControlService(FullscreenImageViewActivity instance, MediaControlService mediaControlService) {
    instance.mediaControlService = mediaControlService;
  }
}
