/*
 * Fills the injectable fields of a HistoryActivity from seven Dagger providers. The constructor or
 * create stores the providers. Each injectMembers call asks every provider for a value and assigns
 * it. The five fields HistoryActivity shares with its base activity go through
 * BaseActivity_MembersInjector, and the presenter and image loader go through this class's own
 * static setters. Those setters can also be called on their own to assign one field without any
 * provider.
 */
package com.sollevia.tv5.alf.profile.history;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  /**
   * Providers are held instead of resolved values, so nothing is fetched until injectMembers runs,
   * and each run fetches again.
   */
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<HistoryPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public HistoryActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<HistoryPresenter> presenterProvider,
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
   * Static entry point that returns a new injector over the given providers. It does not check
   * them, so a null provider fails only later, inside injectMembers.
   */
  public static MembersInjector<HistoryActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<HistoryPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new HistoryActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes straight to the activity's field, so the field must be visible from this package. The
   * argument is stored as given, null included.
   */
  public static void injectPresenter(HistoryActivity instance, HistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment as injectPresenter, for the image loader field.
   */
  public static void injectImageLoader(HistoryActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
