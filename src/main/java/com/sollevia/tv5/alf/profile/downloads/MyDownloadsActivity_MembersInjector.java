/*
 * Fills the injectable fields of a MyDownloadsActivity that already exists rather than
 * constructing one. It keeps one Provider per dependency, and injectMembers resolves each one only
 * when it runs. It first hands the five values shared with the base activity to
 * BaseActivity_MembersInjector, then assigns the screen's own presenter and image loader directly.
 * The two static inject methods set a single field each and can be called on their own.
 */
package com.sollevia.tv5.alf.profile.downloads;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDownloadsActivity_MembersInjector implements MembersInjector<MyDownloadsActivity> {
  /**
   * Providers are stored unresolved, and get() is called only inside injectMembers, so whether a
   * call yields a new or a shared object depends on the binding behind each provider, not on this
   * class.
   */
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MyDownloadsPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MyDownloadsActivity_MembersInjector(Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<MyDownloadsPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Only wraps the constructor and returns the injector typed as MembersInjector, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<MyDownloadsActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<MyDownloadsPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MyDownloadsActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MyDownloadsActivity instance) {
    // Base-class fields are set before the subclass fields. Each get() runs at this point, so a
    // provider that throws stops injection midway and leaves earlier fields set and later ones
    // unset.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The presenter and image loader are fields of MyDownloadsActivity itself, so they are
    // assigned here rather than through the base injector.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectPresenter(MyDownloadsActivity instance,
      MyDownloadsPresenter presenter) {
    // This is a direct field write, so presenter must be visible from this package, and a null
    // argument is stored as is.
    instance.presenter = presenter;
  }

  public static void injectImageLoader(MyDownloadsActivity instance, ImageLoader imageLoader) {
    // This is the same plain assignment for the image loader, with no null check.
    instance.imageLoader = imageLoader;
  }
}
