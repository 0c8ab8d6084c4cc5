/*
 * Sets the injectable fields of a CustomizeHomeActivity using six providers captured by the
 * constructor or create. injectMembers hands the five values common to the base activity to
 * BaseActivity_MembersInjector in a fixed order and then assigns the CustomizeHomePresenter
 * itself. No provider is queried until injection, so one injector can serve many activity
 * instances.
 */
package com.sollevia.tv5.alf.onboarding.customize;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomizeHomeActivity_MembersInjector implements MembersInjector<CustomizeHomeActivity> {
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CustomizeHomePresenter> presenterProvider;

  /**
   * Only keeps references; nothing is resolved yet, and a null argument shows up later as a
   * NullPointerException in injectMembers.
   */
  public CustomizeHomeActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider, 
      Provider<Logger> loggerProvider,
      Provider<CustomizeHomePresenter> presenterProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor, with the arguments in the same order, but the result is typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<CustomizeHomeActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider, 
      Provider<Logger> loggerProvider,
      Provider<CustomizeHomePresenter> presenterProvider) {
    return new CustomizeHomeActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomizeHomeActivity instance) {
    // Every call fetches again from each provider; two activities injected by the same injector
    // share objects only if those bindings are scoped.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Presenter comes last, after all base-class fields, so a failure here leaves the activity
    // partly filled.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CustomizeHomeActivity instance,
      CustomizeHomePresenter presenter) {
    // Direct assignment requires presenter to be non-private and reachable from this package; a
    // null instance throws NullPointerException.
    instance.presenter = presenter;
  }
}
