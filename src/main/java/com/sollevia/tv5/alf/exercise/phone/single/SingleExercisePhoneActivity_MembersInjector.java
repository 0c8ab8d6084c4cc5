/*
 * Sets the injectable fields of a SingleExercisePhoneActivity from six providers. Five are shared
 * with the base activity and applied through the static helpers of BaseActivity_MembersInjector;
 * the sixth supplies the activity's own ExercisePhonePresenter. injectMembers sets the base-class
 * values first and the presenter last, following the JSR-330 rule that supertype members are
 * injected before subtype members. injectPresenter sets only the presenter, from a value the
 * caller already has.
 */
package com.sollevia.tv5.alf.exercise.phone.single;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleExercisePhoneActivity_MembersInjector implements MembersInjector<SingleExercisePhoneActivity> {
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ExercisePhonePresenter> presenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SingleExercisePhoneActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<ExercisePhonePresenter> presenterProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SingleExercisePhoneActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<ExercisePhonePresenter> presenterProvider) {
    return new SingleExercisePhoneActivity_MembersInjector(
        masterPresenterProvider,
        appPreferencesProvider,
        fileDownloaderProvider,
        notificationModelRepositoryProvider,
        loggerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(SingleExercisePhoneActivity instance) {
    // Providers are called one at a time in this order; if one throws, every field after it,
    // including presenter, stays unset on the activity.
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
    // Direct assignment requires presenter to stay visible to this package, and injectPresenter
    // below depends on the same visibility.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Can be used on its own to replace the presenter without touching any base-class field.
   */
  public static void injectPresenter(SingleExercisePhoneActivity instance,
      ExercisePhonePresenter presenter) {
    instance.presenter = presenter;
  }
}
