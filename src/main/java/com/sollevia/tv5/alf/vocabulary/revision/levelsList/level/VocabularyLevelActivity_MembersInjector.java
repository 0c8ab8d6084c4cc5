/*
 * Populates an already created VocabularyLevelActivity through Dagger's MembersInjector, using
 * seven providers captured at construction. injectMembers first runs the five base-activity
 * injections via BaseActivity_MembersInjector, then sets the screen's own presenter and Leitner
 * service through the static helpers. Those helpers assign the activity's fields directly, so the
 * fields must stay reachable from this package for this class to compile.
 */
package com.sollevia.tv5.alf.vocabulary.revision.levelsList.level;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabularyLevelActivity_MembersInjector implements MembersInjector<VocabularyLevelActivity> {
  /**
   * Supplies the BaseActivityPresenter for the base activity's master presenter field; it is
   * distinct from presenterProvider, which supplies the level screen's own presenter.
   */
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<VocabularyLevelPresenter> presenterProvider;

  private final Provider<LeitnerService> leitnerServiceProvider;

  public VocabularyLevelActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<VocabularyLevelPresenter> presenterProvider,
      Provider<LeitnerService> leitnerServiceProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.leitnerServiceProvider = leitnerServiceProvider;
  }

  public static MembersInjector<VocabularyLevelActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<VocabularyLevelPresenter> presenterProvider,
      Provider<LeitnerService> leitnerServiceProvider) {
    return new VocabularyLevelActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider, leitnerServiceProvider);
  }

  @Override
  public void injectMembers(VocabularyLevelActivity instance) {
    // Base-class fields are filled before the subclass's own, in the same order as the constructor
    // parameters. Each get() resolves its provider at this moment, so a provider that throws stops
    // injection here and leaves every later field unset.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLeitnerService(instance, leitnerServiceProvider.get());
  }

  /**
   * Being static, this sets the presenter alone on any instance without needing this injector's
   * providers.
   */
  public static void injectPresenter(VocabularyLevelActivity instance,
      VocabularyLevelPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like injectPresenter, this makes no null check, so a null service is stored as given.
   */
  public static void injectLeitnerService(VocabularyLevelActivity instance,
      LeitnerService leitnerService) {
    instance.leitnerService = leitnerService;
  }
}
