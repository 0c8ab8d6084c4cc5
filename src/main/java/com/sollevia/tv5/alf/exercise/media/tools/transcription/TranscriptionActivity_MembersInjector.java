/*
 * Fills the dependency fields of a TranscriptionActivity through Dagger's MembersInjector
 * contract. Six providers are kept from construction, and each injectMembers call asks every one
 * of them for a value. The first five values go to inherited fields through
 * BaseActivity_MembersInjector's static setters, and this class's own setter writes the presenter
 * last. Nothing is resolved until injectMembers runs.
 */
package com.sollevia.tv5.alf.exercise.media.tools.transcription;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranscriptionActivity_MembersInjector implements MembersInjector<TranscriptionActivity> {
  /**
   * Providers are held instead of values, so each injection resolves its dependencies at that
   * moment rather than when this injector is built.
   */
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<TranscriptionPresenter> presenterProvider;

  public TranscriptionActivity_MembersInjector(Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<TranscriptionPresenter> presenterProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that returns the injector as its interface type, passing the six providers
   * through in the same order as the constructor.
   */
  public static MembersInjector<TranscriptionActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<TranscriptionPresenter> presenterProvider) {
    return new TranscriptionActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TranscriptionActivity instance) {
    // Providers are queried in statement order; if one throws, the fields set by earlier lines
    // stay set and the later ones stay unset.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay visible from this package; a null instance
   * throws NullPointerException.
   */
  public static void injectPresenter(TranscriptionActivity instance, TranscriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
