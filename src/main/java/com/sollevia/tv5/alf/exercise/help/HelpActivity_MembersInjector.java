/*
 * Fills the injectable fields of a HelpActivity from four providers. The three fields it shares
 * with its base activity class are set through BaseActivity_MembersInjector's static setters, and
 * then its own presenter field is set. The providers are stored once at construction, and each is
 * queried again on every injectMembers call, so one injector can serve any number of activity
 * instances.
 */
package com.sollevia.tv5.alf.exercise.help;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  /**
   * Queried only inside injectMembers; its result is handed to the base class setter, not kept
   * here.
   */
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<HelpPresenter> presenterProvider;

  public HelpActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<HelpPresenter> presenterProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that only wraps the providers; none of them is queried until injectMembers
   * runs.
   */
  public static MembersInjector<HelpActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<HelpPresenter> presenterProvider) {
    return new HelpActivity_MembersInjector(masterPresenterProvider, fileDownloaderProvider, notificationModelRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // Base-class fields come before the activity's own presenter. Java evaluates each get() in the
    // order of these lines, so a provider that throws stops injection and leaves every later field
    // unset.
    com.sollevia.core.view.BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    com.sollevia.core.view.BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    com.sollevia.core.view.BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a caller with a presenter already in hand can set it without providers. It writes
   * the field as given, null included; the field cannot be private, since this class assigns it
   * directly.
   */
  public static void injectPresenter(HelpActivity instance, HelpPresenter presenter) {
    instance.presenter = presenter;
  }
}
