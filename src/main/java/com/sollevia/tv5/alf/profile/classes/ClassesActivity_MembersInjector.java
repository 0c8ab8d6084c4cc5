/*
 * Fills the dependency fields of a ClassesActivity for Dagger. Seven providers are captured at
 * construction, and injectMembers resolves them in order. It routes the first five through
 * BaseActivity_MembersInjector for the inherited fields, then sets the activity's presenter and
 * eventBus fields through its own static helpers. Nothing is resolved until injectMembers runs.
 */
package com.sollevia.tv5.alf.profile.classes;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ClassesActivity_MembersInjector implements MembersInjector<ClassesActivity> {
  /**
   * The first five providers match the base activity's dependencies, the same set that
   * RegistrationActivity_MembersInjector passes through.
   */
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ClassesPresenter> presenterProvider;

  /**
   * Unlike the registration injector, this one also supplies an EventBus, and it is injected last.
   */
  private final Provider<EventBus> eventBusProvider;

  public ClassesActivity_MembersInjector(Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<ClassesPresenter> presenterProvider,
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
   * Returns the injector typed as MembersInjector, so callers only see injectMembers.
   */
  public static MembersInjector<ClassesActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<ClassesPresenter> presenterProvider,
      Provider<EventBus> eventBusProvider) {
    return new ClassesActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ClassesActivity instance) {
    // The order is base fields, then presenter, then event bus; a provider that throws stops the
    // sequence and leaves the later fields unassigned.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the field directly, so presenter cannot be private in ClassesActivity; passing a null
   * instance throws NullPointerException.
   */
  public static void injectPresenter(ClassesActivity instance, ClassesPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Can be called on its own to set or replace the event bus without touching the other fields.
   */
  public static void injectEventBus(ClassesActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
