/*
 * Fills the injected fields of an existing LevelSelectionActivity. It holds six providers: five
 * for members handled by BaseActivity_MembersInjector and one for the activity's own presenter.
 * Providers are stored when the injector is built and read only inside injectMembers.
 * injectMembers first delegates the five shared fields to BaseActivity_MembersInjector, then sets
 * the presenter field directly. Nothing is assigned to the activity until injectMembers is called
 * on it.
 */
package com.sollevia.tv5.alf.onboarding.levelSelection;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelSelectionActivity_MembersInjector implements MembersInjector<LevelSelectionActivity> {
  /**
   * Feeds BaseActivity_MembersInjector.injectMasterPresenter. This master presenter is a
   * base-class member, kept separate from presenterProvider below.
   */
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LevelSelectionPresenter> presenterProvider;

  public LevelSelectionActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<LevelSelectionPresenter> presenterProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<LevelSelectionActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<LevelSelectionPresenter> presenterProvider) {
    return new LevelSelectionActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LevelSelectionActivity instance) {
    // Base-class members are injected first, in a fixed order, and the subclass's own presenter
    // comes last. Each call pulls a value from every provider again.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, this lets a caller set the presenter alone. It writes the field directly, which
   * needs presenter to be non-private and visible from this package.
   */
  public static void injectPresenter(LevelSelectionActivity instance,
      LevelSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
