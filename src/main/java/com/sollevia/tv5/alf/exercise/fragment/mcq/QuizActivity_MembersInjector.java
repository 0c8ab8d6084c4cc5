/*
 * Fills a QuizActivity's injectable fields from eight providers. injectMembers first sets five
 * fields through BaseActivity_MembersInjector: master presenter, app preferences, file downloader,
 * notification repository and logger. It then sets the quiz presenter, image loader and Airship
 * helper through this class's own setters. Every provider is read exactly once per call. The own
 * setters assign fields directly, so those fields cannot be private in QuizActivity. The
 * constructor and create only store the providers.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizActivity_MembersInjector implements MembersInjector<QuizActivity> {
  /**
   * Supplies the BaseActivityPresenter that the base injector stores. It is separate from
   * presenterProvider, which supplies the QuizPresenter.
   */
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<QuizPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  /**
   * Parameters list the base-activity providers first and this class's own providers after them,
   * the same order injectMembers uses them in.
   */
  public QuizActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<QuizPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.airshipHelperProvider = airshipHelperProvider;
  }

  public static MembersInjector<QuizActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<QuizPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    return new QuizActivity_MembersInjector(
        masterPresenterProvider,
        appPreferencesProvider,
        fileDownloaderProvider,
        notificationModelRepositoryProvider,
        loggerProvider,
        presenterProvider,
        imageLoaderProvider,
        airshipHelperProvider);
  }

  @Override
  public void injectMembers(QuizActivity instance) {
    // The five base-activity fields are set before the quiz-specific ones. If a provider throws
    // part way through, every later field stays unset, including the presenter.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(
        instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAirshipHelper(instance, airshipHelperProvider.get());
  }

  /**
   * Public static setters let a caller assign a single field without running the full injection.
   */
  public static void injectPresenter(QuizActivity instance, QuizPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(QuizActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAirshipHelper(QuizActivity instance, AirshipHelper airshipHelper) {
    instance.airshipHelper = airshipHelper;
  }
}
