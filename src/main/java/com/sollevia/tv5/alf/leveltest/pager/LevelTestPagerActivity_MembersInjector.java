/*
 * Fills the injectable fields of a LevelTestPagerActivity from six Dagger providers held in final
 * fields. The constructor and create only store the providers, so building the injector resolves
 * nothing. injectMembers then reads each provider and hands the values out in a fixed order: the
 * five fields inherited from the base activity go through the shared base injector, and the pager
 * presenter is assigned last.
 */
package com.sollevia.tv5.alf.leveltest.pager;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelTestPagerActivity_MembersInjector implements MembersInjector<LevelTestPagerActivity> {
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LevelTestPagerPresenter> presenterProvider;

  public LevelTestPagerActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<LevelTestPagerPresenter> presenterProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps the six providers without calling get on any of them, and passes them on in the same
   * order the constructor takes them.
   */
  public static MembersInjector<LevelTestPagerActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<LevelTestPagerPresenter> presenterProvider) {
    return new LevelTestPagerActivity_MembersInjector(
        masterPresenterProvider,
        appPreferencesProvider,
        fileDownloaderProvider,
        notificationModelRepositoryProvider,
        loggerProvider,
        presenterProvider);
  }

  /**
   * Calls get on every provider once per invocation, so injecting the same activity twice reads
   * every provider again; whether that yields new objects depends on how each provider is bound.
   */
  @Override
  public void injectMembers(LevelTestPagerActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(
        instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector
        .injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Runs after all inherited fields are set, so the activity already holds its logger,
    // preferences and other base dependencies when the presenter arrives.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay visible to this package; a private field
   * would not compile here. A null presenter is stored as is, with no check.
   */
  public static void injectPresenter(
      LevelTestPagerActivity instance, LevelTestPagerPresenter presenter) {
    instance.presenter = presenter;
  }
}
