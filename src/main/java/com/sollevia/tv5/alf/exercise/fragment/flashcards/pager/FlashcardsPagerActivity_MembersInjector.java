/*
 * Fills a FlashcardsPagerActivity with seven dependencies. Five belong to the base activity
 * (master presenter, app preferences, file downloader, notification repository and logger) and are
 * set through BaseActivity_MembersInjector. The pager presenter and Airship helper are set here by
 * direct field writes. create stores the providers, and injectMembers resolves them in a fixed
 * order on each call.
 */
package com.sollevia.tv5.alf.exercise.fragment.flashcards.pager;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashcardsPagerActivity_MembersInjector implements MembersInjector<FlashcardsPagerActivity> {
  /**
   * This provider and the four after it feed base activity fields; the last two serve fields
   * declared on FlashcardsPagerActivity itself.
   */
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FlashcardsPagerPresenter> presenterProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  /**
   * The provider order here mirrors the order of writes in injectMembers, base fields first;
   * create passes them through unchanged. No provider is called during construction.
   */
  public FlashcardsPagerActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<FlashcardsPagerPresenter> presenterProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.airshipHelperProvider = airshipHelperProvider;
  }

  public static MembersInjector<FlashcardsPagerActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<FlashcardsPagerPresenter> presenterProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    return new FlashcardsPagerActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider, airshipHelperProvider);
  }

  @Override
  public void injectMembers(FlashcardsPagerActivity instance) {
    // Base-class fields are written before the subclass's, so every inherited field is in place by
    // the time presenter is set. If a provider throws, injection stops partway and the fields
    // after it stay unset.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Each get() asks its provider again, so injecting the same activity twice may replace these
    // fields with different objects, depending on the provider.
    injectPresenter(instance, presenterProvider.get());
    injectAirshipHelper(instance, airshipHelperProvider.get());
  }

  public static void injectPresenter(FlashcardsPagerActivity instance,
      FlashcardsPagerPresenter presenter) {
    // This is a direct write to the package-visible field, so the field cannot become private
    // without breaking this class. Null is stored as given.
    instance.presenter = presenter;
  }

  public static void injectAirshipHelper(FlashcardsPagerActivity instance,
      AirshipHelper airshipHelper) {
    instance.airshipHelper = airshipHelper;
  }
}
