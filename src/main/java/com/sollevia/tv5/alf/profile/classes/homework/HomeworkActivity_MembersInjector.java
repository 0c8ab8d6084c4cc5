/*
 * Fills the injectable fields of a HomeworkActivity from seven Dagger providers. The constructor
 * and create only store the providers, and nothing is resolved until injectMembers runs.
 * injectMembers asks each provider once and writes the five base-activity fields through
 * BaseActivity_MembersInjector before the two fields that belong to this activity. The static
 * injectPresenter and injectImageLoader write those fields directly, so code that already holds
 * the values can use them without an injector instance.
 */
package com.sollevia.tv5.alf.profile.classes.homework;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkActivity_MembersInjector implements MembersInjector<HomeworkActivity> {
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<HomeworkPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Providers are not checked here, so a null one only fails, with a NullPointerException, when
   * injectMembers calls its get.
   */
  public HomeworkActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<HomeworkPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Does the same as the constructor but returns the result as a MembersInjector.
   */
  public static MembersInjector<HomeworkActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<HomeworkPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new HomeworkActivity_MembersInjector(masterPresenterProvider,
        appPreferencesProvider,
        fileDownloaderProvider,
        notificationModelRepositoryProvider,
        loggerProvider,
        presenterProvider,
        imageLoaderProvider);
  }

  @Override
  public void injectMembers(HomeworkActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible from this package or this assignment
   * no longer compiles.
   */
  public static void injectPresenter(HomeworkActivity instance, HomeworkPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(HomeworkActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
