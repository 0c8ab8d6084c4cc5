/*
 * Fills the dependency fields of an ExercisePagerActivity from seven providers held since
 * construction. injectMembers first passes the five values declared for the base activity to the
 * static helpers of BaseActivity_MembersInjector. It then assigns the activity's own presenter and
 * airshipHelper, so supertype members are set before subtype members, as JSR-330 field injection
 * requires. The static injectPresenter and injectAirshipHelper let other wiring set a single field
 * from a value it already holds. Each provider is asked for a value once per injectMembers call,
 * and nothing is cached here.
 */
package com.sollevia.tv5.alf.exercise.phone.pager;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExercisePagerActivity_MembersInjector implements MembersInjector<ExercisePagerActivity> {
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ExercisePagerPresenter> presenterProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  /**
   * Only stores the providers without calling them, so building this injector resolves no
   * dependency; values are pulled in injectMembers.
   */
  public ExercisePagerActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<ExercisePagerPresenter> presenterProvider,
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
   * Takes the same seven providers in the same order as the constructor and returns the
   * MembersInjector interface type, so callers need not name this class.
   */
  public static MembersInjector<ExercisePagerActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<ExercisePagerPresenter> presenterProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    return new ExercisePagerActivity_MembersInjector(
        masterPresenterProvider,
        appPreferencesProvider,
        fileDownloaderProvider,
        notificationModelRepositoryProvider,
        loggerProvider,
        presenterProvider,
        airshipHelperProvider);
  }

  @Override
  public void injectMembers(ExercisePagerActivity instance) {
    // Base-class fields go through BaseActivity_MembersInjector's helpers, one provider at a time
    // in this order; if any provider throws, injection stops and every field after it stays unset.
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
    // These direct field writes compile only while presenter and airshipHelper stay visible to
    // this package; making either private also breaks the static setters below.
    instance.presenter = presenterProvider.get();
    instance.airshipHelper = airshipHelperProvider.get();
  }

  public static void injectPresenter(ExercisePagerActivity instance,
      ExercisePagerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAirshipHelper(ExercisePagerActivity instance,
      AirshipHelper airshipHelper) {
    instance.airshipHelper = airshipHelper;
  }
}
