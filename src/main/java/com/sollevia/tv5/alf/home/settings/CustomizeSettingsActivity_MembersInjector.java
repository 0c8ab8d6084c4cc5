/*
 * Fills the dependency fields of a CustomizeSettingsActivity that was created without them,
 * following Dagger's MembersInjector contract. The seven providers are stored once, at
 * construction. Each injectMembers call then pulls one value from every provider and hands it
 * over. The first five values go to the static helpers of BaseActivity_MembersInjector. The last
 * two are written straight into the activity's presenter and eventBus fields by this class's own
 * static helpers, which other code can also call.
 */
package com.sollevia.tv5.alf.home.settings;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CustomizeSettingsActivity_MembersInjector implements MembersInjector<CustomizeSettingsActivity> {
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CustomizeSettingsPresenter> presenterProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only keeps the providers and calls no provider's get, so nothing is resolved until
   * injectMembers runs.
   */
  public CustomizeSettingsActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<CustomizeSettingsPresenter> presenterProvider,
      Provider<EventBus> eventBusProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Does the same as the constructor, but the result is typed as the MembersInjector interface
   * rather than this class.
   */
  public static MembersInjector<CustomizeSettingsActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<CustomizeSettingsPresenter> presenterProvider,
      Provider<EventBus> eventBusProvider) {
    return new CustomizeSettingsActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider, eventBusProvider);
  }

  /**
   * Values are fetched at call time, so the activity receives whatever each provider returns at
   * that moment. The five base-activity values are handed over before presenter and eventBus,
   * which are assigned last.
   */
  @Override
  public void injectMembers(CustomizeSettingsActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible from this package. A null instance
   * throws NullPointerException here.
   */
  public static void injectPresenter(CustomizeSettingsActivity instance,
      CustomizeSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Works like injectPresenter: a plain field assignment that replaces any earlier eventBus value.
   */
  public static void injectEventBus(CustomizeSettingsActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
