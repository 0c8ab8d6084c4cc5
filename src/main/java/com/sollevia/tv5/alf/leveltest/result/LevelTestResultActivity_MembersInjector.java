/*
 * Fills the injectable fields of a LevelTestResultActivity from seven Dagger providers. It has the
 * same shape as the pager injector, plus an image loader. Construction and create only store the
 * providers. injectMembers reads each provider once per call, sets the five inherited
 * base-activity fields through the shared base injector, and then assigns the result presenter and
 * the image loader through the two static helpers.
 */
package com.sollevia.tv5.alf.leveltest.result;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelTestResultActivity_MembersInjector implements MembersInjector<LevelTestResultActivity> {
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LevelTestResultPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public LevelTestResultActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<LevelTestResultPresenter> presenterProvider,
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
   * Argument order must match the constructor's; the two trailing providers are the presenter and
   * then the image loader.
   */
  public static MembersInjector<LevelTestResultActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<LevelTestResultPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new LevelTestResultActivity_MembersInjector(
        masterPresenterProvider,
        appPreferencesProvider,
        fileDownloaderProvider,
        notificationModelRepositoryProvider,
        loggerProvider,
        presenterProvider,
        imageLoaderProvider);
  }

  /**
   * A second injection into the same activity reads all seven providers again and overwrites every
   * field.
   */
  @Override
  public void injectMembers(LevelTestResultActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(
        instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector
        .injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The presenter and image loader are set only after the inherited fields, and neither of them
    // depends on the other's assignment.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must remain at least package-visible; null is stored
   * without a check.
   */
  public static void injectPresenter(
      LevelTestResultActivity instance, LevelTestResultPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct-assignment rule as the presenter. Code that uses imageLoader sees null until
   * injectMembers or this helper has run.
   */
  public static void injectImageLoader(
      LevelTestResultActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
