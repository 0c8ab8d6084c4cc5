/*
 * Completes a TcfHomeDashboardWebviewActivity after it has been created by setting six fields from
 * six stored providers. injectMembers passes five values to BaseActivity_MembersInjector: the
 * master presenter, preferences, file downloader, notification repository and logger. It then sets
 * the activity's own DashboardWebviewPresenter. Both create and the constructor only store the
 * providers.
 */
package com.sollevia.tv5.alf.tcf.dashboardWebview;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TcfHomeDashboardWebviewActivity_MembersInjector
    implements MembersInjector<TcfHomeDashboardWebviewActivity> {
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DashboardWebviewPresenter> presenterProvider;

  /**
   * Providers are kept unresolved. Nothing is fetched until injectMembers runs, and every
   * injection asks each provider again.
   */
  public TcfHomeDashboardWebviewActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<DashboardWebviewPresenter> presenterProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TcfHomeDashboardWebviewActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<DashboardWebviewPresenter> presenterProvider) {
    return new TcfHomeDashboardWebviewActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TcfHomeDashboardWebviewActivity instance) {
    // Each provider is called once per injection, with base-class fields first and the subclass
    // field last. A provider that throws leaves the fields before it assigned and the ones after
    // it untouched.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Runs only after all five base fields are assigned, so when injectMembers returns normally
    // every injected field of the activity has been written.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TcfHomeDashboardWebviewActivity instance,
      DashboardWebviewPresenter presenter) {
    // Assigns the field directly, so presenter must remain visible to this package. Calling this
    // alone sets only the presenter and leaves the base fields alone.
    instance.presenter = presenter;
  }
}
