package com.sollevia.core.di;

import com.google.gson.Gson;
import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.analytics.atinternet.AtInternetWrapper;
import com.sollevia.core.Tv5AlfApplication;
import com.sollevia.core.Tv5AlfApplication_MembersInjector;
import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.details.SeriesDetailsFragment;
import com.sollevia.tv5.alf.details.exercises.ExercisesListFragment;
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise1.Exercise1Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise10.Exercise10Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise10.question.QuestionFragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise10.view.TextEditExercise10View;
import com.sollevia.tv5.alf.exercise.fragment.exercise11.Exercise11Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise12.Exercise12Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise13.Exercise13Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise14.Exercise14Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise15.Exercise15Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise15.LetterGridView;
import com.sollevia.tv5.alf.exercise.fragment.exercise2.Exercise2Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise3.Exercise3Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise4.Exercise4Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise5.Exercise5Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise5.Exercise5Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise6.Exercise6Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise7.Exercise7Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise8.Exercise8Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise8.Exercise8Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise9.Exercise9Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exerciseTcf.ExerciseTcfFragment;
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersFragment;
import com.sollevia.tv5.alf.exercise.fragment.flashcards.FlashcardFragment;
import com.sollevia.tv5.alf.exercise.fragment.flashcards.pager.FlashcardsPagerActivity;
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesFragment;
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizActivity;
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizFragment;
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.QuizAnswerView;
import com.sollevia.tv5.alf.exercise.media.FullscreenImageViewActivity;
import com.sollevia.tv5.alf.exercise.media.MediaGalleryView;
import com.sollevia.tv5.alf.exercise.media.sound.ExerciseSoundPlayerView;
import com.sollevia.tv5.alf.exercise.media.tools.transcription.TranscriptionActivity;
import com.sollevia.tv5.alf.exercise.media.video.ExerciseVideoPlayerView;
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerActivity;
import com.sollevia.tv5.alf.exercise.phone.single.SingleExercisePhoneActivity;
import com.sollevia.tv5.alf.exercise.phone.single.SingleExercisePhoneActivity_MembersInjector;
import com.sollevia.tv5.alf.exercise.render.RenderConfig;
import com.sollevia.tv5.alf.exercise.render.view.CustomEditText;
import com.sollevia.tv5.alf.exercise.render.view.DragDropTextView;
import com.sollevia.tv5.alf.exercise.render.view.TextWithCasesView;
import com.sollevia.tv5.alf.exercise.render.view.TextWithHolesView;
import com.sollevia.tv5.alf.exercise.view.ZoomableRelativeLayout;
import com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesFragment;
import com.sollevia.tv5.alf.exerciseSeries.collection.about.CollectionAboutFragment;
import com.sollevia.tv5.alf.exerciseSeries.collection.exercises.CollectionSeriesListFragment;
import com.sollevia.tv5.alf.exerciseSeries.container.SeriesContainerFragment;
import com.sollevia.tv5.alf.exerciseSeries.parcour.ParcourSeriesFragment;
import com.sollevia.tv5.alf.exerciseSeries.theme.ThemeSeriesFragment;
import com.sollevia.tv5.alf.home.settings.CustomizeSettingsActivity;
import com.sollevia.tv5.alf.leveltest.fragment.LevelTestFragment;
import com.sollevia.tv5.alf.leveltest.pager.LevelTestPagerActivity;
import com.sollevia.tv5.alf.leveltest.result.LevelTestResultActivity;
import com.sollevia.tv5.alf.media.MediaControlService;
import com.sollevia.tv5.alf.memos.detail.MemosDetailsFragment;
import com.sollevia.tv5.alf.memos.home.MemosHomeFragment;
import com.sollevia.tv5.alf.memos.memosByCategory.MemosByCategoryFragment;
import com.sollevia.tv5.alf.menuExercise.MenuExerciseFragment;
import com.sollevia.tv5.alf.navigation.MainActivity;
import com.sollevia.tv5.alf.notification.Tv5AutoPilot;
import com.sollevia.tv5.alf.offline.android.AndroidDownloadService;
import com.sollevia.tv5.alf.offline.service.FileDownloader;
import com.sollevia.tv5.alf.premiereClasses.PremiereClassesFragment;
import com.sollevia.tv5.alf.profile.ProfileFragment;
import com.sollevia.tv5.alf.profile.account.login.LoginActivity;
import com.sollevia.tv5.alf.profile.account.registration.RegistrationActivity;
import com.sollevia.tv5.alf.profile.classes.ClassesActivity;
import com.sollevia.tv5.alf.profile.classes.homework.HomeworkActivity;
import com.sollevia.tv5.alf.profile.consent.ConsentActivity;
import com.sollevia.tv5.alf.profile.downloads.MyDownloadsActivity;
import com.sollevia.tv5.alf.profile.faq.FaqActivity;
import com.sollevia.tv5.alf.profile.favourites.exercises.FavouriteExercisesFragment;
import com.sollevia.tv5.alf.profile.favourites.vocabulary.FavouriteVocabularyFragment;
import com.sollevia.tv5.alf.profile.history.HistoryActivity;
import com.sollevia.tv5.alf.profile.myNotifications.MyNotificationsActivity;
import com.sollevia.tv5.alf.profile.terms.TermsActivity;
import com.sollevia.tv5.alf.summary.SummaryFragment;
import com.sollevia.tv5.alf.tcf.TcfHomeFragment;
import com.sollevia.tv5.alf.tcf.allTrainingList.TcfAllTrainingListFragment;
import com.sollevia.tv5.alf.tcf.dashboardWebview.TcfHomeDashboardWebviewActivity;
import com.sollevia.tv5.alf.tcf.history.TcfHistoryActivity;
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerActivity;
import com.sollevia.tv5.alf.tcf.tcfResultActivity.TcfResultActivity;
import com.sollevia.tv5.alf.tcf.trainingDetails.TrainingDetailsFragment;
import com.sollevia.tv5.alf.vocabulary.dashboard.VocabularyFragment;
import com.sollevia.tv5.alf.vocabulary.details.VocabularyDetailsFragment;
import com.sollevia.tv5.alf.vocabulary.revision.VocabularyRevisionFragment;
import com.sollevia.tv5.alf.vocabulary.revision.levelsList.VocabularyLevelsListFragment;
import com.sollevia.tv5.alf.vocabulary.revision.levelsList.level.VocabularyLevelActivity;
import com.sollevia.tv5.alf.vocabulary.summary.VocabularySummaryFragment;
import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesFragment;
import com.sollevia.tv5.alf.vocabulary.words.all.AllWordsActivity;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Providers are held as fields and asked for a value on every injection. Whether two
     * injections share one instance depends on the scope of each binding, not on anything in this
     * class.
     */
    private Provider<AtInternetWrapper> atInternetWrapperProvider;

    private Provider<Tv5AutoPilot> tv5AutoPilotProvider;

    private Provider<Logger> loggerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<FileDownloader> fileDownloaderProvider;

    private Provider<NotificationModelRepository> notificationModelRepositoryProvider;

    private Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

    private Provider<MediaControlService> mediaControlServiceProvider;

    private Provider<RenderConfig> renderConfigProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    /**
     * The inject overloads below all have the same shape: one call into the matching private
     * method. Adding a new injectable type means declaring it on ApplicationComponent and adding
     * both the overload and its private method here.
     */
    @Override
    public void inject(FavouriteExercisesFragment fragment) {
        injectFavouriteExercisesFragment(fragment);
    }

    @Override
    public void inject(FavouriteVocabularyFragment fragment) {
        injectFavouriteVocabularyFragment(fragment);
    }

    @Override
    public void inject(MyDownloadsActivity activity) {
        injectMyDownloadsActivity(activity);
    }

    @Override
    public void inject(TranscriptionActivity activity) {
        injectTranscriptionActivity(activity);
    }

    @Override
    public void inject(HistoryActivity activity) {
        injectHistoryActivity(activity);
    }

    @Override
    public void inject(ClassesActivity activity) {
        injectClassesActivity(activity);
    }

    @Override
    public void inject(HomeworkActivity activity) {
        injectHomeworkActivity(activity);
    }

    @Override
    public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
    }

    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    @Override
    public void inject(Exercise1Fragment fragment) {
        injectExercise1Fragment(fragment);
    }

    @Override
    public void inject(Exercise14Fragment fragment) {
        injectExercise14Fragment(fragment);
    }

    @Override
    public void inject(ZoomableRelativeLayout layout) {
        injectZoomableRelativeLayout(layout);
    }

    @Override
    public void inject(FullscreenImageViewActivity activity) {
        injectFullscreenImageViewActivity(activity);
    }

    @Override
    public void inject(Exercise2Fragment fragment) {
        injectExercise2Fragment(fragment);
    }

    @Override
    public void inject(Exercise3Fragment fragment) {
        injectExercise3Fragment(fragment);
    }

    @Override
    public void inject(Exercise4Fragment fragment) {
        injectExercise4Fragment(fragment);
    }

    @Override
    public void inject(Exercise7Fragment fragment) {
        injectExercise7Fragment(fragment);
    }

    @Override
    public void inject(Exercise9Fragment fragment) {
        injectExercise9Fragment(fragment);
    }

    @Override
    public void inject(Exercise10Fragment fragment) {
        injectExercise10Fragment(fragment);
    }

    @Override
    public void inject(Exercise11Fragment fragment) {
        injectExercise11Fragment(fragment);
    }

    @Override
    public void inject(Exercise12Fragment fragment) {
        injectExercise12Fragment(fragment);
    }

    @Override
    public void inject(Exercise13Fragment fragment) {
        injectExercise13Fragment(fragment);
    }

    @Override
    public void inject(Exercise15Fragment fragment) {
        injectExercise15Fragment(fragment);
    }

    @Override
    public void inject(MediaGalleryView view) {
        injectMediaGalleryView(view);
    }

    @Override
    public void inject(ExerciseSoundPlayerView view) {
        injectExerciseSoundPlayerView(view);
    }

    @Override
    public void inject(Exercise6Fragment fragment) {
        injectExercise6Fragment(fragment);
    }

    @Override
    public void inject(TextWithCasesView view) {
        injectTextWithCasesView(view);
    }

    @Override
    public void inject(FiltersFragment fragment) {
        injectFiltersFragment(fragment);
    }

    @Override
    public void inject(TextWithHolesView view) {
        injectTextWithHolesView(view);
    }

    @Override
    public void inject(CustomEditText text) {
        injectCustomEditText(text);
    }

    @Override
    public void inject(DragDropTextView view) {
        injectDragDropTextView(view);
    }

    @Override
    public void inject(ExerciseVideoPlayerView view) {
        injectExerciseVideoPlayerView(view);
    }

    @Override
    public void inject(ExercisesFragment fragment) {
        injectExercisesFragment(fragment);
    }

    @Override
    public void inject(SeriesDetailsFragment fragment) {
        injectSeriesDetailsFragment(fragment);
    }

    @Override
    public void inject(TextEditExercise10View view) {
        injectTextEditExercise10View(view);
    }

    @Override
    public void inject(QuestionFragment fragment) {
        injectQuestionFragment(fragment);
    }

    @Override
    public void inject(LetterGridView view) {
        injectLetterGridView(view);
    }

    @Override
    public void inject(SummaryFragment fragment) {
        injectSummaryFragment(fragment);
    }

    @Override
    public void inject(ParcourSeriesFragment fragment) {
        injectParcourSeriesFragment(fragment);
    }

    @Override
    public void inject(CollectionSeriesFragment fragment) {
        injectCollectionSeriesFragment(fragment);
    }

    @Override
    public void inject(CollectionSeriesListFragment fragment) {
        injectCollectionSeriesListFragment(fragment);
    }

    @Override
    public void inject(CollectionAboutFragment fragment) {
        injectCollectionAboutFragment(fragment);
    }

    @Override
    public void inject(ThemeSeriesFragment fragment) {
        injectThemeSeriesFragment(fragment);
    }

    @Override
    public void inject(ExercisePagerActivity activity) {
        injectExercisePagerActivity(activity);
    }

    @Override
    public void inject(TermsActivity activity) {
        injectTermsActivity(activity);
    }

    @Override
    public void inject(FaqActivity activity) {
        injectFaqActivity(activity);
    }

    @Override
    public void inject(SeriesContainerFragment fragment) {
        injectSeriesContainerFragment(fragment);
    }

    @Override
    public void inject(AndroidDownloadService service) {
        injectAndroidDownloadService(service);
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    @Override
    public void inject(RegistrationActivity activity) {
        injectRegistrationActivity(activity);
    }

    @Override
    public void inject(MyNotificationsActivity activity) {
        injectMyNotificationsActivity(activity);
    }

    @Override
    public void inject(LevelTestFragment fragment) {
        injectLevelTestFragment(fragment);
    }

    @Override
    public void inject(LevelTestPagerActivity activity) {
        injectLevelTestPagerActivity(activity);
    }

    @Override
    public void inject(LevelTestResultActivity activity) {
        injectLevelTestResultActivity(activity);
    }

    @Override
    public void inject(PremiereClassesFragment fragment) {
        injectPremiereClassesFragment(fragment);
    }

    @Override
    public void inject(ConsentActivity activity) {
        injectConsentActivity(activity);
    }

    @Override
    public void inject(TcfHomeFragment fragment) {
        injectTcfHomeFragment(fragment);
    }

    @Override
    public void inject(TcfAllTrainingListFragment fragment) {
        injectTcfAllTrainingListFragment(fragment);
    }

    @Override
    public void inject(TrainingDetailsFragment fragment) {
        injectTrainingDetailsFragment(fragment);
    }

    @Override
    public void inject(ExerciseTcfFragment fragment) {
        injectExerciseTcfFragment(fragment);
    }

    @Override
    public void inject(ExerciseTcfPagerActivity activity) {
        injectExerciseTcfPagerActivity(activity);
    }

    @Override
    public void inject(TcfResultActivity activity) {
        injectTcfResultActivity(activity);
    }

    @Override
    public void inject(TcfHomeDashboardWebviewActivity activity) {
        injectTcfHomeDashboardWebviewActivity(activity);
    }

    @Override
    public void inject(TcfHistoryActivity activity) {
        injectTcfHistoryActivity(activity);
    }

    @Override
    public void inject(VocabularyFragment fragment) {
        injectVocabularyFragment(fragment);
    }

    @Override
    public void inject(VocabularyDetailsFragment fragment) {
        injectVocabularyDetailsFragment(fragment);
    }

    @Override
    public void inject(VocabularyGamesFragment fragment) {
        injectVocabularyGamesFragment(fragment);
    }

    @Override
    public void inject(AllWordsActivity activity) {
        injectAllWordsActivity(activity);
    }

    @Override
    public void inject(FlashcardsPagerActivity activity) {
        injectFlashcardsPagerActivity(activity);
    }

    @Override
    public void inject(FlashcardFragment fragment) {
        injectFlashcardFragment(fragment);
    }

    @Override
    public void inject(VocabularySummaryFragment fragment) {
        injectVocabularySummaryFragment(fragment);
    }

    @Override
    public void inject(VocabularyRevisionFragment fragment) {
        injectVocabularyRevisionFragment(fragment);
    }

    @Override
    public void inject(ExercisesListFragment fragment) {
        injectExercisesListFragment(fragment);
    }

    @Override
    public void inject(VocabularyLevelsListFragment fragment) {
        injectVocabularyLevelsListFragment(fragment);
    }

    @Override
    public void inject(VocabularyLevelActivity activity) {
        injectVocabularyLevelActivity(activity);
    }

    @Override
    public void inject(QuizActivity activity) {
        injectQuizActivity(activity);
    }

    @Override
    public void inject(QuizFragment fragment) {
        injectQuizFragment(fragment);
    }

    @Override
    public void inject(QuizAnswerView view) {
        injectQuizAnswerView(view);
    }

    @Override
    public void inject(MemosHomeFragment fragment) {
        injectMemosHomeFragment(fragment);
    }

    @Override
    public void inject(MemosByCategoryFragment fragment) {
        injectMemosByCategoryFragment(fragment);
    }

    @Override
    public void inject(MemosDetailsFragment fragment) {
        injectMemosDetailsFragment(fragment);
    }

    @Override
    public void inject(MenuExerciseFragment fragment) {
        injectMenuExerciseFragment(fragment);
    }

    @Override
    public void inject(CustomizeSettingsActivity activity) {
        injectCustomizeSettingsActivity(activity);
    }

    /**
     * Fills the application's members in a fixed order: tracking wrapper, auto-pilot, sync
     * service, logger, then Gson. If any get() throws partway through, the fields assigned before
     * it stay set and the later ones stay unassigned.
     */
    private Tv5AlfApplication injectTv5AlfApplication(Tv5AlfApplication application) {
        Tv5AlfApplication_MembersInjector.injectAtInternetWrapper(application, atInternetWrapperProvider.get());
        Tv5AlfApplication_MembersInjector.injectTv5AutoPilot(application, tv5AutoPilotProvider.get());
        // The sync service comes from a getter on this component rather than from a held provider
        // field, so it is obtained anew each time this method runs.
        Tv5AlfApplication_MembersInjector.injectSyncService(application, getSyncService());
        Tv5AlfApplication_MembersInjector.injectLogger(application, loggerProvider.get());
        Tv5AlfApplication_MembersInjector.injectGson(application, gsonProvider.get());
        return application;
    }

    /**
     * Base-class members are assigned before the subclass presenter. Code that reads them
     * therefore sees all of BaseActivity's dependencies already in place by the time the presenter
     * is set.
     */
    private SingleExercisePhoneActivity injectSingleExercisePhoneActivity(SingleExercisePhoneActivity activity) {
        // The master presenter is built through a getter at call time, before the field is
        // assigned. It is the first dependency requested, so a failure here leaves every later
        // field unset.
        BaseActivity_MembersInjector.injectMasterPresenter(activity, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(activity, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(activity, fileDownloaderProvider.get());
        // The repository value is taken from its provider at injection time. A later change to the
        // binding takes effect only for activities injected after that change.
        BaseActivity_MembersInjector.injectNotificationModelRepository(activity,
                notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(activity, loggerProvider.get());
        // The subclass presenter is assigned last. It comes from its own getter, so it is obtained
        // separately from the master presenter assigned above.
        SingleExercisePhoneActivity_MembersInjector.injectPresenter(activity, getExercisePhonePresenter());
        return activity;
    }

    /**
     * The order is BaseFragment members, then BaseExerciseFragment members, then the
     * Exercise5-specific presenter. When BaseExerciseFragment gains or loses an injected member,
     * this list and the one in injectExercise8Fragment both have to be updated, because each one
     * repeats the base assignments.
     */
    private Exercise5Fragment injectExercise5Fragment(Exercise5Fragment fragment) {
        // The logger goes in first through the BaseFragment injector, since that field belongs to
        // the topmost injected base class.
        BaseFragment_MembersInjector.injectLogger(fragment, loggerProvider.get());
        BaseExerciseFragment_MembersInjector.injectMediaControlService(fragment, mediaControlServiceProvider.get());
        // The audio asset player service is obtained through a getter at injection time instead of
        // from a held provider. Each fragment injected here gets whatever that getter returns on
        // that call.
        BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(fragment,
                getExerciseAudioAssetPlayerService());
        BaseExerciseFragment_MembersInjector.injectAppPreferences(fragment, appPreferencesProvider.get());
        BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(fragment,
                atInternetTrackingServiceProvider.get());
        // The render config is the last base member assigned. Presenters injected after it can
        // rely on the fragment already holding it.
        BaseExerciseFragment_MembersInjector.injectRenderConfig(fragment, renderConfigProvider.get());
        // The presenter comes only after every base member is set. If getExercise5Presenter
        // throws, the fragment keeps its base dependencies but has no presenter.
        Exercise5Fragment_MembersInjector.injectPresenter(fragment, getExercise5Presenter());
        return fragment;
    }

    /**
     * This follows the same base sequence as injectExercise5Fragment. It then adds two
     * Exercise8-specific members: the presenter, and after it the image loader.
     */
    private Exercise8Fragment injectExercise8Fragment(Exercise8Fragment fragment) {
        BaseFragment_MembersInjector.injectLogger(fragment, loggerProvider.get());
        BaseExerciseFragment_MembersInjector.injectMediaControlService(fragment, mediaControlServiceProvider.get());
        BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(fragment,
                getExerciseAudioAssetPlayerService());
        BaseExerciseFragment_MembersInjector.injectAppPreferences(fragment, appPreferencesProvider.get());
        BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(fragment,
                atInternetTrackingServiceProvider.get());
        BaseExerciseFragment_MembersInjector.injectRenderConfig(fragment, renderConfigProvider.get());
        Exercise8Fragment_MembersInjector.injectPresenter(fragment, getExercise8Presenter());
        // The image loader is the only member here that Exercise5Fragment does not also receive.
        // It is assigned after the presenter, so the presenter cannot find it already set during
        // its own injection.
        Exercise8Fragment_MembersInjector.injectImageLoader(fragment, imageLoaderProvider.get());
        return fragment;
    }
}
