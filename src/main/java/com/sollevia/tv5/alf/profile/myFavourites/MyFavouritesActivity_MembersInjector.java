/*
 * Fills the injectable fields of a MyFavouritesActivity from five providers. The three fields it
 * inherits from its base activity are set first through BaseActivity_MembersInjector's static
 * setters, then its own presenter, then its image loader. The providers are stored at construction
 * and queried again on each injectMembers call, so one injector instance can inject many
 * activities. The two static inject methods let callers set either own field directly with values
 * they already hold.
 */
package com.sollevia.tv5.alf.profile.myFavourites;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFavouritesActivity_MembersInjector implements MembersInjector<MyFavouritesActivity> {
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<MyFavouritesPresenter> presenterProvider;

  /**
   * Fifth provider. Unlike HelpActivity's injector, this activity also receives an ImageLoader, so
   * the constructor and create take five arguments rather than four.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public MyFavouritesActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<MyFavouritesPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Only wraps the five providers; nothing is fetched until injectMembers is called.
   */
  public static MembersInjector<MyFavouritesActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<MyFavouritesPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MyFavouritesActivity_MembersInjector(masterPresenterProvider, fileDownloaderProvider, notificationModelRepositoryProvider, presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MyFavouritesActivity instance) {
    // The base fields are filled before the subclass fields. If any provider throws, the fields
    // after it in this sequence stay unset on the instance.
    com.sollevia.core.view.BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    com.sollevia.core.view.BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    com.sollevia.core.view.BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Set last. Its provider is queried after the presenter provider, so any ordering side effects
    // between those two providers follow this sequence.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Direct field assignment with no null check; the field must be reachable from this package.
   */
  public static void injectPresenter(MyFavouritesActivity instance, MyFavouritesPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same pattern as injectPresenter: it assigns the imageLoader field as passed, null included,
   * with no validation.
   */
  public static void injectImageLoader(MyFavouritesActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
