/*
 * Fills a TutorialActivity's injectable fields from six providers. The first five are
 * base-activity dependencies and go through BaseActivity_MembersInjector's static setters; the
 * tutorial presenter is assigned directly. The providers are stored at construction and read only
 * when injectMembers runs, so every injection pulls its values from them at that moment.
 */
package com.sollevia.tv5.alf.onboarding.tutorial;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<TutorialPresenter> presenterProvider;

  public TutorialActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<TutorialPresenter> presenterProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor with the same six providers in the same order.
   */
  public static MembersInjector<TutorialActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<TutorialPresenter> presenterProvider) {
    return new TutorialActivity_MembersInjector(
        masterPresenterProvider,
        appPreferencesProvider,
        fileDownloaderProvider,
        notificationModelRepositoryProvider,
        loggerProvider,
        presenterProvider);
  }

  /**
   * Each provider's get() is called exactly once per injection, with base-class fields set before
   * the presenter. If a provider throws, the fields set before it stay set and the later ones are
   * left untouched.
   */
  @Override
  public void injectMembers(TutorialActivity instance) {
    // These five fields belong to the base activity, so they are set through its injector's static
    // methods and not assigned here.
    BaseActivity_MembersInjector.injectMasterPresenter(
        instance, masterPresenterProvider.get());

    BaseActivity_MembersInjector.injectAppPreferences(
        instance, appPreferencesProvider.get());

    BaseActivity_MembersInjector.injectFileDownloader(
        instance, fileDownloaderProvider.get());

    BaseActivity_MembersInjector.injectNotificationModelRepository(
        instance, notificationModelRepositoryProvider.get());

    BaseActivity_MembersInjector.injectLogger(
        instance, loggerProvider.get());

    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the presenter field directly, so that field cannot be private. Being static, it lets a
   * caller that already holds a presenter inject it without any providers.
   */
  public static void injectPresenter(TutorialActivity instance, TutorialPresenter presenter) {
    instance.presenter = presenter;
  }
}
