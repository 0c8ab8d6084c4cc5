/*
 * Declares the Dagger component that fills the @Inject members of the application object and of
 * screens, views, presenters and models, using the bindings of ApplicationModule. Dagger generates
 * DaggerApplicationComponent from this interface, and Injector builds one instance around a
 * context. Each inject overload takes an object that was already created elsewhere, such as an
 * activity Android created or a view the inflater built, and assigns its members; it constructs
 * nothing. The matching overload must run before the object reads any injected member. A missing
 * binding for any of those members fails the build rather than the run.
 */
package com.sollevia.core.di

import com.sollevia.core.Tv5AlfApplication
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import com.sollevia.tv5.alf.details.exercises.ExercisesListFragment
import com.sollevia.tv5.alf.exercise.fragment.exercise1.Exercise1Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise10.Exercise10Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise10.question.QuestionFragment
import com.sollevia.tv5.alf.exercise.fragment.exercise10.view.TextEditExercise10View
import com.sollevia.tv5.alf.exercise.fragment.exercise11.Exercise11Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise12.Exercise12Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise13.Exercise13Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise14.Exercise14Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise15.Exercise15Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise15.LetterGridView
import com.sollevia.tv5.alf.exercise.fragment.exercise2.Exercise2Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise3.Exercise3Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise4.Exercise4Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise5.Exercise5Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise6.Exercise6Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise7.Exercise7Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise8.Exercise8Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise9.Exercise9Fragment
import com.sollevia.tv5.alf.exercise.fragment.exerciseTcf.ExerciseTcfFragment
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersFragment
import com.sollevia.tv5.alf.exercise.fragment.flashcards.FlashcardFragment
import com.sollevia.tv5.alf.exercise.fragment.flashcards.pager.FlashcardsPagerActivity
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesFragment
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizActivity
import com.sollevia.tv5.alf.exercise.help.HelpActivity
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizFragment
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.QuizAnswerView
import com.sollevia.tv5.alf.exercise.media.FullscreenImageViewActivity
import com.sollevia.tv5.alf.exercise.media.MediaGalleryView
import com.sollevia.tv5.alf.exercise.media.MediaView
import com.sollevia.tv5.alf.exercise.media.sound.ExerciseSoundPlayerView
import com.sollevia.tv5.alf.exercise.media.tools.transcription.TranscriptionActivity
import com.sollevia.tv5.alf.exercise.media.video.ExerciseVideoPlayerView
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerActivity
import com.sollevia.tv5.alf.exercise.phone.single.SingleExercisePhoneActivity
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView
import com.sollevia.tv5.alf.exercise.render.view.CustomEditText
import com.sollevia.tv5.alf.exercise.render.view.DragDropTextView
import com.sollevia.tv5.alf.exercise.render.view.TextWithCasesView
import com.sollevia.tv5.alf.exercise.render.view.TextWithHolesView
import com.sollevia.tv5.alf.exercise.view.ZoomableRelativeLayout
import com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesFragment
import com.sollevia.tv5.alf.exerciseSeries.collection.about.CollectionAboutFragment
import com.sollevia.tv5.alf.exerciseSeries.collection.exercises.CollectionSeriesListFragment
import com.sollevia.tv5.alf.exerciseSeries.container.SeriesContainerFragment
import com.sollevia.tv5.alf.exerciseSeries.parcour.ParcourSeriesFragment
import com.sollevia.tv5.alf.exerciseSeries.theme.ThemeSeriesFragment
import com.sollevia.tv5.alf.home.HomeFragment
import com.sollevia.tv5.alf.home.settings.CustomizeSettingsActivity
import com.sollevia.tv5.alf.leveltest.fragment.LevelTestFragment
import com.sollevia.tv5.alf.leveltest.pager.LevelTestPagerActivity
import com.sollevia.tv5.alf.leveltest.result.LevelTestResultActivity
import com.sollevia.tv5.alf.memos.detail.MemosDetailsFragment
import com.sollevia.tv5.alf.memos.home.MemosHomeFragment
import com.sollevia.tv5.alf.memos.memosByCategory.MemosByCategoryFragment
import com.sollevia.tv5.alf.menuExercise.MenuExerciseFragment
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.notification.Tv5AutoPilot
import com.sollevia.tv5.alf.offline.android.AndroidDownloadService
import com.sollevia.tv5.alf.onboarding.consentNotification.ConsentNotificationActivity
import com.sollevia.tv5.alf.onboarding.consentNotification.ConsentNotificationPresenter
import com.sollevia.tv5.alf.onboarding.customize.CustomizeHomeActivity
import com.sollevia.tv5.alf.onboarding.customize.CustomizeHomePresenter
import com.sollevia.tv5.alf.onboarding.languageSelection.LanguageSelectionActivity
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionActivity
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionModel
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionPresenter
import com.sollevia.tv5.alf.onboarding.levelSelection.levelDetails.LevelInfoFragment
import com.sollevia.tv5.alf.onboarding.splash.SplashActivity
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialActivity
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialFragment
import com.sollevia.tv5.alf.premiereClasses.PremiereClassesFragment
import com.sollevia.tv5.alf.profile.ProfileFragment
import com.sollevia.tv5.alf.profile.account.login.LoginActivity
import com.sollevia.tv5.alf.profile.account.registration.RegistrationActivity
import com.sollevia.tv5.alf.profile.classes.ClassesActivity
import com.sollevia.tv5.alf.profile.classes.homework.HomeworkActivity
import com.sollevia.tv5.alf.profile.consent.ConsentActivity
import com.sollevia.tv5.alf.profile.downloads.MyDownloadsActivity
import com.sollevia.tv5.alf.profile.faq.FaqActivity
import com.sollevia.tv5.alf.profile.myFavourites.MyFavouritesActivity
import com.sollevia.tv5.alf.profile.favourites.exercises.FavouriteExercisesFragment
import com.sollevia.tv5.alf.profile.favourites.vocabulary.FavouriteVocabularyFragment
import com.sollevia.tv5.alf.profile.history.HistoryActivity
import com.sollevia.tv5.alf.profile.myNotifications.MyNotificationsActivity
import com.sollevia.tv5.alf.profile.terms.TermsActivity
import com.sollevia.tv5.alf.summary.SummaryFragment
import com.sollevia.tv5.alf.tcf.TcfHomeFragment
import com.sollevia.tv5.alf.tcf.allTrainingList.TcfAllTrainingListFragment
import com.sollevia.tv5.alf.tcf.dashboardWebview.TcfHomeDashboardWebviewActivity
import com.sollevia.tv5.alf.tcf.history.TcfHistoryActivity
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerActivity
import com.sollevia.tv5.alf.tcf.tcfResultActivity.TcfResultActivity
import com.sollevia.tv5.alf.tcf.trainingDetails.TrainingDetailsFragment
import com.sollevia.tv5.alf.vocabulary.dashboard.VocabularyFragment
import com.sollevia.tv5.alf.vocabulary.details.VocabularyDetailsFragment
import com.sollevia.tv5.alf.vocabulary.revision.VocabularyRevisionFragment
import com.sollevia.tv5.alf.vocabulary.revision.levelsList.VocabularyLevelsListFragment
import com.sollevia.tv5.alf.vocabulary.revision.levelsList.level.VocabularyLevelActivity
import com.sollevia.tv5.alf.vocabulary.summary.VocabularySummaryFragment
import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesFragment
import com.sollevia.tv5.alf.vocabulary.words.all.AllWordsActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(ApplicationModule::class))
interface ApplicationComponent {
    //region Application
    fun inject(tv5AlfApplication: Tv5AlfApplication)
    //endregion

    //region Details
    fun inject(seriesDetailsFragment: SeriesDetailsFragment)
    fun inject(exercisesListFragment: ExercisesListFragment)
    //endregion

    //region Exercises
    //region Exercises General
    //region Exercise 1
    fun inject(exercise1Fragment: Exercise1Fragment)
    //endregion

    //region Exercise 10
    fun inject(exercise10Fragment: Exercise10Fragment)
    /**
     * This fragment and the Exercise 10 fragment are injected separately, so injecting one leaves
     * the other's members unset. Each must call its own overload.
     */
    fun inject(questionFragment: QuestionFragment)
    /**
     * The layout inflater builds views, not Dagger, so this view must pass itself here after
     * construction. Its injected fields stay unset until that call, including in anything its
     * superclass constructor triggers.
     */
    fun inject(textEditExercise10View: TextEditExercise10View)
    //endregion

    //region Exercise 11
    fun inject(exercise11Fragment: Exercise11Fragment)
    //endregion

    //region Exercise 12
    fun inject(exercise12Fragment: Exercise12Fragment)
    //endregion

    //region Exercise 13
    fun inject(exercise13Fragment: Exercise13Fragment)
    //endregion

    //region Exercise 14
    fun inject(exercise14Fragment: Exercise14Fragment)
    //endregion

    //region Exercise 15
    fun inject(exercise15Fragment: Exercise15Fragment)
    fun inject(letterGridView: LetterGridView)
    //endregion

    //region Exercise 2
    fun inject(exercise2Fragment: Exercise2Fragment)
    //endregion

    //region Exercise 3
    fun inject(exercise3Fragment: Exercise3Fragment)
    //endregion

    //region Exercise 4
    fun inject(exercise4Fragment: Exercise4Fragment)
    //endregion

    //region Exercise 5
    fun inject(exercise5Fragment: Exercise5Fragment)
    //endregion

    //region Exercise 6
    fun inject(exercise6Fragment: Exercise6Fragment)
    //endregion

    //region Exercise 7
    fun inject(exercise7Fragment: Exercise7Fragment)
    //endregion

    //region Exercise 8
    fun inject(exercise8Fragment: Exercise8Fragment)
    //endregion

    //region Exercise 9
    fun inject(exercise9Fragment: Exercise9Fragment)
    //endregion

    //region ExerciseTcf
    fun inject(exerciseTcfFragment: ExerciseTcfFragment)
    //endregion

    //region Filters
    fun inject(filtersFragment: FiltersFragment)
    //endregion

    //region Flashcards
    fun inject(flashcardFragment: FlashcardFragment)
    /**
     * Any Context this activity receives from the component is ApplicationModule's application
     * context, not the activity. Code that needs an activity context cannot use it.
     */
    fun inject(flashcardsActivity: FlashcardsPagerActivity)
    //endregion

    //region General
    fun inject(exercisesFragment: ExercisesFragment)
    //endregion

    //region Quiz
    fun inject(quizActivity: QuizActivity)
    /**
     * The quiz activity and fragment have separate overloads, and a fragment does not inherit
     * injection from its host activity. Both calls are needed.
     */
    fun inject(quizFragment: QuizFragment)
    fun inject(quizAnswerView: QuizAnswerView)
    //endregion
    //endregion

    //region Media
    fun inject(fullscreenImageViewActivity: FullscreenImageViewActivity)
    /**
     * Any Gson injected here comes from ApplicationModule. GsonFactory builds it once, on first
     * request, and it is shared by every object this component injects.
     */
    fun inject(mediaGalleryView: MediaGalleryView)
    /**
     * ApiClient comes from ApiClientFactory.buildService(ApiClient::class.java, true) and is a
     * singleton, so every view and screen injected by this component holds the same client
     * instance.
     */
    fun inject(mediaView: MediaView)
    /**
     * Config is built with false and with the alf.apiUrl system property as its base URL, falling
     * back to the built-in URL when the property is absent. The property is read once, when Config
     * is first requested, so setting it later has no effect.
     */
    fun inject(exerciseSoundPlayerView: ExerciseSoundPlayerView)
    /**
     * Android creates activities, so the activity's own code has to call this overload before it
     * reads any injected field. A field read earlier is still unset.
     */
    fun inject(transcriptionActivity: TranscriptionActivity)
    /**
     * The bus injected here is EventBus.getDefault(), so subscribers registered through it share
     * one bus with any code that calls getDefault() directly.
     */
    fun inject(helpActivity: HelpActivity)
    /**
     * The video player view follows the same rule as the sound player view: it must pass itself
     * here, because no binding can construct a view.
     */
    fun inject(exerciseVideoPlayerView: ExerciseVideoPlayerView)
    //endregion

    //region Phone
    fun inject(exercisePagerActivity: ExercisePagerActivity)
    fun inject(singleExercisePhoneActivity: SingleExercisePhoneActivity)
    //endregion

    //region Render
    fun inject(exerciseObjectView: ExerciseObjectView)
    /**
     * Injection follows the declared parameter type. A subclass of this view passed as this type
     * gets only this type's members injected, not the members the subclass declares itself.
     */
    fun inject(customEditText: CustomEditText)
    fun inject(dragDropTextView: DragDropTextView)
    fun inject(textWithCasesView: TextWithCasesView)
    fun inject(textWithHolesView: TextWithHolesView)
    /**
     * This layout is a view like the others above, so it must inject itself before it uses any
     * injected member.
     */
    fun inject(zoomableRelativeLayout: ZoomableRelativeLayout)
    //endregion
    //endregion

    //region Series
    //region Collection
    //region Collection series
    fun inject(collectionSeriesFragment: CollectionSeriesFragment)
    /**
     * The collection screen's child fragments are injected on their own. The parent fragment's
     * injection does not reach them, even when the parent creates them.
     */
    fun inject(collectionAboutFragment: CollectionAboutFragment)
    fun inject(collectionSeriesListFragment: CollectionSeriesListFragment)
    //endregion
    //endregion

    //region Container series
    fun inject(seriesContainerFragment: SeriesContainerFragment)
    //endregion

    //region Parcour series
    fun inject(parcourSeriesFragment: ParcourSeriesFragment)
    //endregion

    //region Theme series
    fun inject(themeSeriesFragment: ThemeSeriesFragment)
    //endregion
    //endregion

    //region Home
    fun inject(homeFragment: HomeFragment)
    /**
     * The settings activity gets the same Config and ApiClient singletons as the home fragment,
     * because both are injected by one component.
     */
    fun inject(customizeSettingsActivity: CustomizeSettingsActivity)
    //endregion

    //region Leveltest
    fun inject(levelTestFragment: LevelTestFragment)
    fun inject(levelTestPagerActivity: LevelTestPagerActivity)
    fun inject(levelTestResultActivity: LevelTestResultActivity)
    //endregion

    //region Memos
    fun inject(memosDetailsFragment: MemosDetailsFragment)
    fun inject(memosHomeFragment: MemosHomeFragment)
    fun inject(memosByCategoryFragment: MemosByCategoryFragment)
    //endregion

    //region Menu Exercise
    fun inject(menuExerciseFragment: MenuExerciseFragment)
    //endregion

    //region General
    fun inject(mainActivity: MainActivity)
    //endregion

    //region Notification
    fun inject(tv5AutoPilot: Tv5AutoPilot)
    //endregion

    //region Offline
    fun inject(androidDownloadService: AndroidDownloadService)
    //endregion

    //region Onboarding
    //region ConsentNotification
    fun inject(consentNotificationActivity: ConsentNotificationActivity)
    /**
     * A presenter is a plain object that its caller constructs and then passes here. That must
     * happen before the presenter uses any injected member, so the caller needs access to the
     * component, for example through Injector.applicationComponent.
     */
    fun inject(consentNotificationPresenter: ConsentNotificationPresenter)
    //endregion

    //region Customize Home
    fun inject(customizeHomeActivity: CustomizeHomeActivity)
    /**
     * Injecting the activity does not inject a presenter it holds, so the activity and the
     * presenter each need their own call.
     */
    fun inject(customizeHomePresenter: CustomizeHomePresenter)
    //endregion

    //region Language Selection
    fun inject(languageSelectionActivity: LanguageSelectionActivity)
    //endregion

    //region Level Selection
    fun inject(levelSelectionActivity: LevelSelectionActivity)
    /**
     * The model is also member-injected, so it is constructed outside Dagger and must be passed
     * here before it uses its dependencies.
     */
    fun inject(levelSelectionModel: LevelSelectionModel)
    fun inject(levelSelectionPresenter: LevelSelectionPresenter)
    //endregion

    //region Level Selection Details
    fun inject(levelInfoFragment: LevelInfoFragment)
    //endregion

    //region Splash
    fun inject(splashActivity: SplashActivity)
    //endregion

    //region Tutorial
    fun inject(tutorialActivity: TutorialActivity)
    fun inject(tutorialFragment: TutorialFragment)
    //endregion
    //endregion

    //region Premiere Classes
    fun inject(premiereClassesFragment: PremiereClassesFragment)
    //endregion

    //region Profile
    fun inject(proileFragment: ProfileFragment)

    //region Account
    //region Login
    fun inject(loginActivity: LoginActivity)
    //endregion

    //region Registration
    fun inject(registrationActivity: RegistrationActivity)
    //endregion
    //endregion

    //region Classes
    fun inject(classesActivity: ClassesActivity)
    //endregion

    //region Classes Homework
    fun inject(homeworkActivity: HomeworkActivity)
    //endregion

    //region Consent
    fun inject(consentActivity: ConsentActivity)
    //endregion

    //region Downloads
    fun inject(myDownloadsActivity: MyDownloadsActivity)
    //endregion

    //region Faq
    fun inject(faqActivity: FaqActivity)

    /**
     * Region comments have no effect on Dagger. Only the parameter type decides which generated
     * injector runs, so moving a method between regions changes nothing.
     */
    fun inject(myFavouritesActivity: MyFavouritesActivity)
    //endregion

    //region Favourites
    fun inject(favouriteExercisesFragment: FavouriteExercisesFragment)
    fun inject(favouriteVocabularyFragment: FavouriteVocabularyFragment)
    //endregion

    //region History
    fun inject(historyActivity: HistoryActivity)
    //endregion

    //region My Notifications
    fun inject(myNotificationsActivity: MyNotificationsActivity)
    //endregion

    //region Terms
    fun inject(termsActivity: TermsActivity)
    //endregion
    //endregion

    //region Summary
    fun inject(summaryFragment: SummaryFragment)
    //endregion

    //region Tcf
    fun inject(tcfHomeFragment: TcfHomeFragment)
    fun inject(allTrainingListActivity: TcfAllTrainingListFragment)
    fun inject(tcfHomeDashboardWebviewActivity: TcfHomeDashboardWebviewActivity)
    fun inject(tcfHistoryActivity: TcfHistoryActivity)
    /**
     * The pager activity and the TCF exercise fragments it shows are injected through separate
     * overloads. The pager's injection does not set the members of its pages.
     */
    fun inject(exerciseTcfPagerActivity: ExerciseTcfPagerActivity)
    fun inject(tcfResultActivity: TcfResultActivity)
    fun inject(trainingDetailsFragment: TrainingDetailsFragment)
    //endregion

    //region Vocabulary
    fun inject(vocabularyFragment: VocabularyFragment)
    /**
     * Every vocabulary screen below shares this component's singletons, so they all hold one
     * ApiClient and one Gson. Unscoped bindings are created anew for each screen.
     */
    fun inject(vocabularyDetailsFragment: VocabularyDetailsFragment)
    fun inject(vocabularyRevisionFragment: VocabularyRevisionFragment)
    fun inject(vocabularyLevelsListFragment: VocabularyLevelsListFragment)
    fun inject(vocabularyLevelActivity: VocabularyLevelActivity)
    fun inject(vocabularySummaryFragment: VocabularySummaryFragment)
    fun inject(vocabularyGamesFragment: VocabularyGamesFragment)
    /**
     * Each overload has a distinct parameter type, because a second method with the same type
     * would be a conflicting overload and would not compile. A class is therefore injected through
     * exactly one method.
     */
    fun inject(allWordsActivity: AllWordsActivity)
    //endregion
}
