/*
 * Populates a LanguageSelectionActivity with its dependencies, drawn from six providers kept in
 * final fields. The base-activity members (master presenter, preferences, file downloader,
 * notification repository, logger) are set one by one through BaseActivity_MembersInjector, and
 * the LanguageSelectionPresenter from the mvp package is set afterwards by injectPresenter. The
 * injector keeps no other state, so it can be reused across instances; each injection queries the
 * providers afresh.
 */
package com.sollevia.tv5.alf.onboarding.languageSelection;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;
import com.sollevia.tv5.alf.onboarding.languageSelection.mvp.LanguageSelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageSelectionActivity_MembersInjector implements MembersInjector<LanguageSelectionActivity> {
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LanguageSelectionPresenter> presenterProvider;

  /**
   * The constructor does no validation or lookup; a null provider surfaces only when injectMembers
   * calls get on it.
   */
  public LanguageSelectionActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider, 
      Provider<Logger> loggerProvider,
      Provider<LanguageSelectionPresenter> presenterProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static alternative to the constructor with an identical parameter order, returning the
   * injector as its interface type.
   */
  public static MembersInjector<LanguageSelectionActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider, 
      Provider<Logger> loggerProvider,
      Provider<LanguageSelectionPresenter> presenterProvider) {
    return new LanguageSelectionActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LanguageSelectionActivity instance) {
    // Provider values are obtained here rather than at construction, so a binding's scope decides
    // whether each activity gets its own object or a shared one.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Set only after every base-class field, so if the presenter provider throws, the earlier
    // fields remain assigned.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LanguageSelectionActivity instance,
      LanguageSelectionPresenter presenter) {
    // Writes the field directly, so presenter cannot be private; passing a null instance throws
    // NullPointerException, and a null presenter is stored without a check.
    instance.presenter = presenter;
  }
}
