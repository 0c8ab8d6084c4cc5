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
import com.sollevia.tv5.alf.details.exercises.ExercisesListFragment;
import com.sollevia.tv5.alf.details.exercises.ExercisesListFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.ObjectParser;
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.flashcards.FlashcardFragment;
import com.sollevia.tv5.alf.exercise.fragment.flashcards.FlashcardFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.flashcards.pager.FlashcardsPagerActivity;
import com.sollevia.tv5.alf.exercise.fragment.flashcards.pager.FlashcardsPagerActivity_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizActivity;
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizActivity_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizFragment;
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.QuizAnswerView;
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.QuizAnswerView_MembersInjector;
import com.sollevia.tv5.alf.exercise.render.RenderConfig;
import com.sollevia.tv5.alf.home.settings.CustomizeSettingsActivity;
import com.sollevia.tv5.alf.home.settings.CustomizeSettingsActivity_MembersInjector;
import com.sollevia.tv5.alf.media.MediaControlService;
import com.sollevia.tv5.alf.memos.detail.MemosDetailsFragment;
import com.sollevia.tv5.alf.memos.detail.MemosDetailsFragment_MembersInjector;
import com.sollevia.tv5.alf.memos.home.MemosHomeFragment;
import com.sollevia.tv5.alf.memos.home.MemosHomeFragment_MembersInjector;
import com.sollevia.tv5.alf.memos.memosByCategory.MemosByCategoryFragment;
import com.sollevia.tv5.alf.memos.memosByCategory.MemosByCategoryFragment_MembersInjector;
import com.sollevia.tv5.alf.menuExercise.MenuExerciseFragment;
import com.sollevia.tv5.alf.menuExercise.MenuExerciseFragment_MembersInjector;
import com.sollevia.tv5.alf.notification.Tv5AutoPilot;
import com.sollevia.tv5.alf.offline.service.FileDownloader;
import com.sollevia.tv5.alf.onboarding.consentNotification.ConsentNotificationPresenter;
import com.sollevia.tv5.alf.onboarding.customize.CustomizeHomePresenter;
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionModel;
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionPresenter;
import com.sollevia.tv5.alf.tcf.dashboardWebview.TcfHomeDashboardWebviewActivity;
import com.sollevia.tv5.alf.tcf.dashboardWebview.TcfHomeDashboardWebviewActivity_MembersInjector;
import com.sollevia.tv5.alf.tcf.history.TcfHistoryActivity;
import com.sollevia.tv5.alf.tcf.history.TcfHistoryActivity_MembersInjector;
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerActivity;
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerActivity_MembersInjector;
import com.sollevia.tv5.alf.tcf.tcfResultActivity.TcfResultActivity;
import com.sollevia.tv5.alf.tcf.tcfResultActivity.TcfResultActivity_MembersInjector;
import com.sollevia.tv5.alf.vocabulary.dashboard.VocabularyFragment;
import com.sollevia.tv5.alf.vocabulary.dashboard.VocabularyFragment_MembersInjector;
import com.sollevia.tv5.alf.vocabulary.details.VocabularyDetailsFragment;
import com.sollevia.tv5.alf.vocabulary.details.VocabularyDetailsFragment_MembersInjector;
import com.sollevia.tv5.alf.vocabulary.revision.VocabularyRevisionFragment;
import com.sollevia.tv5.alf.vocabulary.revision.VocabularyRevisionFragment_MembersInjector;
import com.sollevia.tv5.alf.vocabulary.revision.levelsList.VocabularyLevelsListFragment;
import com.sollevia.tv5.alf.vocabulary.revision.levelsList.VocabularyLevelsListFragment_MembersInjector;
import com.sollevia.tv5.alf.vocabulary.revision.levelsList.level.VocabularyLevelActivity;
import com.sollevia.tv5.alf.vocabulary.revision.levelsList.level.VocabularyLevelActivity_MembersInjector;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;
import com.sollevia.tv5.alf.vocabulary.summary.VocabularySummaryFragment;
import com.sollevia.tv5.alf.vocabulary.summary.VocabularySummaryFragment_MembersInjector;
import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesFragment;
import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesFragment_MembersInjector;
import com.sollevia.tv5.alf.vocabulary.words.all.AllWordsActivity;
import com.sollevia.tv5.alf.vocabulary.words.all.AllWordsActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds the application's dependency graph and fills injectable fields of activities, fragments
 * and one view. The only route in is the nested Builder, and it requires an ApplicationModule, so
 * every provider field below is meant to be ready before any inject method runs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Every injectX method reads these providers through get(). If one of them is still null when
     * that method runs, injection stops with a NullPointerException partway through, and the
     * target is left with some fields set and others still null.
     */
    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<FileDownloader> fileDownloaderProvider;

    private Provider<NotificationModelRepository> notificationModelRepositoryProvider;

    private Provider<Logger> loggerProvider;

    private Provider<AirshipHelper> airshipHelperProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<LeitnerService> leitnerServiceProvider;

    private Provider<MediaControlService> mediaControlServiceProvider;

    private Provider<RenderConfig> renderConfigProvider;

    private Provider<ObjectParser> objectParserProvider;

    private Provider<NetworkService> networkServiceProvider;

    /**
     * The five BaseActivity fields are set first, then the subclass's own fields. Every activity
     * injector here keeps that order, so the base fields are already in place by the time the
     * subclass fields are written.
     */
    private ExerciseTcfPagerActivity injectExerciseTcfPagerActivity(ExerciseTcfPagerActivity instance) {
        // A fresh base presenter is requested from getBaseActivityPresenter() for each injected
        // activity, so two activities never share one through this call.
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        // The subclass presenter comes from a factory method rather than a stored provider, so
        // each inject call gets its own presenter.
        ExerciseTcfPagerActivity_MembersInjector.injectPresenter(instance, getExerciseTcfPagerPresenter());
        // Only some activities receive AirshipHelper: the TCF pager, the flashcards pager and the
        // quiz. Adding it to another activity means adding the same call to that activity's
        // injector.
        ExerciseTcfPagerActivity_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }


    /**
     * Same shape as the pager injector, but with no AirshipHelper, and the presenter comes from
     * getResultPresenter().
     */
    private TcfResultActivity injectTcfResultActivity(TcfResultActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        TcfResultActivity_MembersInjector.injectPresenter(instance, getResultPresenter());
        return instance;
    }

    private TcfHomeDashboardWebviewActivity injectTcfHomeDashboardWebviewActivity(TcfHomeDashboardWebviewActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        TcfHomeDashboardWebviewActivity_MembersInjector.injectPresenter(instance, getDashboardWebviewPresenter());
        return instance;
    }

    private TcfHistoryActivity injectTcfHistoryActivity(TcfHistoryActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        TcfHistoryActivity_MembersInjector.injectPresenter(instance, getTcfHistoryPresenter());
        return instance;
    }

    /**
     * Fragment injectors set only the BaseFragment logger before their own fields, because
     * BaseFragment takes nothing else from this graph.
     */
    private VocabularyFragment injectVocabularyFragment(VocabularyFragment instance) {
        // If the logger provider is null, this first call fails before any of the fragment's own
        // fields are set.
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        VocabularyFragment_MembersInjector.injectPresenter(instance, getVocabularyPresenter());
        VocabularyFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        VocabularyFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        VocabularyFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        VocabularyFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
        // NetworkService is injected only into this fragment, the memos home fragment and the
        // exercise menu fragment.
        VocabularyFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
        return instance;
    }

    private VocabularyDetailsFragment injectVocabularyDetailsFragment(VocabularyDetailsFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        VocabularyDetailsFragment_MembersInjector.injectPresenter(instance, getVocabularyDetailsPresenter());
        VocabularyDetailsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        VocabularyDetailsFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    /**
     * Only the logger and a presenter; this fragment takes no image loader or preferences from
     * here.
     */
    private VocabularyGamesFragment injectVocabularyGamesFragment(VocabularyGamesFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        VocabularyGamesFragment_MembersInjector.injectPresenter(instance, getVocabularyGamesPresenter());
        return instance;
    }

    private AllWordsActivity injectAllWordsActivity(AllWordsActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        AllWordsActivity_MembersInjector.injectPresenter(instance, getAllWordsPresenter());
        return instance;
    }

    private FlashcardsPagerActivity injectFlashcardsPagerActivity(FlashcardsPagerActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        FlashcardsPagerActivity_MembersInjector.injectPresenter(instance, getFlashcardsPagerPresenter());
        FlashcardsPagerActivity_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    private FlashcardFragment injectFlashcardFragment(FlashcardFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        FlashcardFragment_MembersInjector.injectPresenter(instance, getFlashcardPresenter());
        FlashcardFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * The image loader is set before the presenter here, unlike the sibling fragments. Each is a
     * separate field assignment, so the order does not affect the result.
     */
    private VocabularySummaryFragment injectVocabularySummaryFragment(VocabularySummaryFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        VocabularySummaryFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        VocabularySummaryFragment_MembersInjector.injectPresenter(instance, getVocabularySummaryPresenter());
        VocabularySummaryFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        return instance;
    }

    private VocabularyRevisionFragment injectVocabularyRevisionFragment(VocabularyRevisionFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        VocabularyRevisionFragment_MembersInjector.injectPresenter(instance, getVocabularyRevisionPresenter());
        VocabularyRevisionFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        VocabularyRevisionFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    private ExercisesListFragment injectExercisesListFragment(ExercisesListFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        ExercisesListFragment_MembersInjector.injectPresenter(instance, getExercisesListPresenter());
        return instance;
    }

    /**
     * The fragment and its presenter both get to LeitnerService, the fragment through the provider
     * and the presenter through its own factory. Whether they hold the same instance depends on
     * how that provider is scoped.
     */
    private VocabularyLevelsListFragment injectVocabularyLevelsListFragment(VocabularyLevelsListFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        VocabularyLevelsListFragment_MembersInjector.injectPresenter(instance, getVocabularyLevelsListPresenter());
        VocabularyLevelsListFragment_MembersInjector.injectLeitnerService(instance, leitnerServiceProvider.get());
        return instance;
    }

    /**
     * Same pattern as the levels list: base activity fields, then the presenter, then
     * LeitnerService.
     */
    private VocabularyLevelActivity injectVocabularyLevelActivity(VocabularyLevelActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        VocabularyLevelActivity_MembersInjector.injectPresenter(instance, getVocabularyLevelPresenter());
        VocabularyLevelActivity_MembersInjector.injectLeitnerService(instance, leitnerServiceProvider.get());
        return instance;
    }

    /**
     * getQuizPresenter() is called again when injecting QuizFragment. The activity and the
     * fragment therefore each hold a presenter from a separate call, not one passed from the
     * activity to the fragment.
     */
    private QuizActivity injectQuizActivity(QuizActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        QuizActivity_MembersInjector.injectPresenter(instance, getQuizPresenter());
        QuizActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        QuizActivity_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    /**
     * Fields are filled in three layers: the BaseFragment logger, then the BaseExerciseFragment
     * fields, then the quiz's own fields. Any other BaseExerciseFragment subclass needs the same
     * middle block.
     */
    private QuizFragment injectQuizFragment(QuizFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
        // The audio asset player comes from a factory method rather than a stored provider, so
        // each quiz fragment gets its own player.
        BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
        BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
        // RenderConfig and ObjectParser are injected only here.
        BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
        QuizFragment_MembersInjector.injectPresenter(instance, getQuizPresenter());
        QuizFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        QuizFragment_MembersInjector.injectObjectParser(instance, objectParserProvider.get());
        return instance;
    }

    /**
     * A view, not an activity or fragment, so there are no base class injections; only the image
     * loader is set.
     */
    private QuizAnswerView injectQuizAnswerView(QuizAnswerView instance) {
        QuizAnswerView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    private MemosHomeFragment injectMemosHomeFragment(MemosHomeFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        MemosHomeFragment_MembersInjector.injectPresenter(instance, getMemosHomeFragmentPresenter());
        MemosHomeFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        MemosHomeFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MemosHomeFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
        MemosHomeFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
        return instance;
    }

    private MemosByCategoryFragment injectMemosByCategoryFragment(MemosByCategoryFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        MemosByCategoryFragment_MembersInjector.injectPresenter(instance, getMemosByCategoryPresenter());
        MemosByCategoryFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        MemosByCategoryFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MemosByCategoryFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
        return instance;
    }

    private MemosDetailsFragment injectMemosDetailsFragment(MemosDetailsFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        MemosDetailsFragment_MembersInjector.injectPresenter(instance, getMemosDetailsPresenter());
        MemosDetailsFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        MemosDetailsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    private MenuExerciseFragment injectMenuExerciseFragment(MenuExerciseFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        MenuExerciseFragment_MembersInjector.injectPresenter(instance, getMenuExercisePresenter());
        MenuExerciseFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        MenuExerciseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MenuExerciseFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
        return instance;
    }

    /**
     * Like VocabularyFragment and VocabularyRevisionFragment, this one also gets the EventBus from
     * eventBusProvider.
     */
    private CustomizeSettingsActivity injectCustomizeSettingsActivity(CustomizeSettingsActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        CustomizeSettingsActivity_MembersInjector.injectPresenter(instance, getCustomizeSettingsPresenter());
        CustomizeSettingsActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
    }

    @Override
    public void inject(Tv5AutoPilot tv5AutoPilot) {

    }

    /**
     * Does nothing, as with the other empty inject overrides; the final modifier has no effect on
     * the result.
     */
    @Override
    public void inject(final LevelSelectionModel levelSelectionModel) {

    }

    /**
     * Does nothing; the presenter's injectable fields are left untouched.
     */
    @Override
    public void inject(LevelSelectionPresenter levelSelectionPresenter) {

    }

    /**
     * Does nothing; callers should not rely on any field being filled by this call.
     */
    @Override
    public void inject(ConsentNotificationPresenter consentNotificationPresenter) {

    }

    /**
     * Does nothing; the argument is left as it was passed in.
     */
    @Override
    public void inject(CustomizeHomePresenter customizeHomePresenter) {

    }


    /**
     * The only way to get a component. The private constructor means it cannot be created anywhere
     * but here.
     */
    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }


        /**
         * Requires the module to be set. Calling build() without applicationModule(...) throws
         * IllegalStateException, which names the module class, instead of building a graph with
         * missing providers.
         */
        public ApplicationComponent build() {
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        /**
         * Rejects null right away through Preconditions.checkNotNull. A second call replaces the
         * module set earlier, and the value in place when build() runs is the one used.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }
    }

}
