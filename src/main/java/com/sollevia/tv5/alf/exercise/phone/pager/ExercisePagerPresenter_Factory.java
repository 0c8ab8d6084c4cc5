/*
 * Creates ExercisePagerPresenter objects in two stages. First, four dependencies go through the
 * constructor. Then the media control and iframe video services are written onto the finished
 * instance through the static setters of ExercisePagerPresenter_MembersInjector. get forwards its
 * stored providers to provideInstance, which performs both stages and returns a new presenter on
 * each call, while newExercisePagerPresenter performs only the constructor stage.
 */
package com.sollevia.tv5.alf.exercise.phone.pager;

import com.sollevia.alf.account.AccountService;
import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.exercise.media.video.IFrameVideoService;
import com.sollevia.tv5.alf.media.MediaControlService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ExercisePagerPresenter_Factory implements Factory<ExercisePagerPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ExercisePagerModel> modelProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<IFrameVideoService> iframeVideoServiceProvider;

  public ExercisePagerPresenter_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<ExercisePagerModel> modelProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<IFrameVideoService> iframeVideoServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.modelProvider = modelProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.loggerProvider = loggerProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.iframeVideoServiceProvider = iframeVideoServiceProvider;
  }

  @Override
  public ExercisePagerPresenter get() {
    return provideInstance(eventBusProvider, modelProvider, accountServiceProvider, loggerProvider, mediaControlServiceProvider, iframeVideoServiceProvider);
  }

  public static ExercisePagerPresenter provideInstance(Provider<EventBus> eventBusProvider, Provider<ExercisePagerModel> modelProvider, Provider<AccountService> accountServiceProvider, Provider<Logger> loggerProvider, Provider<MediaControlService> mediaControlServiceProvider, Provider<IFrameVideoService> iframeVideoServiceProvider) {
    // Constructor arguments resolve left to right: event bus, model, account service, logger.
    ExercisePagerPresenter instance = new ExercisePagerPresenter(eventBusProvider.get(), modelProvider.get(), accountServiceProvider.get(), loggerProvider.get());
    // These two fields are assigned only after the constructor returns, so the presenter's
    // constructor cannot rely on them; if mediaControlServiceProvider throws, the iframe video
    // service is never requested and no presenter is returned.
    ExercisePagerPresenter_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    ExercisePagerPresenter_MembersInjector.injectIframeVideoService(instance, iframeVideoServiceProvider.get());
    return instance;
  }

  public static ExercisePagerPresenter_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<ExercisePagerModel> modelProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<IFrameVideoService> iframeVideoServiceProvider) {
    return new ExercisePagerPresenter_Factory(eventBusProvider, modelProvider, accountServiceProvider, loggerProvider, mediaControlServiceProvider, iframeVideoServiceProvider);
  }

  /**
   * Returns a presenter whose mediaControlService and iframeVideoService are not set by this
   * method; the two static setters in ExercisePagerPresenter_MembersInjector have to be applied
   * before those fields are used.
   */
  public static ExercisePagerPresenter newExercisePagerPresenter(EventBus eventBus, ExercisePagerModel model, AccountService accountService, Logger logger) {
    return new ExercisePagerPresenter(eventBus, model, accountService, logger);
  }
}
