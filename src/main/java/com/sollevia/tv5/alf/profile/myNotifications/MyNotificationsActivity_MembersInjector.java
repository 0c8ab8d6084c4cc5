/*
 * Populates a MyNotificationsActivity's injectable fields from eight Dagger providers. The first
 * five fields are shared with the base activity and are set through BaseActivity_MembersInjector.
 * The presenter, image loader and event bus are set by this class's static setters. injectMembers
 * resolves every provider anew on each call and assigns the results in a fixed order. The setters
 * work on their own when a caller already holds the values.
 */
package com.sollevia.tv5.alf.profile.myNotifications;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyNotificationsActivity_MembersInjector implements MembersInjector<MyNotificationsActivity> {
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MyNotificationsPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The one dependency HistoryActivity's injector lacks. It is injected last, after the presenter
   * and image loader.
   */
  private final Provider<EventBus> eventBusProvider;

  public MyNotificationsActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<MyNotificationsPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<EventBus> eventBusProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Returns a new injector over the providers without resolving or checking any of them.
   */
  public static MembersInjector<MyNotificationsActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<MyNotificationsPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<EventBus> eventBusProvider) {
    return new MyNotificationsActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider, imageLoaderProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(MyNotificationsActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be reachable from this package. A null argument
   * is stored as is.
   */
  public static void injectPresenter(MyNotificationsActivity instance,
      MyNotificationsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct assignment of the image loader, with no check of the value.
   */
  public static void injectImageLoader(MyNotificationsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Direct assignment of the event bus field. Because it comes last in injectMembers, it is the
   * only one of the three still unset if an earlier provider throws.
   */
  public static void injectEventBus(MyNotificationsActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
