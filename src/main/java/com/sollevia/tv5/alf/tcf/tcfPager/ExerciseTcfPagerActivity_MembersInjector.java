/*
 * Fills the dependency fields of an ExerciseTcfPagerActivity that already exists. The injector
 * holds seven Providers, and injectMembers takes one value from each and writes it onto the
 * activity. The five values the base activity needs go through BaseActivity_MembersInjector first.
 * The screen's own presenter and AirshipHelper are then written through the two static helpers
 * below. Each injectMembers call asks every provider again, so a second call reassigns all seven
 * fields.
 */
package com.sollevia.tv5.alf.tcf.tcfPager;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseTcfPagerActivity_MembersInjector implements MembersInjector<ExerciseTcfPagerActivity> {
  /**
   * Providers are kept instead of values, so no dependency is fetched while the injector is built;
   * only injectMembers calls get on them.
   */
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ExerciseTcfPagerPresenter> presenterProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  public ExerciseTcfPagerActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<ExerciseTcfPagerPresenter> presenterProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.airshipHelperProvider = airshipHelperProvider;
  }

  /**
   * Static way to build the injector, taking the same parameters in the same order as the
   * constructor; it only wraps them and does not check any provider for null.
   */
  public static MembersInjector<ExerciseTcfPagerActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<ExerciseTcfPagerPresenter> presenterProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    return new ExerciseTcfPagerActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider, airshipHelperProvider);
  }

  @Override
  public void injectMembers(ExerciseTcfPagerActivity instance) {
    // The inherited fields are set before the subclass's own two, so by the time presenter and
    // airshipHelper are assigned, the base-activity fields already hold their values.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAirshipHelper(instance, airshipHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's presenter field must be visible from this
   * package. Being static, it can set this one field without building a whole injector.
   */
  public static void injectPresenter(ExerciseTcfPagerActivity instance,
      ExerciseTcfPagerPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain assignment with no null check; whatever the caller passes, null included, is stored as
   * is.
   */
  public static void injectAirshipHelper(ExerciseTcfPagerActivity instance,
      AirshipHelper airshipHelper) {
    instance.airshipHelper = airshipHelper;
  }
}
