package com.sollevia.core.di;
import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise15.LetterGridView;
import com.sollevia.tv5.alf.exercise.fragment.exercise15.LetterGridView_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exerciseTcf.ExerciseTcfFragment;
import com.sollevia.tv5.alf.exercise.fragment.exerciseTcf.ExerciseTcfFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.media.video.IFrameVideoService;
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerActivity;
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerActivity_MembersInjector;
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerPresenter;
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerPresenter_MembersInjector;
import com.sollevia.tv5.alf.exercise.render.GraphicsService;
import com.sollevia.tv5.alf.exercise.render.RenderConfig;
import com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesFragment;
import com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesFragment_MembersInjector;
import com.sollevia.tv5.alf.exerciseSeries.collection.about.CollectionAboutFragment;
import com.sollevia.tv5.alf.exerciseSeries.collection.about.CollectionAboutFragment_MembersInjector;
import com.sollevia.tv5.alf.exerciseSeries.collection.exercises.CollectionSeriesListFragment;
import com.sollevia.tv5.alf.exerciseSeries.collection.exercises.CollectionSeriesListFragment_MembersInjector;
import com.sollevia.tv5.alf.exerciseSeries.container.SeriesContainerFragment;
import com.sollevia.tv5.alf.exerciseSeries.container.SeriesContainerFragment_MembersInjector;
import com.sollevia.tv5.alf.exerciseSeries.parcour.ParcourSeriesFragment;
import com.sollevia.tv5.alf.exerciseSeries.parcour.ParcourSeriesFragment_MembersInjector;
import com.sollevia.tv5.alf.exerciseSeries.theme.ThemeSeriesFragment;
import com.sollevia.tv5.alf.exerciseSeries.theme.ThemeSeriesFragment_MembersInjector;
import com.sollevia.tv5.alf.leveltest.fragment.LevelTestFragment;
import com.sollevia.tv5.alf.leveltest.fragment.LevelTestFragment_MembersInjector;
import com.sollevia.tv5.alf.leveltest.pager.LevelTestPagerActivity;
import com.sollevia.tv5.alf.leveltest.pager.LevelTestPagerActivity_MembersInjector;
import com.sollevia.tv5.alf.leveltest.result.LevelTestResultActivity;
import com.sollevia.tv5.alf.leveltest.result.LevelTestResultActivity_MembersInjector;
import com.sollevia.tv5.alf.media.MediaControlService;
import com.sollevia.tv5.alf.offline.android.AndroidDownloadService;
import com.sollevia.tv5.alf.offline.android.AndroidDownloadService_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;
import com.sollevia.tv5.alf.premiereClasses.PremiereClassesFragment;
import com.sollevia.tv5.alf.premiereClasses.PremiereClassesFragment_MembersInjector;
import com.sollevia.tv5.alf.profile.account.login.LoginActivity;
import com.sollevia.tv5.alf.profile.account.login.LoginActivity_MembersInjector;
import com.sollevia.tv5.alf.profile.account.registration.RegistrationActivity;
import com.sollevia.tv5.alf.profile.account.registration.RegistrationActivity_MembersInjector;
import com.sollevia.tv5.alf.profile.consent.ConsentActivity;
import com.sollevia.tv5.alf.profile.consent.ConsentActivity_MembersInjector;
import com.sollevia.tv5.alf.profile.faq.FaqActivity;
import com.sollevia.tv5.alf.profile.faq.FaqActivity_MembersInjector;
import com.sollevia.tv5.alf.profile.myNotifications.MyNotificationsActivity;
import com.sollevia.tv5.alf.profile.myNotifications.MyNotificationsActivity_MembersInjector;
import com.sollevia.tv5.alf.profile.terms.TermsActivity;
import com.sollevia.tv5.alf.profile.terms.TermsActivity_MembersInjector;
import com.sollevia.tv5.alf.summary.SummaryFragment;
import com.sollevia.tv5.alf.summary.SummaryFragment_MembersInjector;
import com.sollevia.tv5.alf.tcf.TcfHomeFragment;
import com.sollevia.tv5.alf.tcf.TcfHomeFragment_MembersInjector;
import com.sollevia.tv5.alf.tcf.allTrainingList.TcfAllTrainingListFragment;
import com.sollevia.tv5.alf.tcf.allTrainingList.TcfAllTrainingListFragment_MembersInjector;
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerPresenter;
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerPresenter_MembersInjector;
import com.sollevia.tv5.alf.tcf.trainingDetails.TrainingDetailsFragment;
import com.sollevia.tv5.alf.tcf.trainingDetails.TrainingDetailsFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ApplicationComponent by filling the injected members of each listed screen, view,
 * service and presenter from the Provider fields below. Each inject method takes an instance the
 * caller has already built, sets its members in place and returns that same instance, so callers
 * can chain on the result.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Every inject method reads this provider, so it must be set before any of them runs. Calling
     * one while it is still null throws NullPointerException.
     */
    private Provider<Logger> loggerProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

    private Provider<MediaControlService> mediaControlServiceProvider;

    /**
     * Shared by the series fragments, LoginActivity, MyNotificationsActivity and
     * PremiereClassesFragment. Whether they get one bus or separate ones depends on how this
     * provider is bound.
     */
    private Provider<EventBus> eventBusProvider;

    private Provider<GraphicsService> graphicsServiceProvider;

    /**
     * Read by LetterGridView and ExerciseTcfFragment. Both expect it to be set by the time their
     * inject method runs.
     */
    private Provider<RenderConfig> renderConfigProvider;

    /**
     * Sets only the logger. Any other member of the download service stays unset after this call.
     */
    private AndroidDownloadService injectAndroidDownloadService(AndroidDownloadService instance) {
        AndroidDownloadService_MembersInjector.injectLogger(instance, loggerProvider.get());
        return instance;
    }

    private Provider<NotificationModelRepository> notificationModelRepositoryProvider;

    private Provider<FileDownloader> fileDownloaderProvider;

    private Provider<NetworkService> networkServiceProvider;

    private Provider<IFrameVideoService> iFrameVideoServiceProvider;

    private Provider<AirshipHelper> airshipHelperProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    /**
     * For a custom view rather than a fragment, so no base-class injector runs here. The render
     * config and the logger are its only injected members.
     */
    private LetterGridView injectLetterGridView(LetterGridView instance) {
        LetterGridView_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
        LetterGridView_MembersInjector.injectLogger(instance, loggerProvider.get());
        return instance;
    }

    /**
     * The base-class logger goes in first, then the members declared on the subclass. Fragment
     * inject methods below follow the same base-then-subclass order. A member the subclass reads
     * while being injected would see the base fields already set.
     */
    private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        // A presenter getter runs on every injection, unlike the provider.get() calls. Whether
        // each fragment gets a fresh presenter depends on that getter.
        SummaryFragment_MembersInjector.injectPresenter(instance, getSummaryPresenter());
        SummaryFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SummaryFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    /**
     * Same shape as the collection fragments below: logger, presenter, image loader, event bus,
     * preferences, then Airship helper. ThemeSeriesFragment is the one series screen that gets no
     * event bus.
     */
    private ParcourSeriesFragment injectParcourSeriesFragment(ParcourSeriesFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        ParcourSeriesFragment_MembersInjector.injectPresenter(instance, getParcourSeriesPresenter());
        ParcourSeriesFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ParcourSeriesFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        ParcourSeriesFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        ParcourSeriesFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    private CollectionSeriesFragment injectCollectionSeriesFragment(CollectionSeriesFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        CollectionSeriesFragment_MembersInjector.injectPresenter(instance, getCollectionSeriesPresenter());
        CollectionSeriesFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CollectionSeriesFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        CollectionSeriesFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        CollectionSeriesFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    private CollectionSeriesListFragment injectCollectionSeriesListFragment(CollectionSeriesListFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        CollectionSeriesListFragment_MembersInjector.injectPresenter(instance, getCollectionSeriesListPresenter());
        CollectionSeriesListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CollectionSeriesListFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        CollectionSeriesListFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        CollectionSeriesListFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    private CollectionAboutFragment injectCollectionAboutFragment(CollectionAboutFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        CollectionAboutFragment_MembersInjector.injectPresenter(instance, getCollectionAboutPresenter());
        CollectionAboutFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CollectionAboutFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        CollectionAboutFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        CollectionAboutFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    private ThemeSeriesFragment injectThemeSeriesFragment(ThemeSeriesFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        ThemeSeriesFragment_MembersInjector.injectPresenter(instance, getThemeSeriesPresenter());
        ThemeSeriesFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ThemeSeriesFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        ThemeSeriesFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    /**
     * Sets members on a presenter the caller has already built. The pager activity's injector
     * receives its presenter from getExercisePagerPresenter.
     */
    private ExercisePagerPresenter injectExercisePagerPresenter(ExercisePagerPresenter instance) {
        ExercisePagerPresenter_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
        ExercisePagerPresenter_MembersInjector.injectIframeVideoService(instance, iFrameVideoServiceProvider.get());
        return instance;
    }

    /**
     * Activity inject methods first set the five BaseActivity members: master presenter,
     * preferences, file downloader, notification repository and logger. Only then do they add
     * their own. A new activity that extends BaseActivity needs the same five calls, or its base
     * fields stay null.
     */
    private ExercisePagerActivity injectExercisePagerActivity(ExercisePagerActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        // The subclass presenter is set only after the base members, so the master presenter and
        // this presenter both exist once injection returns.
        ExercisePagerActivity_MembersInjector.injectPresenter(instance, getExercisePagerPresenter());
        ExercisePagerActivity_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    private TermsActivity injectTermsActivity(TermsActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        TermsActivity_MembersInjector.injectPresenter(instance, getTermsPresenter());
        return instance;
    }

    private FaqActivity injectFaqActivity(FaqActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        FaqActivity_MembersInjector.injectPresenter(instance, getFaqPresenter());
        return instance;
    }

    /**
     * Gets only the AT Internet tracking service. It has no base-class logger call, unlike the
     * other fragments here.
     */
    private SeriesContainerFragment injectSeriesContainerFragment(SeriesContainerFragment instance) {
        SeriesContainerFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
        return instance;
    }

    /**
     * Sets preferences twice: once through the BaseActivity injector and once through its own.
     * Both calls read appPreferencesProvider, so both fields take values from the same source.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        // After the base members, the login screen also gets a presenter, Airship helper and event
        // bus.
        LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
        LoginActivity_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        LoginActivity_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        LoginActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
    }

    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        RegistrationActivity_MembersInjector.injectPresenter(instance, getRegistrationPresenter());
        return instance;
    }

    private MyNotificationsActivity injectMyNotificationsActivity(MyNotificationsActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        MyNotificationsActivity_MembersInjector.injectPresenter(instance, getMyNotificationsPresenter());
        MyNotificationsActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyNotificationsActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
    }

    /**
     * Beyond the logger, presenter and image loader, it also gets the graphics service.
     * ExerciseTcfFragment is the other class injected with it.
     */
    private LevelTestFragment injectLevelTestFragment(LevelTestFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        LevelTestFragment_MembersInjector.injectPresenter(instance, getLevelTestPresenter());
        LevelTestFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LevelTestFragment_MembersInjector.injectGraphicsService(instance, graphicsServiceProvider.get());
        return instance;
    }

    private LevelTestPagerActivity injectLevelTestPagerActivity(LevelTestPagerActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        LevelTestPagerActivity_MembersInjector.injectPresenter(instance, getLevelTestPagerPresenter());
        return instance;
    }

    private LevelTestResultActivity injectLevelTestResultActivity(LevelTestResultActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        LevelTestResultActivity_MembersInjector.injectPresenter(instance, getLevelTestResultPresenter());
        LevelTestResultActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Gets preferences and the event bus but no image loader or Airship helper, unlike the series
     * fragments.
     */
    private PremiereClassesFragment injectPremiereClassesFragment(PremiereClassesFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        PremiereClassesFragment_MembersInjector.injectPresenter(instance, getPremiereClassesFragmentPresenter());
        PremiereClassesFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        PremiereClassesFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
    }

    private ConsentActivity injectConsentActivity(ConsentActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        ConsentActivity_MembersInjector.injectPresenter(instance, getConsentPresenter());
        return instance;
    }

    /**
     * Gets both the tracking service and the network service, in addition to the logger and
     * presenter.
     */
    private TcfHomeFragment injectTcfHomeFragment(TcfHomeFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        TcfHomeFragment_MembersInjector.injectPresenter(instance, getTcfHomePresenter());
        TcfHomeFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
        TcfHomeFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
        return instance;
    }

    /**
     * Gets only the base logger and its presenter.
     */
    private TcfAllTrainingListFragment injectTcfAllTrainingListFragment(TcfAllTrainingListFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        TcfAllTrainingListFragment_MembersInjector.injectPresenter(instance, getAllTrainingListPresenter());
        return instance;
    }

    private TrainingDetailsFragment injectTrainingDetailsFragment(TrainingDetailsFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        TrainingDetailsFragment_MembersInjector.injectPresenter(instance, getTrainingDetailsPresenter());
        return instance;
    }

    /**
     * Three layers in order: the BaseFragment logger, then the BaseExerciseFragment members, then
     * the ExerciseTcfFragment members. The audio asset player comes from a getter called on each
     * injection, not from a stored provider.
     */
    private ExerciseTcfFragment injectExerciseTcfFragment(ExerciseTcfFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        // The media control service set here is read from the same provider as the exercise pager
        // presenters.
        BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
        BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
        BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
        BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
        ExerciseTcfFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ExerciseTcfFragment_MembersInjector.injectGraphicsService(instance, graphicsServiceProvider.get());
        return instance;
    }

    /**
     * Sets only the media control service. This presenter gets no iframe video service, unlike
     * ExercisePagerPresenter.
     */
    private ExerciseTcfPagerPresenter injectExerciseTcfPagerPresenter(ExerciseTcfPagerPresenter instance) {
        ExerciseTcfPagerPresenter_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
        return instance;
    }

}
