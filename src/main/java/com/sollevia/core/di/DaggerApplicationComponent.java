/*
 * Builds and holds the application's object graph and fills activities, fragments, views, a
 * download service and the application object with their dependencies. A Builder takes the
 * ApplicationModule, and the private constructor runs initialize once to set up the long-lived
 * providers. Providers wrapped in DoubleCheck hand out one shared instance for the life of the
 * component. The bare factory fields and the private get methods that call a constructor build a
 * new object each time they are used. As a result, screens share objects such as the logger,
 * AppPreferences, EventBus and ApiClient, but each gets its own presenters, models and light
 * helpers such as LanguageService, SyncService and the exercise audio player. The order of
 * assignments in initialize matters, because each factory is handed the provider fields it depends
 * on at the moment it is created.
 */
package com.sollevia.core.di;

import android.content.Context;
import com.google.gson.Gson;
import com.sollevia.alf.account.AccountService;
import com.sollevia.alf.classes.service.ClassesService;
import com.sollevia.alf.exercise.LevelTestService;
import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.alf.preferences.AdvancementLevelService_Factory;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.alf.preferences.LanguageService_Factory;
import com.sollevia.alf.preferences.SettingsHomeService;
import com.sollevia.alf.tcf.TcfService_Factory;
import com.sollevia.alf.vocabulary.VocabularySerivce;
import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.analytics.atinternet.AtInternetWrapper;
import com.sollevia.core.Config;
import com.sollevia.core.VideoPreferences;
import com.sollevia.core.api.ApiClientFactory_Factory;
import com.sollevia.core.api.OkHttpClientFactory;
import com.sollevia.core.db.DatabaseHelper;
import com.sollevia.core.db.ExerciseStatusRepository;
import com.sollevia.core.db.LietnerRepository;
import com.sollevia.core.db.LietnerRepository_Factory;
import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.db.PersistentFiltersService;
import com.sollevia.core.db.SavedDurationRepository_Factory;
import com.sollevia.core.db.SavedMediaRepository;
import com.sollevia.core.db.SavedQuestionRepository_Factory;
import com.sollevia.core.db.SavedSeriesRepository;
import com.sollevia.core.db.SavedSimulationRepository_Factory;
import com.sollevia.core.db.VocabSetRepository;
import com.sollevia.core.db.VocabSetRepository_Factory;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.gson.GsonFactory;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.series.PersistentSeriesService;
import com.sollevia.core.storage.StorageService;
import com.sollevia.core.view.BaseActivityModel;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.api.ApiClient;
import com.sollevia.tv5.alf.exercise.ExerciseService;
import com.sollevia.tv5.alf.exercise.ObjectParser;
import com.sollevia.tv5.alf.exercise.fragment.exercise1.Exercise1Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise1.Exercise1Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise5.Exercise5Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise5.Exercise5Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise8.Exercise8Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise8.Exercise8Presenter;
import com.sollevia.tv5.alf.exercise.media.tools.transcription.TranscriptionModel;
import com.sollevia.tv5.alf.exercise.media.tools.transcription.TranscriptionPresenter;
import com.sollevia.tv5.alf.exercise.media.video.IFrameVideoService;
import com.sollevia.tv5.alf.exercise.phone.single.ExercisePhoneModel;
import com.sollevia.tv5.alf.exercise.phone.single.ExercisePhonePresenter;
import com.sollevia.tv5.alf.exercise.render.GraphicsService;
import com.sollevia.tv5.alf.exercise.render.ObjectRenderer;
import com.sollevia.tv5.alf.exercise.render.ObjectSplitter;
import com.sollevia.tv5.alf.exercise.render.RenderConfig;
import com.sollevia.tv5.alf.home.HomeFragmentModel;
import com.sollevia.tv5.alf.home.HomeFragmentPresenter;
import com.sollevia.tv5.alf.home.settings.CustomizeSettingsModel;
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService;
import com.sollevia.tv5.alf.media.MediaControlService;
import com.sollevia.tv5.alf.navigation.MainActivityPresenter;
import com.sollevia.tv5.alf.notification.Tv5AutoPilot;
import com.sollevia.tv5.alf.offline.service.ContentUrlsProvider;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;
import com.sollevia.tv5.alf.offline.service.FileDownloader;
import com.sollevia.tv5.alf.offline.service.MediaUrlsProvider;
import com.sollevia.tv5.alf.offline.service.QuestionDownloadService;
import com.sollevia.tv5.alf.offline.service.QuestionDownloader_Factory;
import com.sollevia.tv5.alf.offline.service.SerieDownloader;
import com.sollevia.tv5.alf.offline.service.SeriesDownloadService;
import com.sollevia.tv5.alf.onboarding.consentNotification.ConsentNotificationPresenter;
import com.sollevia.tv5.alf.onboarding.customize.CustomizeHomePresenter;
import com.sollevia.tv5.alf.onboarding.languageSelection.model.LanguageSelectionModel;
import com.sollevia.tv5.alf.onboarding.languageSelection.mvp.LanguageSelectionPresenter;
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionModel;
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionPresenter;
import com.sollevia.tv5.alf.onboarding.levelSelection.levelDetails.LevelInfoFragmentPresenter;
import com.sollevia.tv5.alf.onboarding.splash.SplashModel;
import com.sollevia.tv5.alf.onboarding.splash.SplashPresenter;
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialFragmentPresenter;
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialModel;
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialPresenter;
import com.sollevia.tv5.alf.profile.ProfileModel;
import com.sollevia.tv5.alf.profile.ProfilePresenter;
import com.sollevia.tv5.alf.profile.classes.ClassesModel;
import com.sollevia.tv5.alf.profile.classes.ClassesPresenter;
import com.sollevia.tv5.alf.profile.classes.homework.HomeworkModel;
import com.sollevia.tv5.alf.profile.classes.homework.HomeworkPresenter;
import com.sollevia.tv5.alf.profile.downloads.MyDownloadsModel;
import com.sollevia.tv5.alf.profile.downloads.MyDownloadsPresenter;
import com.sollevia.tv5.alf.profile.favourites.exercises.FavouriteExercisesModel;
import com.sollevia.tv5.alf.profile.favourites.exercises.FavouriteExercisesPresenter;
import com.sollevia.tv5.alf.profile.favourites.vocabulary.FavouriteVocabularyModel;
import com.sollevia.tv5.alf.profile.favourites.vocabulary.FavouriteVocabularyPresenter;
import com.sollevia.tv5.alf.profile.history.HistoryModel;
import com.sollevia.tv5.alf.profile.history.HistoryPresenter;
import com.sollevia.tv5.alf.series.SeriesService;
import com.sollevia.tv5.alf.service.SeriesStateService;
import com.sollevia.tv5.alf.service.SyncService;
import com.sollevia.tv5.alf.service.SyncService_Factory;
import com.sollevia.tv5.alf.vocabulary.revision.VocabularyRevisionModel;
import com.sollevia.tv5.alf.vocabulary.service.GamesCacheService;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;
import com.sollevia.tv5.alf.details.SeriesDetailsFragmentModel;
import com.sollevia.tv5.alf.details.SeriesDetailsFragmentPresenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise10.Exercise10Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise10.Exercise10Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise11.Exercise11Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise11.Exercise11Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise12.Exercise12Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise12.Exercise12Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise13.Exercise13Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise13.Exercise13Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise14.Exercise14Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise14.Exercise14Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise15.Exercise15Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise15.Exercise15Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise2.Exercise2Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise2.Exercise2Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise3.Exercise3Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise3.Exercise3Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise4.Exercise4Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise4.Exercise4Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise6.Exercise6Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise7.Exercise7Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise7.Exercise7Presenter;
import com.sollevia.tv5.alf.exercise.fragment.exercise9.Exercise9Model;
import com.sollevia.tv5.alf.exercise.fragment.exercise9.Exercise9Presenter;
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersModel;
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersPresenter;
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesModel;
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesPresenter;
import com.sollevia.tv5.alf.exercise.media.chromecast.ChromecastService;
import com.sollevia.tv5.alf.exercise.media.sound.ExerciseSoundPlayer;
import com.sollevia.tv5.alf.exercise.media.video.VideoPlayer;
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerModel;
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerPresenter;
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerPresenter_Factory;
import com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesModel;
import com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesPresenter;
import com.sollevia.tv5.alf.exerciseSeries.collection.about.CollectionAboutPresenter;
import com.sollevia.tv5.alf.exerciseSeries.collection.exercises.CollectionSeriesListModel;
import com.sollevia.tv5.alf.exerciseSeries.collection.exercises.CollectionSeriesListPresenter;
import com.sollevia.tv5.alf.exerciseSeries.parcour.ParcourSeriesModel;
import com.sollevia.tv5.alf.exerciseSeries.parcour.ParcourSeriesPresenter;
import com.sollevia.tv5.alf.exerciseSeries.theme.ThemeSeriesModel;
import com.sollevia.tv5.alf.exerciseSeries.theme.ThemeSeriesPresenter;
import com.sollevia.tv5.alf.leveltest.fragment.LevelTestModel;
import com.sollevia.tv5.alf.leveltest.fragment.LevelTestPresenter;
import com.sollevia.tv5.alf.leveltest.pager.LevelTestPagerModel;
import com.sollevia.tv5.alf.leveltest.pager.LevelTestPagerPresenter;
import com.sollevia.tv5.alf.leveltest.result.LevelTestResultModel;
import com.sollevia.tv5.alf.leveltest.result.LevelTestResultPresenter;
import com.sollevia.tv5.alf.profile.account.login.LoginModel;
import com.sollevia.tv5.alf.profile.account.login.LoginPresenter;
import com.sollevia.tv5.alf.profile.account.registration.RegistrationModel;
import com.sollevia.tv5.alf.profile.account.registration.RegistrationPresenter;
import com.sollevia.tv5.alf.profile.faq.FaqPresenter;
import com.sollevia.tv5.alf.profile.myNotifications.MyNotificationsModel;
import com.sollevia.tv5.alf.profile.myNotifications.MyNotificationsPresenter;
import com.sollevia.tv5.alf.profile.terms.TermsPresenter;
import com.sollevia.tv5.alf.summary.SummaryModel;
import com.sollevia.tv5.alf.summary.SummaryPresenter;
import com.sollevia.alf.memos.MemoService;
import com.sollevia.alf.tcf.TcfService;
import com.sollevia.core.db.SavedAnswerRepository;
import com.sollevia.core.db.SavedQuestionRepository;
import com.sollevia.core.db.SavedSimulationRepository;
import com.sollevia.core.db.SavedTestRepository;
import com.sollevia.tv5.alf.details.exercises.ExercisesListModel;
import com.sollevia.tv5.alf.details.exercises.ExercisesListPresenter;
import com.sollevia.tv5.alf.exercise.fragment.flashcards.FlashcardModel;
import com.sollevia.tv5.alf.exercise.fragment.flashcards.FlashcardPresenter;
import com.sollevia.tv5.alf.exercise.fragment.flashcards.pager.FlashcardsPagerModel;
import com.sollevia.tv5.alf.exercise.fragment.flashcards.pager.FlashcardsPagerPresenter;
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizModel;
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizPresenter;
import com.sollevia.tv5.alf.home.settings.CustomizeSettingsPresenter;
import com.sollevia.tv5.alf.memos.detail.MemosDetailsPresenter;
import com.sollevia.tv5.alf.memos.home.MemosHomeFragmentModel;
import com.sollevia.tv5.alf.memos.home.MemosHomeFragmentPresenter;
import com.sollevia.tv5.alf.memos.memosByCategory.MemosByCategoryPresenter;
import com.sollevia.tv5.alf.menuExercise.MenuExerciseModel;
import com.sollevia.tv5.alf.menuExercise.MenuExercisePresenter;
import com.sollevia.tv5.alf.premiereClasses.PremiereClassesFragmentModel;
import com.sollevia.tv5.alf.premiereClasses.PremiereClassesFragmentPresenter;
import com.sollevia.tv5.alf.profile.consent.ConsentModel;
import com.sollevia.tv5.alf.profile.consent.ConsentPresenter;
import com.sollevia.tv5.alf.service.TcfPreferences;
import com.sollevia.tv5.alf.tcf.TcfHomeModel;
import com.sollevia.tv5.alf.tcf.TcfHomePresenter;
import com.sollevia.tv5.alf.tcf.allTrainingList.AllTrainingListPresenter;
import com.sollevia.tv5.alf.tcf.dashboardWebview.DashboardWebviewPresenter;
import com.sollevia.tv5.alf.tcf.history.TcfHistoryModel;
import com.sollevia.tv5.alf.tcf.history.TcfHistoryPresenter;
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerPresenter;
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerPresenter_Factory;
import com.sollevia.tv5.alf.tcf.tcfResultActivity.ResultModel;
import com.sollevia.tv5.alf.tcf.tcfResultActivity.ResultPresenter;
import com.sollevia.tv5.alf.tcf.trainingDetails.TrainingDetailsPresenter;
import com.sollevia.tv5.alf.vocabulary.dashboard.VocabularyModel;
import com.sollevia.tv5.alf.vocabulary.dashboard.VocabularyPresenter;
import com.sollevia.tv5.alf.vocabulary.details.VocabularyDetailsModel;
import com.sollevia.tv5.alf.vocabulary.details.VocabularyDetailsPresenter;
import com.sollevia.tv5.alf.vocabulary.revision.VocabularyRevisionPresenter;
import com.sollevia.tv5.alf.vocabulary.revision.levelsList.VocabularyLevelsListModel;
import com.sollevia.tv5.alf.vocabulary.revision.levelsList.VocabularyLevelsListPresenter;
import com.sollevia.tv5.alf.vocabulary.revision.levelsList.level.VocabularyLevelModel;
import com.sollevia.tv5.alf.vocabulary.revision.levelsList.level.VocabularyLevelPresenter;
import com.sollevia.tv5.alf.vocabulary.summary.VocabularySummaryModel;
import com.sollevia.tv5.alf.vocabulary.summary.VocabularySummaryPresenter;
import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesModel;
import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesPresenter;
import com.sollevia.tv5.alf.vocabulary.words.all.AllWordsModel;
import com.sollevia.tv5.alf.vocabulary.words.all.AllWordsPresenter;
import com.sollevia.alf.account.AccountService_Factory;
import com.sollevia.alf.exercise.LevelTestService_Factory;
import com.sollevia.alf.vocabulary.VocabularySerivce_Factory;
import com.sollevia.analytics.airship.AirshipHelper_Factory;
import com.sollevia.analytics.atinternet.AtInternetTrackingService_Factory;
import com.sollevia.analytics.atinternet.AtInternetWrapper_Factory;
import com.sollevia.core.Tv5AlfApplication;
import com.sollevia.core.VideoPreferences_Factory;
import com.sollevia.core.api.OkHttpClientFactory_Factory;
import com.sollevia.core.db.DatabaseHelper_Factory;
import com.sollevia.core.db.ExerciseStatusRepository_Factory;
import com.sollevia.core.db.NotificationModelRepository_Factory;
import com.sollevia.core.db.PersistentFiltersService_Factory;
import com.sollevia.core.db.SavedMediaRepository_Factory;
import com.sollevia.core.db.SavedSeriesRepository_Factory;
import com.sollevia.core.extension.Logger_Factory;
import com.sollevia.core.gson.GsonFactory_Factory;
import com.sollevia.core.network.NetworkService_Factory;
import com.sollevia.core.preferences.AppPreferences_Factory;
import com.sollevia.core.series.PersistentSeriesService_Factory;
import com.sollevia.core.storage.StorageService_Factory;
import com.sollevia.image.ImageLoader_Factory;
import com.sollevia.tv5.alf.exercise.ExerciseService_Factory;
import com.sollevia.tv5.alf.exercise.ObjectParser_Factory;
import com.sollevia.tv5.alf.exercise.fragment.exercise5.Exercise5Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise8.Exercise8Fragment;
import com.sollevia.tv5.alf.exercise.media.MediaView;
import com.sollevia.tv5.alf.exercise.media.video.IFrameVideoService_Factory;
import com.sollevia.tv5.alf.exercise.phone.single.SingleExercisePhoneActivity;
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView;
import com.sollevia.tv5.alf.exercise.render.GraphicsService_Factory;
import com.sollevia.tv5.alf.exercise.render.ObjectRenderer_Factory;
import com.sollevia.tv5.alf.exercise.render.ObjectSplitter_Factory;
import com.sollevia.tv5.alf.exercise.render.RenderConfig_Factory;
import com.sollevia.tv5.alf.home.HomeFragment;
import com.sollevia.tv5.alf.media.MediaControlService_Factory;
import com.sollevia.tv5.alf.notification.Tv5AutoPilot_Factory;
import com.sollevia.tv5.alf.offline.service.ContentUrlsProvider_Factory;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService_Factory;
import com.sollevia.tv5.alf.offline.service.FileDownloader_Factory;
import com.sollevia.tv5.alf.offline.service.MediaUrlsProvider_Factory;
import com.sollevia.tv5.alf.offline.service.QuestionDownloadService_Factory;
import com.sollevia.tv5.alf.offline.service.SerieDownloader_Factory;
import com.sollevia.tv5.alf.offline.service.SeriesDownloadService_Factory;
import com.sollevia.tv5.alf.onboarding.consentNotification.ConsentNotificationActivity;
import com.sollevia.tv5.alf.onboarding.customize.CustomizeHomeActivity;
import com.sollevia.tv5.alf.onboarding.languageSelection.LanguageSelectionActivity;
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionActivity;
import com.sollevia.tv5.alf.onboarding.levelSelection.levelDetails.LevelInfoFragment;
import com.sollevia.tv5.alf.onboarding.splash.SplashActivity;
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialActivity;
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialFragment;
import com.sollevia.tv5.alf.series.SeriesService_Factory;
import com.sollevia.tv5.alf.service.SeriesStateService_Factory;
import com.sollevia.tv5.alf.vocabulary.service.GamesCacheService_Factory;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService_Factory;
import dagger.internal.DoubleCheck;
import com.sollevia.core.Tv5AlfApplication_MembersInjector;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.core.view.BaseFragment_MembersInjector;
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
import com.sollevia.tv5.alf.exercise.fragment.exercise5.Exercise5Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise6.Exercise6Fragment;
import com.sollevia.tv5.alf.exercise.fragment.exercise7.Exercise7Fragment;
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
import com.sollevia.tv5.alf.exercise.phone.single.SingleExercisePhoneActivity_MembersInjector;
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
import com.sollevia.tv5.alf.memos.detail.MemosDetailsFragment;
import com.sollevia.tv5.alf.memos.home.MemosHomeFragment;
import com.sollevia.tv5.alf.memos.memosByCategory.MemosByCategoryFragment;
import com.sollevia.tv5.alf.menuExercise.MenuExerciseFragment;
import com.sollevia.tv5.alf.navigation.MainActivity;
import com.sollevia.tv5.alf.offline.android.AndroidDownloadService;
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
import com.sollevia.tv5.alf.exercise.fragment.exercise1.Exercise1Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise14.Exercise14Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.media.MediaView_MembersInjector;
import com.sollevia.tv5.alf.exercise.media.tools.transcription.TranscriptionActivity_MembersInjector;
import com.sollevia.tv5.alf.exercise.help.HelpActivity;
import com.sollevia.tv5.alf.exercise.help.HelpActivity_MembersInjector;
import com.sollevia.tv5.alf.exercise.help.HelpModel;
import com.sollevia.tv5.alf.exercise.help.HelpPresenter;
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView_MembersInjector;
import com.sollevia.tv5.alf.exercise.view.ZoomableRelativeLayout_MembersInjector;
import com.sollevia.tv5.alf.home.HomeFragment_MembersInjector;
import com.sollevia.tv5.alf.navigation.MainActivity_MembersInjector;
import com.sollevia.tv5.alf.onboarding.consentNotification.ConsentNotificationActivity_MembersInjector;
import com.sollevia.tv5.alf.onboarding.customize.CustomizeHomeActivity_MembersInjector;
import com.sollevia.tv5.alf.onboarding.languageSelection.LanguageSelectionActivity_MembersInjector;
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionActivity_MembersInjector;
import com.sollevia.tv5.alf.onboarding.levelSelection.levelDetails.LevelInfoFragment_MembersInjector;
import com.sollevia.tv5.alf.onboarding.splash.SplashActivity_MembersInjector;
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialActivity_MembersInjector;
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialFragment_MembersInjector;
import com.sollevia.tv5.alf.profile.ProfileFragment_MembersInjector;
import com.sollevia.tv5.alf.profile.classes.ClassesActivity_MembersInjector;
import com.sollevia.tv5.alf.profile.classes.homework.HomeworkActivity_MembersInjector;
import com.sollevia.tv5.alf.profile.downloads.MyDownloadsActivity_MembersInjector;
import com.sollevia.tv5.alf.profile.favourites.exercises.FavouriteExercisesFragment_MembersInjector;
import com.sollevia.tv5.alf.profile.favourites.vocabulary.FavouriteVocabularyFragment_MembersInjector;
import com.sollevia.tv5.alf.profile.history.HistoryActivity_MembersInjector;
import com.sollevia.tv5.alf.details.SeriesDetailsFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise10.Exercise10Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise10.question.QuestionFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise10.view.TextEditExercise10View_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise11.Exercise11Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise12.Exercise12Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise13.Exercise13Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise15.Exercise15Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise2.Exercise2Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise3.Exercise3Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise4.Exercise4Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise6.Exercise6Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise7.Exercise7Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise9.Exercise9Fragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.media.FullscreenImageViewActivity_MembersInjector;
import com.sollevia.tv5.alf.exercise.media.MediaGalleryView_MembersInjector;
import com.sollevia.tv5.alf.exercise.media.sound.ExerciseSoundPlayerView_MembersInjector;
import com.sollevia.tv5.alf.exercise.media.video.ExerciseVideoPlayerView_MembersInjector;
import com.sollevia.tv5.alf.exercise.render.view.CustomEditText_MembersInjector;
import com.sollevia.tv5.alf.exercise.render.view.DragDropTextView_MembersInjector;
import com.sollevia.tv5.alf.exercise.render.view.TextWithCasesView_MembersInjector;
import com.sollevia.tv5.alf.exercise.render.view.TextWithHolesView_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exercise15.LetterGridView_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.exerciseTcf.ExerciseTcfFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerActivity_MembersInjector;
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerPresenter_MembersInjector;
import com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesFragment_MembersInjector;
import com.sollevia.tv5.alf.exerciseSeries.collection.about.CollectionAboutFragment_MembersInjector;
import com.sollevia.tv5.alf.exerciseSeries.collection.exercises.CollectionSeriesListFragment_MembersInjector;
import com.sollevia.tv5.alf.exerciseSeries.container.SeriesContainerFragment_MembersInjector;
import com.sollevia.tv5.alf.exerciseSeries.parcour.ParcourSeriesFragment_MembersInjector;
import com.sollevia.tv5.alf.exerciseSeries.theme.ThemeSeriesFragment_MembersInjector;
import com.sollevia.tv5.alf.leveltest.fragment.LevelTestFragment_MembersInjector;
import com.sollevia.tv5.alf.leveltest.pager.LevelTestPagerActivity_MembersInjector;
import com.sollevia.tv5.alf.leveltest.result.LevelTestResultActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.android.AndroidDownloadService_MembersInjector;
import com.sollevia.tv5.alf.premiereClasses.PremiereClassesFragment_MembersInjector;
import com.sollevia.tv5.alf.profile.account.login.LoginActivity_MembersInjector;
import com.sollevia.tv5.alf.profile.account.registration.RegistrationActivity_MembersInjector;
import com.sollevia.tv5.alf.profile.consent.ConsentActivity_MembersInjector;
import com.sollevia.tv5.alf.profile.faq.FaqActivity_MembersInjector;
import com.sollevia.tv5.alf.profile.myNotifications.MyNotificationsActivity_MembersInjector;
import com.sollevia.tv5.alf.profile.terms.TermsActivity_MembersInjector;
import com.sollevia.tv5.alf.summary.SummaryFragment_MembersInjector;
import com.sollevia.tv5.alf.tcf.TcfHomeFragment_MembersInjector;
import com.sollevia.tv5.alf.tcf.allTrainingList.TcfAllTrainingListFragment_MembersInjector;
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerPresenter_MembersInjector;
import com.sollevia.tv5.alf.tcf.trainingDetails.TrainingDetailsFragment_MembersInjector;
import com.sollevia.tv5.alf.details.exercises.ExercisesListFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.flashcards.FlashcardFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.flashcards.pager.FlashcardsPagerActivity_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizActivity_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.QuizAnswerView_MembersInjector;
import com.sollevia.tv5.alf.home.settings.CustomizeSettingsActivity_MembersInjector;
import com.sollevia.tv5.alf.memos.detail.MemosDetailsFragment_MembersInjector;
import com.sollevia.tv5.alf.memos.home.MemosHomeFragment_MembersInjector;
import com.sollevia.tv5.alf.memos.memosByCategory.MemosByCategoryFragment_MembersInjector;
import com.sollevia.tv5.alf.menuExercise.MenuExerciseFragment_MembersInjector;
import com.sollevia.tv5.alf.tcf.dashboardWebview.TcfHomeDashboardWebviewActivity_MembersInjector;
import com.sollevia.tv5.alf.tcf.history.TcfHistoryActivity_MembersInjector;
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerActivity_MembersInjector;
import com.sollevia.tv5.alf.tcf.tcfResultActivity.TcfResultActivity_MembersInjector;
import com.sollevia.tv5.alf.vocabulary.dashboard.VocabularyFragment_MembersInjector;
import com.sollevia.tv5.alf.vocabulary.details.VocabularyDetailsFragment_MembersInjector;
import com.sollevia.tv5.alf.vocabulary.revision.VocabularyRevisionFragment_MembersInjector;
import com.sollevia.tv5.alf.vocabulary.revision.levelsList.VocabularyLevelsListFragment_MembersInjector;
import com.sollevia.tv5.alf.vocabulary.revision.levelsList.level.VocabularyLevelActivity_MembersInjector;
import com.sollevia.tv5.alf.vocabulary.summary.VocabularySummaryFragment_MembersInjector;
import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesFragment_MembersInjector;
import com.sollevia.tv5.alf.vocabulary.words.all.AllWordsActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Implements ApplicationComponent. The only state is the provider fields below, and initialize
 * assigns all of them inside the constructor, so a component is complete as soon as Builder.build
 * returns it. The inject overloads hand each target to a private inject method. Those methods
 * write the fields through the *_MembersInjector helpers and return the same instance they were
 * given.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
	/**
	* Component that wires up the application's dependencies. The private factory methods build the
	* exercise, filter, series, level test, profile and summary models and presenters from the
	* injected providers.
	*/
	private Provider<Context> applicationContextProvider;
	/**
	 * One Gson for the whole component, built by ApplicationModule from the GsonFactory singleton.
	 * AppPreferences, ObjectParser, the exercise presenters, the TCF models and the downloaders
	 * all receive this same instance, so they all parse and serialise with one configuration.
	 */
	private Provider<Gson> gsonProvider;
	/**
	 * Config comes from ApplicationModule. It is read when Logger, OkHttpClientFactory and
	 * ApiClientFactory are created, which is why initialize assigns it first: a factory created
	 * earlier would capture a null field instead of this provider.
	 */
	private Provider<Config> configProvider;
	/**
	 * Singleton GsonFactory. Its only use in this component is as the input to the module's Gson
	 * factory.
	 */
	private Provider<GsonFactory> gsonFactoryProvider;
	/**
	 * Typed as the raw factory and not wrapped in DoubleCheck, so every get() makes a new
	 * ApiClientFactory. Only the ApiClient built from it is kept as a singleton, through
	 * apiClientProvider.
	 */
	private ApiClientFactory_Factory apiClientFactoryProvider;
	/**
	 * Shared filter state. It depends on seriesStateServiceProvider,
	 * downloadManagementServiceProvider, apiClientProvider and the unscoped
	 * advancementLevelServiceProvider, so initialize can only assign it after all four exist.
	 */
	private Provider<PersistentFiltersService> persistentFiltersServiceProvider;
	/**
	 * One notification repository. BaseActivity injection passes it to every activity,
	 * Tv5AutoPilot is built on it, and MyNotificationsModel reads it, so all three see the same
	 * object.
	 */
	private Provider<NotificationModelRepository> notificationModelRepositoryProvider;
	/**
	 * One DatabaseHelper per component. Every repository built here, whether it is a singleton or
	 * created per call, is constructed over this helper together with the shared logger.
	 */
	private Provider<DatabaseHelper> databaseHelperProvider;
	/**
	 * Singleton wrapper built from AccountService and Logger. It is injected into the application
	 * object and ProfileFragment, and AtInternetTrackingService is built on it.
	 */
	private Provider<AtInternetWrapper> atInternetWrapperProvider;
	/**
	 * The logger nearly every object in this component receives. It depends only on Config, so it
	 * can be created before AppPreferences and everything that logs.
	 */
	private Provider<Logger> loggerProvider;
	/**
	 * Shared AppPreferences. LanguageService, AdvancementLevelService and SettingsHomeService are
	 * created per call, but all of them wrap this one object, so values they store through it are
	 * visible to every screen.
	 */
	private Provider<AppPreferences> appPreferencesProvider;
	/**
	 * Singleton repository for saved series. Unlike the question and simulation repositories, it
	 * is wrapped in DoubleCheck, so the downloaders, DownloadManagementService,
	 * PersistentSeriesService and SeriesDetailsFragmentModel all share it.
	 */
	private Provider<SavedSeriesRepository> savedSeriesRepositoryProvider;
	/**
	 * Shared NetworkService, built from the context only. The HTTP client factory, the
	 * downloaders, many presenters and several fragments read it directly.
	 */
	private Provider<NetworkService> networkServiceProvider;
	/**
	 * Singleton HTTP client factory built from network, config and context. It is only consumed
	 * while the ApiClient is being built.
	 */
	private Provider<OkHttpClientFactory> okHttpClientFactoryProvider;
	/**
	 * Shared StorageService over the application context. The downloaders, media players,
	 * ImageLoader and several models use it.
	 */
	private Provider<StorageService> storageServiceProvider;
	/**
	 * One FileDownloader. Each activity receives it through BaseActivity injection, and both
	 * downloader classes use it as well.
	 */
	private Provider<FileDownloader> fileDownloaderProvider;
	/**
	 * Singleton with no dependencies. It is passed only to SerieDownloader.
	 */
	private Provider<ContentUrlsProvider> contentUrlsProvider;
	/**
	 * Unscoped factory: any get() on it yields a new SavedSimulationRepository over the shared
	 * DatabaseHelper. getSavedSimulationRepository builds the same type directly instead of using
	 * this field.
	 */
	private SavedSimulationRepository_Factory savedSimulationRepositoryProvider;
	/**
	 * Unscoped like the simulation factory above. QuestionDownloader, QuestionDownloadService and
	 * DownloadManagementService receive this provider, not an instance.
	 */
	private SavedQuestionRepository_Factory savedQuestionRepositoryProvider;
	/**
	 * Singleton series service. It is built after DownloadManagementService because that service
	 * is one of its constructor inputs.
	 */
	private Provider<PersistentSeriesService> persistentSeriesServiceProvider;
	/**
	 * Shared SavedMediaRepository. The downloaders, ImageLoader, the exercise audio and video
	 * players, ExerciseSoundPlayer and TcfHomeModel all use this one object.
	 */
	private Provider<SavedMediaRepository> savedMediaRepositoryProvider;
	/**
	 * Singleton that takes the unscoped question, simulation and downloader factories plus
	 * tcfServiceProvider. It is one of the two download services that DownloadManagementService
	 * needs.
	 */
	private Provider<QuestionDownloadService> questionDownloadServiceProvider;
	/**
	 * Unscoped QuestionDownloader factory. It is handed only to QuestionDownloadService_Factory.
	 */
	private QuestionDownloader_Factory questionDownloaderProvider;
	/**
	 * Unscoped factory whose only consumer is LeitnerService_Factory.
	 */
	private SavedDurationRepository_Factory savedDurationRepositoryProvider;
	/**
	 * Singleton with no dependencies. It is shared by SerieDownloader and the unscoped
	 * QuestionDownloader.
	 */
	private Provider<MediaUrlsProvider> mediaUrlsProvider;
	/**
	 * Singleton series download service built on SerieDownloader. MainActivity receives it
	 * directly, and DownloadManagementService wraps it.
	 */
	private Provider<SeriesDownloadService> seriesDownloadServiceProvider;
	/**
	 * Singleton series downloader with fourteen inputs, all of which must already be assigned when
	 * initialize reaches it.
	 */
	private Provider<SerieDownloader> serieDownloaderProvider;
	/**
	 * One MediaControlService built from the logger alone. The exercise models, players, exercise
	 * fragments and both pager presenters share it.
	 */
	private Provider<MediaControlService> mediaControlServiceProvider;
	/**
	 * Single EventBus from ApplicationModule. Presenters, fragments, activities, downloaders and
	 * SyncService instances all receive it, so events posted by one screen reach subscribers on
	 * any other.
	 */
	private Provider<EventBus> eventBusProvider;
	/**
	 * Singleton built from RenderConfig. It is used by ObjectRenderer and injected into the
	 * exercise, level test and TCF fragments that draw graphics.
	 */
	private Provider<GraphicsService> graphicsServiceProvider;
	/**
	 * Shared ImageLoader over context, logger, network, storage and saved media. Most screens and
	 * several views receive it.
	 */
	private Provider<ImageLoader> imageLoaderProvider;
	/**
	 * Singleton splitter built on the renderer and the render config. Only ExerciseObjectView
	 * receives it.
	 */
	private Provider<ObjectSplitter> objectSplitterProvider;
	/**
	 * Singleton renderer. It needs RenderConfig, ImageLoader and GraphicsService, so it is created
	 * after all three.
	 */
	private Provider<ObjectRenderer> objectRendererProvider;
	/**
	 * One RenderConfig built from the context. It feeds GraphicsService, ObjectRenderer and
	 * ObjectSplitter, every BaseExerciseFragment, and the custom text and grid views.
	 */
	private Provider<RenderConfig> renderConfigProvider;
	/**
	 * Singleton video preferences. Only ExerciseVideoPlayerView receives it.
	 */
	private Provider<VideoPreferences> videoPreferencesProvider;
	/**
	 * Shared IFrameVideoService. MediaView and ExercisePagerPresenter both receive this same
	 * instance.
	 */
	private Provider<IFrameVideoService> iFrameVideoServiceProvider;
	/**
	 * Singleton tracking service. It is built from the AtInternetWrapper and the unscoped
	 * AdvancementLevelService and LanguageService factories, and most presenters get it.
	 */
	private Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;
	/**
	 * Shared SeriesStateService built on ExerciseStatusRepository. Exercise models, series models,
	 * SyncService and the filter service all see the same state through it.
	 */
	private Provider<SeriesStateService> seriesStateServiceProvider;
	/**
	 * Singleton Leitner service. It is built from unscoped repository and SyncService factories,
	 * so the objects it obtains are its own and are separate from those made by getSyncService.
	 */
	private Provider<LeitnerService> leitnerServiceProvider;
	/**
	 * Singleton cache with no dependencies, shared by the flashcard and quiz models.
	 */
	private Provider<GamesCacheService> gamesCacheServiceProvider;
	/**
	 * Singleton vocabulary service over ApiClient. The name is used as it stands in the codebase.
	 */
	private Provider<VocabularySerivce> vocabularySerivceProvider;
	/**
	 * Shared ObjectParser built from Gson and AppPreferences. AccountService, ExerciseService,
	 * LevelTestService, LevelTestResultModel and QuizFragment all use this one instance.
	 */
	private Provider<ObjectParser> objectParserProvider;
	/**
	 * One ApiClient per component. Every service that talks to the API receives this instance.
	 */
	private Provider<ApiClient> apiClientProvider;
	/**
	 * Shared ExerciseService. Exercise models, series and summary models, and SerieDownloader all
	 * use it.
	 */
	private Provider<ExerciseService> exerciseServiceProvider;
	/**
	 * Singleton account service. AtInternetWrapper, SyncService, ClassesService, LeitnerService
	 * and several presenters depend on it.
	 */
	private Provider<AccountService> accountServiceProvider;
	/**
	 * Singleton used by the three level test models.
	 */
	private Provider<LevelTestService> levelTestServiceProvider;
	/**
	 * Unscoped TcfService factory used only by QuestionDownloadService. Screens get their
	 * TcfService from getTcfService instead.
	 */
	private TcfService_Factory tcfServiceProvider;
	/**
	 * Unscoped SyncService factory given to LeitnerService. The component's own code paths call
	 * getSyncService, which likewise constructs a new SyncService on each call.
	 */
	private SyncService_Factory syncServiceProvider;
	/**
	 * Singleton AirshipHelper built from AppPreferences. It is given to the language and level
	 * selection presenters, ProfileModel and several fragments and activities.
	 */
	private Provider<AirshipHelper> airshipHelperProvider;
	/**
	 * Unscoped factory used only as an input to AtInternetTrackingService and
	 * PersistentFiltersService. Models get their instance from getAdvancementLevelService.
	 */
	private AdvancementLevelService_Factory advancementLevelServiceProvider;
	/**
	 * Unscoped factory used only as an input to AtInternetTrackingService. Models get their
	 * LanguageService from getLanguageService.
	 */
	private LanguageService_Factory languageServiceProvider;
	/**
	 * Singleton repository that SeriesStateService is built on.
	 */
	private Provider<ExerciseStatusRepository> exerciseStatusRepositoryProvider;
	/**
	 * Unscoped LietnerRepository factory shared as an input by the SyncService factory and
	 * LeitnerService. Each get() gives a new repository.
	 */
	private LietnerRepository_Factory lietnerRepositoryProvider;
	/**
	 * Unscoped VocabSetRepository factory with the same two consumers as the Lietner factory
	 * above.
	 */
	private VocabSetRepository_Factory vocabSetRepositoryProvider;
	/**
	 * Singleton that coordinates the series and question download services. Filters, series, home,
	 * summary, downloads and TCF models all share it.
	 */
	private Provider<DownloadManagementService> downloadManagementServiceProvider;
	/**
	 * Singleton SeriesService over ApiClient and Logger. It is used by SerieDownloader,
	 * ThemeSeriesModel and the flashcard and quiz models.
	 */
	private Provider<SeriesService> seriesServiceProvider;
	/**
	 * Singleton injected only into the application object.
	 */
	private Provider<Tv5AutoPilot> tv5AutoPilotProvider;

	/**
	 * Private so that Builder.build is the only way to create a component, and build checks the
	 * module first. initialize runs once here, so each DoubleCheck singleton belongs to this
	 * component instance; a second component would have its own set.
	 */
	private DaggerApplicationComponent(Builder builder) {
		initialize(builder);
	}

	/**
	 * Entry point for callers. They must call applicationModule on the returned Builder before
	 * build, or build throws IllegalStateException.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Creates a new repository over the shared DatabaseHelper on each call. getSyncService and
	 * getProfileModel each call it, so every SyncService and every ProfileModel holds its own
	 * repository object.
	 */
	private LietnerRepository getLietnerRepository() {
		return new LietnerRepository(databaseHelperProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Per-call counterpart of getLietnerRepository for vocabulary sets, with the same two callers
	 * and the same result: one new repository per SyncService or ProfileModel.
	 */
	private VocabSetRepository getVocabSetRepository() {
		return new VocabSetRepository(databaseHelperProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Constructs a new SyncService on each call. Eight of its ten arguments are shared singletons,
	 * and the LietnerRepository and VocabSetRepository are made fresh. Callers include the base
	 * activity model, the splash, favourites, series details, pager, login and vocabulary models,
	 * and the application and MainActivity injectors. None of them share a SyncService object;
	 * they meet only through the singletons it is given.
	 */
	private SyncService getSyncService() {
		return new SyncService(applicationContextProvider.get(),
				appPreferencesProvider.get(),
				accountServiceProvider.get(),
				seriesStateServiceProvider.get(),
				apiClientProvider.get(),
				networkServiceProvider.get(),
				getLietnerRepository(),
				getVocabSetRepository(),
				eventBusProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Pairs a new SyncService with the shared AppPreferences. It is reached only through
	 * getBaseActivityPresenter.
	 */
	private BaseActivityModel getBaseActivityModel() {
		return new BaseActivityModel(getSyncService(),
				appPreferencesProvider.get());
	}

	/**
	 * The master presenter that every activity injector here sets first. Each call cascades to a
	 * new BaseActivityModel and SyncService, while the EventBus and logger are shared, so two
	 * activities never share a master presenter.
	 */
	private BaseActivityPresenter getBaseActivityPresenter() {
		return new BaseActivityPresenter(getBaseActivityModel(),
				eventBusProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Builds a new audio player over shared media control, network, saved media, storage and
	 * logger. An exercise fragment injector calls it once for the fragment itself and once more
	 * through the exercise model. For example, injecting Exercise1Fragment creates two player
	 * objects: one set through BaseExerciseFragment_MembersInjector and one held by
	 * Exercise1Model.
	 */
	private ExerciseAudioAssetPlayerService getExerciseAudioAssetPlayerService() {
		return new ExerciseAudioAssetPlayerService(applicationContextProvider.get(),
				mediaControlServiceProvider.get(),
				networkServiceProvider.get(),
				savedMediaRepositoryProvider.get(),
				storageServiceProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Seven shared singletons plus a new audio player, in the same argument order as the numbered
	 * exercise models. A maintainer changing one of these constructors will usually need to change
	 * them all.
	 */
	private ExercisePhoneModel getExercisePhoneModel() {
		return new ExercisePhoneModel(applicationContextProvider.get(),
				exerciseServiceProvider.get(),
				persistentSeriesServiceProvider.get(),
				loggerProvider.get(),
				mediaControlServiceProvider.get(),
				appPreferencesProvider.get(),
				seriesStateServiceProvider.get(),
				getExerciseAudioAssetPlayerService());
	}

	/**
	 * A new model per presenter, with the shared logger. Its only caller is
	 * injectSingleExercisePhoneActivity.
	 */
	private ExercisePhonePresenter getExercisePhonePresenter() {
		return new ExercisePhonePresenter(getExercisePhoneModel(),
				loggerProvider.get());
	}

	/**
	 * Built in the common exercise model shape: context, exercise service, persistent series,
	 * logger, media control, preferences and series state, all shared, plus a new audio player.
	 */
	private Exercise5Model getExercise5Model() {
		return new Exercise5Model(applicationContextProvider.get(),
				exerciseServiceProvider.get(),
				persistentSeriesServiceProvider.get(),
				loggerProvider.get(),
				mediaControlServiceProvider.get(),
				appPreferencesProvider.get(),
				seriesStateServiceProvider.get(),
				getExerciseAudioAssetPlayerService());
	}

	/**
	 * Exercise presenters take model, logger and Gson in that order; Exercise10Presenter and
	 * Exercise15Presenter put the logger first. Swapping them would fail to compile rather than
	 * silently misbehave, because the types differ.
	 */
	private Exercise5Presenter getExercise5Presenter() {
		return new Exercise5Presenter(getExercise5Model(),
				loggerProvider.get(),
				gsonProvider.get());
	}

	/**
	 * Same argument list as Exercise5Model. Each call yields a new model with its own audio
	 * player.
	 */
	private Exercise8Model getExercise8Model() {
		return new Exercise8Model(applicationContextProvider.get(),
				exerciseServiceProvider.get(),
				persistentSeriesServiceProvider.get(),
				loggerProvider.get(),
				mediaControlServiceProvider.get(),
				appPreferencesProvider.get(),
				seriesStateServiceProvider.get(),
				getExerciseAudioAssetPlayerService());
	}

	/**
	 * New Exercise8Model with the shared logger and Gson. It is set on Exercise8Fragment alongside
	 * the fragment's own image loader.
	 */
	private Exercise8Presenter getExercise8Presenter() {
		return new Exercise8Presenter(getExercise8Model(),
				loggerProvider.get(),
				gsonProvider.get());
	}

	/**
	 * Includes a call to getSyncService. Because the splash activity's master presenter also
	 * builds one, injecting SplashActivity creates two separate SyncService objects.
	 */
	private SplashModel getSplashModel() {
		return new SplashModel(appPreferencesProvider.get(),
				downloadManagementServiceProvider.get(),
				savedSeriesRepositoryProvider.get(),
				getSyncService());
	}

	/**
	 * The tracking service comes first in this constructor, ahead of the new SplashModel and the
	 * logger.
	 */
	private SplashPresenter getSplashPresenter() {
		return new SplashPresenter(atInternetTrackingServiceProvider.get(),
				getSplashModel(),
				loggerProvider.get());
	}

	/**
	 * A thin per-call wrapper over the shared AppPreferences. Every model that takes one gets its
	 * own object, so only state kept in AppPreferences is common to them.
	 */
	private LanguageService getLanguageService() {
		return new LanguageService(appPreferencesProvider.get());
	}

	/**
	 * Holds a new LanguageService and nothing else.
	 */
	private LanguageSelectionModel getLanguageSelectionModel() {
		return new LanguageSelectionModel(getLanguageService());
	}

	/**
	 * Combines the shared tracker, logger and AirshipHelper with a new LanguageSelectionModel.
	 */
	private LanguageSelectionPresenter getLanguageSelectionPresenter() {
		return new LanguageSelectionPresenter(atInternetTrackingServiceProvider.get(),
				getLanguageSelectionModel(),
				loggerProvider.get(),
				airshipHelperProvider.get());
	}

	/**
	 * Needs only the logger. Each TutorialFragment injection gets its own presenter.
	 */
	private TutorialFragmentPresenter getTutorialFragmentPresenter() {
		return new TutorialFragmentPresenter(loggerProvider.get());
	}

	/**
	 * Shares AppPreferences directly and also through a new LanguageService, so both paths read
	 * and write the same preferences object.
	 */
	private TutorialModel getTutorialModel() {
		return new TutorialModel(appPreferencesProvider.get(),
				getLanguageService());
	}

	/**
	 * Tracker, new TutorialModel and logger, in that order.
	 */
	private TutorialPresenter getTutorialPresenter() {
		return new TutorialPresenter(atInternetTrackingServiceProvider.get(),
				getTutorialModel(),
				loggerProvider.get());
	}

	/**
	 * Logger-only presenter, one per ConsentNotificationActivity injection.
	 */
	private ConsentNotificationPresenter getConsentNotificationPresenter() {
		return new ConsentNotificationPresenter(loggerProvider.get());
	}

	/**
	 * Logger-only presenter, one per CustomizeHomeActivity injection.
	 */
	private CustomizeHomePresenter getCustomizeHomePresenter() {
		return new CustomizeHomePresenter(loggerProvider.get());
	}

	/**
	 * A per-call wrapper over shared AppPreferences, like getLanguageService. It is separate from
	 * the unscoped advancementLevelServiceProvider field, which only feeds the tracking and filter
	 * singletons.
	 */
	private AdvancementLevelService getAdvancementLevelService() {
		return new AdvancementLevelService(appPreferencesProvider.get());
	}

	/**
	 * A new AdvancementLevelService plus the shared NetworkService.
	 */
	private LevelSelectionModel getLevelSelectionModel() {
		return new LevelSelectionModel(getAdvancementLevelService(),
				networkServiceProvider.get());
	}

	/**
	 * Same shape as the language selection presenter: tracker, new model, logger, AirshipHelper.
	 */
	private LevelSelectionPresenter getLevelSelectionPresenter() {
		return new LevelSelectionPresenter(atInternetTrackingServiceProvider.get(),
				getLevelSelectionModel(),
				loggerProvider.get(),
				airshipHelperProvider.get());
	}

	/**
	 * Logger-only presenter for the level details fragment.
	 */
	private LevelInfoFragmentPresenter getLevelInfoFragmentPresenter() {
		return new LevelInfoFragmentPresenter(loggerProvider.get());
	}

	/**
	 * Eight arguments. The AdvancementLevelService and LanguageService are new; the six others are
	 * singletons. MemosDetailsPresenter and MenuExercisePresenter also build one of these, each
	 * separate from the home screen's.
	 */
	private HomeFragmentModel getHomeFragmentModel() {
		return new HomeFragmentModel(persistentSeriesServiceProvider.get(),
				downloadManagementServiceProvider.get(),
				getAdvancementLevelService(),
				getLanguageService(),
				appPreferencesProvider.get(),
				seriesStateServiceProvider.get(),
				accountServiceProvider.get(),
				persistentFiltersServiceProvider.get());
	}

	/**
	 * A per-call wrapper over AppPreferences. Its only consumer is CustomizeSettingsModel.
	 */
	private SettingsHomeService getSettingsHomeService() {
		return new SettingsHomeService(appPreferencesProvider.get());
	}

	/**
	 * Creates three per-call services (LanguageService, AdvancementLevelService,
	 * SettingsHomeService) alongside the shared filter service and preferences.
	 */
	private CustomizeSettingsModel getCustomizeSettingsModel() {
		return new CustomizeSettingsModel(persistentFiltersServiceProvider.get(),
				getLanguageService(),
				getAdvancementLevelService(),
				getSettingsHomeService(),
				appPreferencesProvider.get());
	}

	/**
	 * A new service over the shared ApiClient and AccountService. ClassesModel and HomeworkModel
	 * each get their own.
	 */
	private ClassesService getClassesService() {
		return new ClassesService(apiClientProvider.get(),
				accountServiceProvider.get());
	}

	/**
	 * A new LanguageService and a new ClassesService. It is used by both the home presenter and
	 * ClassesPresenter, each of which builds its own copy.
	 */
	private ClassesModel getClassesModel() {
		return new ClassesModel(getLanguageService(),
				getClassesService());
	}

	/**
	 * The vocabulary service, LeitnerService and NetworkService are shared; only the
	 * LanguageService is new.
	 */
	private VocabularyRevisionModel getVocabularyRevisionModel() {
		return new VocabularyRevisionModel(vocabularySerivceProvider.get(),
				getLanguageService(),
				leitnerServiceProvider.get(),
				networkServiceProvider.get());
	}

	/**
	 * Builds four models at once. Counting the helpers: HomeFragmentModel, CustomizeSettingsModel,
	 * ClassesModel and VocabularyRevisionModel bring four LanguageService objects, two
	 * AdvancementLevelService objects, one SettingsHomeService and one ClassesService.
	 * LeitnerService is passed here and inside the revision model, but both references are the
	 * same singleton.
	 */
	private HomeFragmentPresenter getHomeFragmentPresenter() {
		return new HomeFragmentPresenter(eventBusProvider.get(),
				getHomeFragmentModel(),
				getCustomizeSettingsModel(),
				getClassesModel(),
				getVocabularyRevisionModel(),
				applicationContextProvider.get(),
				networkServiceProvider.get(),
				atInternetTrackingServiceProvider.get(),
				leitnerServiceProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Includes a new SyncService through getSyncService, alongside shared series, download and
	 * preference singletons and a new LanguageService.
	 */
	private FavouriteExercisesModel getFavouriteExercisesModel() {
		return new FavouriteExercisesModel(persistentSeriesServiceProvider.get(),
				downloadManagementServiceProvider.get(),
				getLanguageService(),
				appPreferencesProvider.get(),
				getSyncService());
	}

	/**
	 * Combines the new favourites model with the shared tracker, network, EventBus and logger.
	 */
	private FavouriteExercisesPresenter getFavouriteExercisesPresenter() {
		return new FavouriteExercisesPresenter(atInternetTrackingServiceProvider.get(),
				getFavouriteExercisesModel(),
				networkServiceProvider.get(),
				eventBusProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Mixes a new LanguageService with the shared preferences, vocabulary service and
	 * LeitnerService.
	 */
	private FavouriteVocabularyModel getFavouriteVocabularyModel() {
		return new FavouriteVocabularyModel(getLanguageService(),
				appPreferencesProvider.get(),
				vocabularySerivceProvider.get(),
				leitnerServiceProvider.get());
	}

	/**
	 * Model and logger only; the fragment receives the EventBus separately through its own
	 * injector.
	 */
	private FavouriteVocabularyPresenter getFavouriteVocabularyPresenter() {
		return new FavouriteVocabularyPresenter(getFavouriteVocabularyModel(),
				loggerProvider.get());
	}

	/**
	 * Six arguments, of which only the LanguageService is new. This is one of the models given
	 * Gson directly.
	 */
	private MyDownloadsModel getMyDownloadsModel() {
		return new MyDownloadsModel(downloadManagementServiceProvider.get(),
				seriesStateServiceProvider.get(),
				gsonProvider.get(),
				getLanguageService(),
				storageServiceProvider.get(),
				appPreferencesProvider.get());
	}

	/**
	 * Tracker, new model, EventBus and logger, in the constructor's order.
	 */
	private MyDownloadsPresenter getMyDownloadsPresenter() {
		return new MyDownloadsPresenter(atInternetTrackingServiceProvider.get(),
				getMyDownloadsModel(),
				eventBusProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Wraps only a new LanguageService.
	 */
	private TranscriptionModel getTranscriptionModel() {
		return new TranscriptionModel(getLanguageService());
	}

	/**
	 * One presenter with a fresh model per TranscriptionActivity injection.
	 */
	private TranscriptionPresenter getTranscriptionPresenter() {
		return new TranscriptionPresenter(getTranscriptionModel(),
				loggerProvider.get());
	}

	/**
	 * Shared series, state and download singletons plus a new LanguageService.
	 */
	private HistoryModel getHistoryModel() {
		return new HistoryModel(persistentSeriesServiceProvider.get(),
				seriesStateServiceProvider.get(),
				downloadManagementServiceProvider.get(),
				getLanguageService());
	}

	/**
	 * Unlike most presenters here, this constructor takes the EventBus before the model.
	 */
	private HistoryPresenter getHistoryPresenter() {
		return new HistoryPresenter(atInternetTrackingServiceProvider.get(),
				eventBusProvider.get(),
				getHistoryModel(),
				networkServiceProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Takes the application context directly, in addition to a new ClassesModel with its own
	 * LanguageService and ClassesService.
	 */
	private ClassesPresenter getClassesPresenter() {
		return new ClassesPresenter(getClassesModel(),
				applicationContextProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Builds its own ClassesService and LanguageService. It shares persistent series, network and
	 * download singletons with other models.
	 */
	private HomeworkModel getHomeworkModel() {
		return new HomeworkModel(persistentSeriesServiceProvider.get(),
				getClassesService(),
				networkServiceProvider.get(),
				downloadManagementServiceProvider.get(),
				getLanguageService());
	}

	/**
	 * Model, EventBus and logger. The activity also gets an image loader from its injector.
	 */
	private HomeworkPresenter getHomeworkPresenter() {
		return new HomeworkPresenter(getHomeworkModel(),
				eventBusProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Nine arguments, four of them new per call: AdvancementLevelService, LanguageService,
	 * LietnerRepository and VocabSetRepository. It does not build a SyncService. The profile,
	 * collection, collection list, collection about and theme presenters each construct their own
	 * copy.
	 */
	private ProfileModel getProfileModel() {
		return new ProfileModel(getAdvancementLevelService(),
				getLanguageService(),
				persistentFiltersServiceProvider.get(),
				accountServiceProvider.get(),
				seriesStateServiceProvider.get(),
				appPreferencesProvider.get(),
				airshipHelperProvider.get(),
				getLietnerRepository(),
				getVocabSetRepository());
	}

	/**
	 * The EventBus comes first here, then the new ProfileModel, network and logger.
	 */
	private ProfilePresenter getProfilePresenter() {
		return new ProfilePresenter(eventBusProvider.get(),
				getProfileModel(),
				networkServiceProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Needs no model: tracker, network and logger only.
	 */
	private MainActivityPresenter getMainActivityPresenter() {
		return new MainActivityPresenter(atInternetTrackingServiceProvider.get(),
				networkServiceProvider.get(),
				loggerProvider.get());
	}

	/**
	 * The common exercise model shape for Exercise1, with a new audio player per call.
	 */
	private Exercise1Model getExercise1Model() {
		return new Exercise1Model(applicationContextProvider.get(),
				exerciseServiceProvider.get(),
				persistentSeriesServiceProvider.get(),
				loggerProvider.get(),
				mediaControlServiceProvider.get(),
				appPreferencesProvider.get(),
				seriesStateServiceProvider.get(),
				getExerciseAudioAssetPlayerService());
	}

	/**
	 * Exercise1Fragment also receives an image loader and the graphics service from its own
	 * injector; the presenter gets only the model, logger and Gson.
	 */
	private Exercise1Presenter getExercise1Presenter() {
		return new Exercise1Presenter(getExercise1Model(),
				loggerProvider.get(),
				gsonProvider.get());
	}

  /**
   * Same eight inputs as the other numbered exercise models. A new model per call.
   */
  private Exercise14Model getExercise14Model() {
    return new Exercise14Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * Model, logger, Gson. Exercise14Fragment adds an image loader on top of the base exercise
   * fields.
   */
  private Exercise14Presenter getExercise14Presenter() {
    return new Exercise14Presenter(
        getExercise14Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Exercise2 version of the common exercise model, with its own audio player.
   */
  private Exercise2Model getExercise2Model() {
    return new Exercise2Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * New Exercise2Model, shared logger and Gson.
   */
  private Exercise2Presenter getExercise2Presenter() {
    return new Exercise2Presenter(
        getExercise2Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Exercise3 version of the common model shape.
   */
  private Exercise3Model getExercise3Model() {
    return new Exercise3Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * Presenter for the Exercise3 fragment, whose injector also supplies the image loader and
   * graphics service.
   */
  private Exercise3Presenter getExercise3Presenter() {
    return new Exercise3Presenter(
        getExercise3Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Exercise4 version of the common model shape; seven shared inputs and one new player.
   */
  private Exercise4Model getExercise4Model() {
    return new Exercise4Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * New Exercise4Model with the shared logger and Gson.
   */
  private Exercise4Presenter getExercise4Presenter() {
    return new Exercise4Presenter(
        getExercise4Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Exercise7 version of the common model shape.
   */
  private Exercise7Model getExercise7Model() {
    return new Exercise7Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * Presenter for Exercise7Fragment, which receives only the base exercise fields and this
   * presenter.
   */
  private Exercise7Presenter getExercise7Presenter() {
    return new Exercise7Presenter(
        getExercise7Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Exercise9 version of the common model shape.
   */
  private Exercise9Model getExercise9Model() {
    return new Exercise9Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * Model, logger, Gson; the Exercise9 fragment also gets the image loader and graphics service.
   */
  private Exercise9Presenter getExercise9Presenter() {
    return new Exercise9Presenter(
        getExercise9Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Exercise10 version of the common model shape.
   */
  private Exercise10Model getExercise10Model() {
    return new Exercise10Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * This constructor takes the logger before the model, unlike most exercise presenters. Keep the
   * argument order if the signature changes.
   */
  private Exercise10Presenter getExercise10Presenter() {
    return new Exercise10Presenter(
        loggerProvider.get(),
        getExercise10Model(),
        gsonProvider.get()
    );
  }

  /**
   * Exercise11 version of the common model shape.
   */
  private Exercise11Model getExercise11Model() {
    return new Exercise11Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * New Exercise11Model with the shared logger and Gson.
   */
  private Exercise11Presenter getExercise11Presenter() {
    return new Exercise11Presenter(
        getExercise11Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Exercise12 version of the common model shape.
   */
  private Exercise12Model getExercise12Model() {
    return new Exercise12Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * New Exercise12Model with the shared logger and Gson.
   */
  private Exercise12Presenter getExercise12Presenter() {
    return new Exercise12Presenter(
        getExercise12Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Exercise13 version of the common model shape.
   */
  private Exercise13Model getExercise13Model() {
    return new Exercise13Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * New Exercise13Model with the shared logger and Gson.
   */
  private Exercise13Presenter getExercise13Presenter() {
    return new Exercise13Presenter(
        getExercise13Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Exercise15 version of the common model shape.
   */
  private Exercise15Model getExercise15Model() {
    return new Exercise15Model(
        applicationContextProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * Like Exercise10Presenter, this presenter takes the logger first, then the model and Gson.
   */
  private Exercise15Presenter getExercise15Presenter() {
    return new Exercise15Presenter(
        loggerProvider.get(),
        getExercise15Model(),
        gsonProvider.get()
    );
  }

  /**
   * A new sound player per call over four shared singletons. Its only caller is
   * injectExerciseSoundPlayerView, so each such view gets its own player.
   */
  private ExerciseSoundPlayer getExerciseSoundPlayer() {
    return new ExerciseSoundPlayer(
        mediaControlServiceProvider.get(),
        networkServiceProvider.get(),
        storageServiceProvider.get(),
        savedMediaRepositoryProvider.get()
    );
  }

  /**
   * Pairs a new Exercise5Model, the same model type Exercise5Presenter is built on, with the
   * shared logger and Gson.
   */
  private Exercise6Presenter getExercise6Presenter() {
    return new Exercise6Presenter(
        getExercise5Model(),
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Shared filter service plus a new LanguageService and AdvancementLevelService. It is built
   * separately for the filters, collection and theme presenters.
   */
  private FiltersModel getFiltersModel() {
    return new FiltersModel(
        persistentFiltersServiceProvider.get(),
        getLanguageService(),
        getAdvancementLevelService()
    );
  }

  /**
   * Five inputs: two new preference wrappers and three singletons (filters, downloads,
   * AppPreferences).
   */
  private ExercisesModel getExercisesModel() {
    return new ExercisesModel(
        getLanguageService(),
        getAdvancementLevelService(),
        persistentFiltersServiceProvider.get(),
        downloadManagementServiceProvider.get(),
        appPreferencesProvider.get()
    );
  }

  /**
   * Takes two models, so one call creates two LanguageService and two AdvancementLevelService
   * objects. The FiltersModel and the ExercisesModel each hold their own pair.
   */
  private FiltersPresenter getFiltersPresenter() {
    return new FiltersPresenter(
        atInternetTrackingServiceProvider.get(),
        getFiltersModel(),
        eventBusProvider.get(),
        getExercisesModel(),
        loggerProvider.get()
    );
  }

  /**
   * A new video player per call over shared context, logger, media control, network, storage and
   * saved media. Its only caller is injectExerciseVideoPlayerView.
   */
  private VideoPlayer getVideoPlayer() {
    return new VideoPlayer(
        applicationContextProvider.get(),
        loggerProvider.get(),
        mediaControlServiceProvider.get(),
        networkServiceProvider.get(),
        storageServiceProvider.get(),
        savedMediaRepositoryProvider.get()
    );
  }

  /**
   * A new service per call from the logger and Gson. Each ExerciseVideoPlayerView injection gets
   * its own.
   */
  private ChromecastService getChromecastService() {
    return new ChromecastService(
        loggerProvider.get(),
        gsonProvider.get()
    );
  }

  /**
   * Builds a separate ExercisesModel from the one inside FiltersPresenter, so the two screens do
   * not share a model object.
   */
  private ExercisesPresenter getExercisesPresenter() {
    return new ExercisesPresenter(
        atInternetTrackingServiceProvider.get(),
        eventBusProvider.get(),
        getExercisesModel(),
        networkServiceProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * Nine arguments, including a new SyncService with its own repositories. The rest are shared
   * except that SyncService.
   */
  private SeriesDetailsFragmentModel getSeriesDetailsFragmentModel() {
    return new SeriesDetailsFragmentModel(
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        seriesStateServiceProvider.get(),
        appPreferencesProvider.get(),
        savedSeriesRepositoryProvider.get(),
        downloadManagementServiceProvider.get(),
        storageServiceProvider.get(),
        getSyncService(),
        loggerProvider.get()
    );
  }

  /**
   * The model comes first here, then the tracker, network, account service, EventBus and logger.
   */
  private SeriesDetailsFragmentPresenter getSeriesDetailsFragmentPresenter() {
    return new SeriesDetailsFragmentPresenter(
        getSeriesDetailsFragmentModel(),
        atInternetTrackingServiceProvider.get(),
        networkServiceProvider.get(),
        accountServiceProvider.get(),
        eventBusProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * This constructor takes the logger first. Only the AdvancementLevelService is new; the other
   * seven arguments are singletons.
   */
  private SummaryModel getSummaryModel() {
    return new SummaryModel(
        loggerProvider.get(),
        exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(),
        seriesStateServiceProvider.get(),
        getAdvancementLevelService(),
        persistentFiltersServiceProvider.get(),
        downloadManagementServiceProvider.get(),
        appPreferencesProvider.get()
    );
  }

  /**
   * New SummaryModel plus tracker, network, EventBus and logger.
   */
  private SummaryPresenter getSummaryPresenter() {
    return new SummaryPresenter(
        getSummaryModel(),
        atInternetTrackingServiceProvider.get(),
        networkServiceProvider.get(),
        eventBusProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * Filter, preference, state and download singletons, with a new AdvancementLevelService and
   * LanguageService. The logger sits between them in the argument list.
   */
  private ParcourSeriesModel getParcourSeriesModel() {
    return new ParcourSeriesModel(
        persistentFiltersServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        downloadManagementServiceProvider.get(),
        getAdvancementLevelService(),
        loggerProvider.get(),
        getLanguageService());
  }

  /**
   * Tracker, model, EventBus, network, logger.
   */
  private ParcourSeriesPresenter getParcourSeriesPresenter() {
    return new ParcourSeriesPresenter(
        atInternetTrackingServiceProvider.get(),
        getParcourSeriesModel(),
        eventBusProvider.get(),
        networkServiceProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * Four inputs, two of them new per call.
   */
  private CollectionSeriesModel getCollectionSeriesModel() {
    return new CollectionSeriesModel(
        persistentFiltersServiceProvider.get(),
        appPreferencesProvider.get(),
        getAdvancementLevelService(),
        getLanguageService()
    );
  }

  /**
   * Builds three models: CollectionSeriesModel, ProfileModel and FiltersModel. One call therefore
   * creates three LanguageService and three AdvancementLevelService objects, plus the profile
   * model's two repositories.
   */
  private CollectionSeriesPresenter getCollectionSeriesPresenter() {
    return new CollectionSeriesPresenter(
        atInternetTrackingServiceProvider.get(),
        getCollectionSeriesModel(),
        getProfileModel(),
        getFiltersModel(),
        eventBusProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * Same inputs as CollectionSeriesModel, in a different order: language and level services first.
   */
  private CollectionSeriesListModel getCollectionSeriesListModel() {
    return new CollectionSeriesListModel(
        getLanguageService(),
        getAdvancementLevelService(),
        persistentFiltersServiceProvider.get(),
        appPreferencesProvider.get()
    );
  }

  /**
   * Builds four models. That makes four LanguageService and four AdvancementLevelService objects
   * in total, one pair in each of the list, collection, filters and profile models, plus a new
   * LietnerRepository and VocabSetRepository from the profile model.
   */
  private CollectionSeriesListPresenter getCollectionSeriesListPresenter() {
    return new CollectionSeriesListPresenter(
        atInternetTrackingServiceProvider.get(),
        eventBusProvider.get(),
        getCollectionSeriesListModel(),
        getCollectionSeriesModel(),
        getFiltersModel(),
        getProfileModel(),
        networkServiceProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * Builds a new list model and a new ProfileModel, separate from those in the collection list
   * presenter, even when both fragments show the same collection.
   */
  private CollectionAboutPresenter getCollectionAboutPresenter() {
    return new CollectionAboutPresenter(
        atInternetTrackingServiceProvider.get(),
        eventBusProvider.get(),
        getCollectionSeriesListModel(),
        getProfileModel(),
        loggerProvider.get()
    );
  }

  /**
   * Takes the shared SeriesService where ParcourSeriesModel takes the filter service. Otherwise
   * the argument order matches.
   */
  private ThemeSeriesModel getThemeSeriesModel() {
    return new ThemeSeriesModel(
        seriesServiceProvider.get(),
        appPreferencesProvider.get(),
        seriesStateServiceProvider.get(),
        downloadManagementServiceProvider.get(),
        getAdvancementLevelService(),
        loggerProvider.get(),
        getLanguageService());
  }

  /**
   * Like the collection presenter, it builds a ProfileModel and a FiltersModel next to its own
   * model. It does not take the EventBus.
   */
  private ThemeSeriesPresenter getThemeSeriesPresenter() {
    return new ThemeSeriesPresenter(
        atInternetTrackingServiceProvider.get(),
        getThemeSeriesModel(),
        getProfileModel(),
        getFiltersModel(),
        networkServiceProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * Includes a new SyncService; the series, state and exercise services are shared.
   */
  private ExercisePagerModel getExercisePagerModel() {
    return new ExercisePagerModel(
        persistentSeriesServiceProvider.get(),
        seriesStateServiceProvider.get(),
        exerciseServiceProvider.get(),
        getSyncService(),
        loggerProvider.get()
    );
  }

  /**
   * Created through the static factory method and then member-injected, which sets
   * MediaControlService and IFrameVideoService on the instance. Those fields are written after the
   * constructor returns, so the constructor cannot rely on them.
   */
  private ExercisePagerPresenter getExercisePagerPresenter() {
    return injectExercisePagerPresenter(ExercisePagerPresenter_Factory.newExercisePagerPresenter(
        eventBusProvider.get(),
        getExercisePagerModel(),
        accountServiceProvider.get(),
        loggerProvider.get()
    ));
  }

  /**
   * Tracker and logger only.
   */
  private TermsPresenter getTermsPresenter() {
    return new TermsPresenter(
        atInternetTrackingServiceProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * Takes a new LanguageService directly; there is no separate model.
   */
  private FaqPresenter getFaqPresenter() {
    return new FaqPresenter(
        atInternetTrackingServiceProvider.get(),
        getLanguageService(),
        loggerProvider.get()
    );
  }

  /**
   * The shared AccountService plus a new SyncService. Injecting LoginActivity therefore creates
   * two SyncService objects: this one and the master presenter's.
   */
  private LoginModel getLoginModel() {
    return new LoginModel(
        accountServiceProvider.get(),
        getSyncService()
    );
  }

  /**
   * Also takes the application context, unlike most presenters.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(
        getLoginModel(),
        networkServiceProvider.get(),
        applicationContextProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * No SyncService here. It uses the shared LeitnerService, SeriesStateService and AccountService
   * with a new LanguageService.
   */
  private RegistrationModel getRegistrationModel() {
    return new RegistrationModel(
        accountServiceProvider.get(),
        getLanguageService(),
        seriesStateServiceProvider.get(),
        leitnerServiceProvider.get(),
        appPreferencesProvider.get()
    );
  }

  /**
   * New model with shared network and logger.
   */
  private RegistrationPresenter getRegistrationPresenter() {
    return new RegistrationPresenter(
        getRegistrationModel(),
        networkServiceProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * Reads the same NotificationModelRepository singleton that activities receive and Tv5AutoPilot
   * is built on.
   */
  private MyNotificationsModel getMyNotificationsModel() {
    return new MyNotificationsModel(
        notificationModelRepositoryProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * Tracker, model, network, EventBus, logger.
   */
  private MyNotificationsPresenter getMyNotificationsPresenter() {
    return new MyNotificationsPresenter(
        atInternetTrackingServiceProvider.get(),
        getMyNotificationsModel(),
        networkServiceProvider.get(),
        eventBusProvider.get(),
        loggerProvider.get()
    );
  }

  /**
   * The only level test model that gets an audio player, created new per call.
   */
  private LevelTestModel getLevelTestModel() {
    return new LevelTestModel(
        levelTestServiceProvider.get(),
        getLanguageService(),
        mediaControlServiceProvider.get(),
        getExerciseAudioAssetPlayerService()
    );
  }

  /**
   * Model and logger; the level test fragment also gets an image loader and the graphics service.
   */
  private LevelTestPresenter getLevelTestPresenter() {
    return new LevelTestPresenter(
        getLevelTestModel(),
        loggerProvider.get()
    );
  }

  /**
   * Shared level test and media control services with a new LanguageService.
   */
  private LevelTestPagerModel getLevelTestPagerModel() {
    return new LevelTestPagerModel(
        levelTestServiceProvider.get(),
        getLanguageService(),
        mediaControlServiceProvider.get()
    );
  }

  /**
   * One pager presenter per LevelTestPagerActivity injection.
   */
  private LevelTestPagerPresenter getLevelTestPagerPresenter() {
    return new LevelTestPagerPresenter(
        getLevelTestPagerModel(),
        loggerProvider.get()
    );
  }

  /**
   * Uses the shared ObjectParser together with the level test service.
   */
  private LevelTestResultModel getLevelTestResultModel() {
    return new LevelTestResultModel(
        levelTestServiceProvider.get(),
        getLanguageService(),
        objectParserProvider.get()
    );
  }

  /**
   * Model and logger for the result screen.
   */
  private LevelTestResultPresenter getLevelTestResultPresenter() {
    return new LevelTestResultPresenter(
        getLevelTestResultModel(),
        loggerProvider.get()
    );
  }


  /**
   * Built from the shared filter service only.
   */
  private PremiereClassesFragmentModel getPremiereClassesFragmentModel() {
    return new PremiereClassesFragmentModel(persistentFiltersServiceProvider.get());
  }

  /**
   * A new model per presenter.
   */
  private PremiereClassesFragmentPresenter getPremiereClassesFragmentPresenter() {
    return new PremiereClassesFragmentPresenter(getPremiereClassesFragmentModel(), loggerProvider.get());
  }

  /**
   * ConsentModel is built with no arguments, so this presenter depends on nothing but the logger.
   */
  private ConsentPresenter getConsentPresenter() {
    return new ConsentPresenter(new ConsentModel(), loggerProvider.get());
  }

  /**
   * A new TcfService over the shared ApiClient. It is unrelated to the tcfServiceProvider factory
   * that QuestionDownloadService holds.
   */
  private TcfService getTcfService() {
    return new TcfService(apiClientProvider.get());
  }

  /**
   * A new repository per call. TcfHomeModel and ResultModel each get their own.
   */
  private SavedSimulationRepository getSavedSimulationRepository() {
    return new SavedSimulationRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  /**
   * A new repository per call, used only by TcfHomeModel.
   */
  private SavedQuestionRepository getSavedQuestionRepository() {
    return new SavedQuestionRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  /**
   * A new repository per call. TcfHomeModel, ResultModel and TcfHistoryModel each hold a separate
   * one.
   */
  private SavedTestRepository getSavedTestRepository() {
    return new SavedTestRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  /**
   * A new repository per call for TcfHomeModel and ResultModel.
   */
  private SavedAnswerRepository getSavedAnswerRepository() {
    return new SavedAnswerRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  /**
   * Built per call from context, Gson and logger. TcfHomeModel, ResultModel and
   * TcfHistoryPresenter each receive their own instance.
   */
  private TcfPreferences getTcfPreferences() {
    return new TcfPreferences(applicationContextProvider.get(), gsonProvider.get(), loggerProvider.get());
  }

  /**
   * Twelve arguments. Seven are created here (TcfService, LanguageService, the simulation,
   * question, test and answer repositories, and TcfPreferences); five are shared (storage,
   * downloads, saved media, AppPreferences and Gson). Every TCF presenter that calls this gets a
   * separate model.
   */
  private TcfHomeModel getTcfHomeModel() {
    return new TcfHomeModel(getTcfService(), getLanguageService(), storageServiceProvider.get(), downloadManagementServiceProvider.get(), getSavedSimulationRepository(), savedMediaRepositoryProvider.get(), getSavedQuestionRepository(), getSavedTestRepository(), getSavedAnswerRepository(), appPreferencesProvider.get(), getTcfPreferences(), gsonProvider.get());
  }

  /**
   * New TcfHomeModel with shared network and logger.
   */
  private TcfHomePresenter getTcfHomePresenter() {
    return new TcfHomePresenter(getTcfHomeModel(), networkServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Builds its own TcfHomeModel, so the training list does not share model objects with the TCF
   * home screen.
   */
  private AllTrainingListPresenter getAllTrainingListPresenter() {
    return new AllTrainingListPresenter(atInternetTrackingServiceProvider.get(), getTcfHomeModel(), loggerProvider.get());
  }

  /**
   * Same inputs as the training list presenter, again with a separate TcfHomeModel.
   */
  private TrainingDetailsPresenter getTrainingDetailsPresenter() {
    return new TrainingDetailsPresenter(atInternetTrackingServiceProvider.get(), getTcfHomeModel(), loggerProvider.get());
  }

  /**
   * Created through the static factory method, then member-injected with MediaControlService. That
   * field is set after construction, as with the exercise pager presenter.
   */
  private ExerciseTcfPagerPresenter getExerciseTcfPagerPresenter() {
    return injectExerciseTcfPagerPresenter(ExerciseTcfPagerPresenter_Factory.newExerciseTcfPagerPresenter(atInternetTrackingServiceProvider.get(), getTcfHomeModel(), gsonProvider.get(), loggerProvider.get()));
  }

  /**
   * Eight arguments. Four are created here (the test, answer and simulation repositories and
   * TcfPreferences); four are shared (AppPreferences, network, Gson, logger).
   */
  private ResultModel getResultModel() {
    return new ResultModel(getSavedTestRepository(), getSavedAnswerRepository(), getSavedSimulationRepository(), appPreferencesProvider.get(), networkServiceProvider.get(), getTcfPreferences(), gsonProvider.get(), loggerProvider.get());
  }

  /**
   * Tracker, new ResultModel, logger.
   */
  private ResultPresenter getResultPresenter() {
    return new ResultPresenter(atInternetTrackingServiceProvider.get(), getResultModel(), loggerProvider.get());
  }

  /**
   * Logger-only presenter for the dashboard web view activity.
   */
  private DashboardWebviewPresenter getDashboardWebviewPresenter() {
    return new DashboardWebviewPresenter(loggerProvider.get());
  }

  /**
   * A new SavedTestRepository and LanguageService.
   */
  private TcfHistoryModel getTcfHistoryModel() {
    return new TcfHistoryModel(getSavedTestRepository(), getLanguageService());
  }

  /**
   * Receives its own TcfPreferences, separate from any other TCF model, in addition to the history
   * model.
   */
  private TcfHistoryPresenter getTcfHistoryPresenter() {
    return new TcfHistoryPresenter(atInternetTrackingServiceProvider.get(), getTcfHistoryModel(), getTcfPreferences(), loggerProvider.get());
  }

  /**
   * Builds a new LanguageService and a new SyncService next to the shared vocabulary, network,
   * Leitner and preference singletons.
   */
  private VocabularyModel getVocabularyModel() {
    return new VocabularyModel(vocabularySerivceProvider.get(), getLanguageService(), networkServiceProvider.get(), leitnerServiceProvider.get(), getSyncService(), appPreferencesProvider.get());
  }

  /**
   * Tracker, model, network, logger.
   */
  private VocabularyPresenter getVocabularyPresenter() {
    return new VocabularyPresenter(atInternetTrackingServiceProvider.get(), getVocabularyModel(), networkServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Takes the EventBus directly, unlike the other vocabulary models.
   */
  private VocabularyDetailsModel getVocabularyDetailsModel() {
    return new VocabularyDetailsModel(vocabularySerivceProvider.get(), getLanguageService(), appPreferencesProvider.get(), eventBusProvider.get());
  }

  /**
   * Tracker, new details model, logger.
   */
  private VocabularyDetailsPresenter getVocabularyDetailsPresenter() {
    return new VocabularyDetailsPresenter(atInternetTrackingServiceProvider.get(), getVocabularyDetailsModel(), loggerProvider.get());
  }

  /**
   * The shared LeitnerService and NetworkService with a new LanguageService.
   */
  private VocabularyGamesModel getVocabularyGamesModel() {
    return new VocabularyGamesModel(leitnerServiceProvider.get(), getLanguageService(), networkServiceProvider.get());
  }

  /**
   * Here the model comes before the tracker, the reverse of most presenters.
   */
  private VocabularyGamesPresenter getVocabularyGamesPresenter() {
    return new VocabularyGamesPresenter(getVocabularyGamesModel(), atInternetTrackingServiceProvider.get(), loggerProvider.get());
  }

  /**
   * The shared LeitnerService plus a new LanguageService.
   */
  private AllWordsModel getAllWordsModel() {
    return new AllWordsModel(leitnerServiceProvider.get(), getLanguageService());
  }

  /**
   * One presenter per AllWordsActivity injection.
   */
  private AllWordsPresenter getAllWordsPresenter() {
    return new AllWordsPresenter(getAllWordsModel(), loggerProvider.get());
  }

  /**
   * All five inputs are shared singletons, so apart from the model object itself nothing new is
   * created per call.
   */
  private FlashcardsPagerModel getFlashcardsPagerModel() {
    return new FlashcardsPagerModel(vocabularySerivceProvider.get(), gamesCacheServiceProvider.get(), seriesServiceProvider.get(), leitnerServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Tracker, model, logger.
   */
  private FlashcardsPagerPresenter getFlashcardsPagerPresenter() {
    return new FlashcardsPagerPresenter(atInternetTrackingServiceProvider.get(), getFlashcardsPagerModel(), loggerProvider.get());
  }

  /**
   * A new LanguageService and a new audio player.
   */
  private FlashcardModel getFlashcardModel() {
    return new FlashcardModel(getLanguageService(), getExerciseAudioAssetPlayerService());
  }

  /**
   * One presenter per FlashcardFragment injection.
   */
  private FlashcardPresenter getFlashcardPresenter() {
    return new FlashcardPresenter(getFlashcardModel(), loggerProvider.get());
  }

  /**
   * Four inputs, only the LanguageService new.
   */
  private VocabularySummaryModel getVocabularySummaryModel() {
    return new VocabularySummaryModel(vocabularySerivceProvider.get(), leitnerServiceProvider.get(), networkServiceProvider.get(), getLanguageService());
  }

  /**
   * Model, EventBus, logger.
   */
  private VocabularySummaryPresenter getVocabularySummaryPresenter() {
    return new VocabularySummaryPresenter(getVocabularySummaryModel(), eventBusProvider.get(), loggerProvider.get());
  }

  /**
   * Builds its own VocabularyRevisionModel, separate from the one inside HomeFragmentPresenter.
   */
  private VocabularyRevisionPresenter getVocabularyRevisionPresenter() {
    return new VocabularyRevisionPresenter(atInternetTrackingServiceProvider.get(), getVocabularyRevisionModel(), loggerProvider.get());
  }

  /**
   * Wraps the shared AppPreferences only.
   */
  private ExercisesListModel getExercisesListModel() {
    return new ExercisesListModel(appPreferencesProvider.get());
  }

  /**
   * Model and logger.
   */
  private ExercisesListPresenter getExercisesListPresenter() {
    return new ExercisesListPresenter(getExercisesListModel(), loggerProvider.get());
  }

  /**
   * The shared LeitnerService with a new LanguageService.
   */
  private VocabularyLevelsListModel getVocabularyLevelsListModel() {
    return new VocabularyLevelsListModel(leitnerServiceProvider.get(), getLanguageService());
  }

  /**
   * Tracker, model, logger. The fragment also receives the LeitnerService directly.
   */
  private VocabularyLevelsListPresenter getVocabularyLevelsListPresenter() {
    return new VocabularyLevelsListPresenter(atInternetTrackingServiceProvider.get(), getVocabularyLevelsListModel(), loggerProvider.get());
  }

  /**
   * The shared Leitner and vocabulary services with a new LanguageService.
   */
  private VocabularyLevelModel getVocabularyLevelModel() {
    return new VocabularyLevelModel(leitnerServiceProvider.get(), vocabularySerivceProvider.get(), getLanguageService());
  }

  /**
   * Model and logger; the activity gets the LeitnerService from its own injector.
   */
  private VocabularyLevelPresenter getVocabularyLevelPresenter() {
    return new VocabularyLevelPresenter(getVocabularyLevelModel(), loggerProvider.get());
  }

  /**
   * Eight arguments, two of them new (LanguageService and the audio player). QuizActivity and
   * QuizFragment each call getQuizPresenter, so each holds a separate presenter and QuizModel.
   */
  private QuizModel getQuizModel() {
    return new QuizModel(vocabularySerivceProvider.get(), getLanguageService(), seriesServiceProvider.get(), mediaControlServiceProvider.get(), getExerciseAudioAssetPlayerService(), gamesCacheServiceProvider.get(), leitnerServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Tracker, new QuizModel, logger.
   */
  private QuizPresenter getQuizPresenter() {
    return new QuizPresenter(atInternetTrackingServiceProvider.get(), getQuizModel(), loggerProvider.get());
  }

  /**
   * A new MemoService over the shared ApiClient.
   */
  private MemoService getMemoService() {
    return new MemoService(apiClientProvider.get());
  }

  /**
   * All three inputs are created per call, so every memos presenter gets fully separate helper
   * objects.
   */
  private MemosHomeFragmentModel getMemosHomeFragmentModel() {
    return new MemosHomeFragmentModel(getMemoService(), getAdvancementLevelService(), getLanguageService());
  }

  /**
   * Model, network, logger.
   */
  private MemosHomeFragmentPresenter getMemosHomeFragmentPresenter() {
    return new MemosHomeFragmentPresenter(getMemosHomeFragmentModel(), networkServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Builds its own MemosHomeFragmentModel rather than sharing the memos home screen's.
   */
  private MemosByCategoryPresenter getMemosByCategoryPresenter() {
    return new MemosByCategoryPresenter(getMemosHomeFragmentModel(), loggerProvider.get());
  }

  /**
   * Builds both a memos model and a HomeFragmentModel, the latter with its own
   * AdvancementLevelService and LanguageService.
   */
  private MemosDetailsPresenter getMemosDetailsPresenter() {
    return new MemosDetailsPresenter(atInternetTrackingServiceProvider.get(), eventBusProvider.get(), getMemosHomeFragmentModel(), getHomeFragmentModel(), networkServiceProvider.get(), loggerProvider.get());
  }

  /**
   * The shared persistent series service with new level and language wrappers.
   */
  private MenuExerciseModel getMenuExerciseModel() {
    return new MenuExerciseModel(persistentSeriesServiceProvider.get(), getAdvancementLevelService(), getLanguageService());
  }

  /**
   * Like the memos details presenter, it builds a HomeFragmentModel in addition to its own model.
   */
  private MenuExercisePresenter getMenuExercisePresenter() {
    return new MenuExercisePresenter(eventBusProvider.get(), getMenuExerciseModel(), getHomeFragmentModel(), networkServiceProvider.get(), atInternetTrackingServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Builds a CustomizeSettingsModel, whose three preference services are new.
   */
  private CustomizeSettingsPresenter getCustomizeSettingsPresenter() {
    return new CustomizeSettingsPresenter(atInternetTrackingServiceProvider.get(), getCustomizeSettingsModel(), loggerProvider.get());
  }


  /**
   * Assigns every provider field once, in dependency order. Each *_Factory.create call receives
   * the provider objects stored in the fields at that moment. Moving a line above one of its
   * inputs would hand the factory null instead of a provider. DoubleCheck.provider makes the
   * wrapped factory build its object on the first get() and return that same object afterwards;
   * fields assigned without it produce a new object on every get().
   */
  private void initialize(final Builder builder) {
    // Assigned first because the logger, the HTTP client factory and the API client factory all
    // read it.
    this.configProvider = DoubleCheck.provider(ApplicationModule_ConfigFactory.create(builder.applicationModule));
    this.gsonFactoryProvider = DoubleCheck.provider(GsonFactory_Factory.create());
    // Gson depends on the GsonFactory singleton from the previous step.
    this.gsonProvider = DoubleCheck.provider(ApplicationModule_GsonFactory.create(builder.applicationModule, gsonFactoryProvider));
    // Most later providers take the context, so it is set this early.
    this.applicationContextProvider = DoubleCheck.provider(ApplicationModule_ApplicationContextFactory.create(builder.applicationModule));
    // Needs only the context, and is a prerequisite for the HTTP client factory.
    this.networkServiceProvider = DoubleCheck.provider(NetworkService_Factory.create(applicationContextProvider));
    // Requires network, config and context, all of which are already assigned.
    this.okHttpClientFactoryProvider = DoubleCheck.provider(OkHttpClientFactory_Factory.create(networkServiceProvider, configProvider, applicationContextProvider));
    // Left unscoped. Only the ApiClient built from it is cached.
    this.apiClientFactoryProvider = ApiClientFactory_Factory.create(configProvider, gsonProvider, okHttpClientFactoryProvider);
    // The ApiClient is wrapped in DoubleCheck, so however the module uses the factory, the client
    // itself is created once per component.
    this.apiClientProvider = DoubleCheck.provider(ApplicationModule_ApiClientFactory.create(builder.applicationModule, apiClientFactoryProvider));
    // Depends on Config alone.
    this.loggerProvider = DoubleCheck.provider(Logger_Factory.create(configProvider));
    // Needs context, Gson and logger, which explains why it follows the logger.
    this.appPreferencesProvider = DoubleCheck.provider(AppPreferences_Factory.create(applicationContextProvider, gsonProvider, loggerProvider));
    // ObjectParser reads AppPreferences, so it follows that line.
    this.objectParserProvider = DoubleCheck.provider(ObjectParser_Factory.create(gsonProvider, appPreferencesProvider));
    // Five inputs, including ObjectParser, all already set.
    this.accountServiceProvider = DoubleCheck.provider(AccountService_Factory.create(apiClientProvider, appPreferencesProvider, applicationContextProvider, gsonProvider, objectParserProvider));
    // Depends on AccountService, which must exist before this line.
    this.atInternetWrapperProvider = DoubleCheck.provider(AtInternetWrapper_Factory.create(accountServiceProvider, loggerProvider));
    // Every repository below depends on this helper.
    this.databaseHelperProvider = DoubleCheck.provider(DatabaseHelper_Factory.create(applicationContextProvider, loggerProvider));
    this.notificationModelRepositoryProvider = DoubleCheck.provider(NotificationModelRepository_Factory.create(databaseHelperProvider, loggerProvider));
    // The EventBus must be set before Tv5AutoPilot and every later provider that takes it.
    this.eventBusProvider = DoubleCheck.provider(ApplicationModule_EventBusFactory.create(builder.applicationModule));
    // Uses the notification repository, EventBus, preferences and logger.
    this.tv5AutoPilotProvider = DoubleCheck.provider(Tv5AutoPilot_Factory.create(notificationModelRepositoryProvider, eventBusProvider, appPreferencesProvider, loggerProvider));
    this.exerciseStatusRepositoryProvider = DoubleCheck.provider(ExerciseStatusRepository_Factory.create(databaseHelperProvider, loggerProvider));
    // Built on the exercise status repository from the previous line.
    this.seriesStateServiceProvider = DoubleCheck.provider(SeriesStateService_Factory.create(exerciseStatusRepositoryProvider));
    this.fileDownloaderProvider = DoubleCheck.provider(FileDownloader_Factory.create(applicationContextProvider, loggerProvider));
    // Combines ApiClient, Gson, ObjectParser and logger.
    this.exerciseServiceProvider = DoubleCheck.provider(ExerciseService_Factory.create(apiClientProvider, gsonProvider, objectParserProvider, loggerProvider));
    // Scoped, unlike the question and simulation repository factories that follow.
    this.savedSeriesRepositoryProvider = DoubleCheck.provider(SavedSeriesRepository_Factory.create(databaseHelperProvider, loggerProvider));
    // Unscoped; each get() yields a new repository.
    this.savedQuestionRepositoryProvider = SavedQuestionRepository_Factory.create(databaseHelperProvider, loggerProvider);
    // Also unscoped, with the same behaviour.
    this.savedSimulationRepositoryProvider = SavedSimulationRepository_Factory.create(databaseHelperProvider, loggerProvider);
    // Scoped, so every media reader and writer shares it.
    this.savedMediaRepositoryProvider = DoubleCheck.provider(SavedMediaRepository_Factory.create(databaseHelperProvider, loggerProvider));
    // Must exist before SerieDownloader and PersistentSeriesService.
    this.seriesServiceProvider = DoubleCheck.provider(SeriesService_Factory.create(apiClientProvider, loggerProvider));
    // No dependencies. It is shared by both downloader classes.
    this.mediaUrlsProvider = DoubleCheck.provider(MediaUrlsProvider_Factory.create());
    // No dependencies. It is used only by SerieDownloader.
    this.contentUrlsProvider = DoubleCheck.provider(ContentUrlsProvider_Factory.create());
    // Storage must exist before the downloaders and ImageLoader.
    this.storageServiceProvider = DoubleCheck.provider(StorageService_Factory.create(applicationContextProvider));
    // Fourteen dependencies, all assigned above this line.
    this.serieDownloaderProvider = DoubleCheck.provider(SerieDownloader_Factory.create(gsonProvider, appPreferencesProvider, savedSeriesRepositoryProvider, seriesServiceProvider, exerciseServiceProvider, networkServiceProvider, eventBusProvider, mediaUrlsProvider, contentUrlsProvider, fileDownloaderProvider, storageServiceProvider, savedMediaRepositoryProvider, applicationContextProvider, loggerProvider));
    // Wraps SerieDownloader, so it must come after it.
    this.seriesDownloadServiceProvider = DoubleCheck.provider(SeriesDownloadService_Factory.create(applicationContextProvider, savedSeriesRepositoryProvider, savedMediaRepositoryProvider, serieDownloaderProvider, networkServiceProvider, appPreferencesProvider, loggerProvider));
    // Unscoped, yet it receives the same shared media, storage and network singletons as the
    // series downloader.
    this.questionDownloaderProvider = QuestionDownloader_Factory.create(gsonProvider, savedQuestionRepositoryProvider, savedMediaRepositoryProvider, savedSimulationRepositoryProvider, mediaUrlsProvider, fileDownloaderProvider, storageServiceProvider, networkServiceProvider, appPreferencesProvider, loggerProvider);
    // Unscoped; used only by the question download service on the next line.
    this.tcfServiceProvider = TcfService_Factory.create(apiClientProvider);
    // Needs the question downloader and TcfService factories just created.
    this.questionDownloadServiceProvider = DoubleCheck.provider(QuestionDownloadService_Factory.create(applicationContextProvider, savedQuestionRepositoryProvider, savedMediaRepositoryProvider, savedSimulationRepositoryProvider, questionDownloaderProvider, networkServiceProvider, tcfServiceProvider, appPreferencesProvider, loggerProvider));
    // Eleven dependencies, including both download services. It must follow them and precede every
    // series and filter service that uses it.
    this.downloadManagementServiceProvider = DoubleCheck.provider(DownloadManagementService_Factory.create(savedSeriesRepositoryProvider, savedQuestionRepositoryProvider, savedSimulationRepositoryProvider, savedMediaRepositoryProvider, seriesDownloadServiceProvider, questionDownloadServiceProvider, storageServiceProvider, appPreferencesProvider, applicationContextProvider, loggerProvider, eventBusProvider));
    // Requires DownloadManagementService, which is why it is assigned this late.
    this.persistentSeriesServiceProvider = DoubleCheck.provider(PersistentSeriesService_Factory.create(apiClientProvider, networkServiceProvider, savedSeriesRepositoryProvider, seriesStateServiceProvider, downloadManagementServiceProvider, gsonProvider, loggerProvider));
    // Needs only the logger, but must precede IFrameVideoService.
    this.mediaControlServiceProvider = DoubleCheck.provider(MediaControlService_Factory.create(loggerProvider));
    // Unscoped; feeds the tracking and filter singletons.
    this.advancementLevelServiceProvider = AdvancementLevelService_Factory.create(appPreferencesProvider);
    // Unscoped; feeds the tracking service only.
    this.languageServiceProvider = LanguageService_Factory.create(appPreferencesProvider);
    // Combines the wrapper, context, the two unscoped preference factories, logger and
    // AppPreferences.
    this.atInternetTrackingServiceProvider = DoubleCheck.provider(AtInternetTrackingService_Factory.create(atInternetWrapperProvider, applicationContextProvider, advancementLevelServiceProvider, languageServiceProvider, loggerProvider, appPreferencesProvider));
    // Must come before GraphicsService, ObjectRenderer and ObjectSplitter.
    this.renderConfigProvider = DoubleCheck.provider(RenderConfig_Factory.create(applicationContextProvider));
    // Must come before ObjectRenderer, which takes it.
    this.imageLoaderProvider = DoubleCheck.provider(ImageLoader_Factory.create(applicationContextProvider, loggerProvider, networkServiceProvider, storageServiceProvider, savedMediaRepositoryProvider));
    this.graphicsServiceProvider = DoubleCheck.provider(GraphicsService_Factory.create(renderConfigProvider));
    // Depends on RenderConfig, ImageLoader and GraphicsService.
    this.objectRendererProvider = DoubleCheck.provider(ObjectRenderer_Factory.create(applicationContextProvider, renderConfigProvider, loggerProvider, imageLoaderProvider, graphicsServiceProvider));
    // Depends on ObjectRenderer, so it comes last in the rendering chain.
    this.objectSplitterProvider = DoubleCheck.provider(ObjectSplitter_Factory.create(objectRendererProvider, renderConfigProvider, loggerProvider, appPreferencesProvider));
    // Needs the media control service set a few lines above.
    this.iFrameVideoServiceProvider = DoubleCheck.provider(IFrameVideoService_Factory.create(applicationContextProvider, loggerProvider, mediaControlServiceProvider));
    // Needs AppPreferences only.
    this.airshipHelperProvider = DoubleCheck.provider(AirshipHelper_Factory.create(appPreferencesProvider));
    // Its inputs include DownloadManagementService and the unscoped AdvancementLevelService
    // factory, both set above.
    this.persistentFiltersServiceProvider = DoubleCheck.provider(PersistentFiltersService_Factory.create(seriesStateServiceProvider, downloadManagementServiceProvider, apiClientProvider, advancementLevelServiceProvider));
    // Needs only the ApiClient.
    this.vocabularySerivceProvider = DoubleCheck.provider(VocabularySerivce_Factory.create(apiClientProvider));
    // Unscoped, so the SyncService factory and LeitnerService each receive new repositories.
    this.lietnerRepositoryProvider = LietnerRepository_Factory.create(databaseHelperProvider, loggerProvider);
    this.vocabSetRepositoryProvider = VocabSetRepository_Factory.create(databaseHelperProvider, loggerProvider);
    this.savedDurationRepositoryProvider = SavedDurationRepository_Factory.create(databaseHelperProvider, loggerProvider);
    // Unscoped SyncService factory built from the two repository factories above. It exists only
    // as an input to LeitnerService.
    this.syncServiceProvider = SyncService_Factory.create(applicationContextProvider, appPreferencesProvider, accountServiceProvider, seriesStateServiceProvider, apiClientProvider, networkServiceProvider, lietnerRepositoryProvider, vocabSetRepositoryProvider, eventBusProvider, loggerProvider);
    // Scoped, but holds the unscoped repository, duration and SyncService factories.
    this.leitnerServiceProvider = DoubleCheck.provider(LeitnerService_Factory.create(lietnerRepositoryProvider, vocabSetRepositoryProvider, savedDurationRepositoryProvider, syncServiceProvider, accountServiceProvider, appPreferencesProvider));
    this.videoPreferencesProvider = DoubleCheck.provider(VideoPreferences_Factory.create(applicationContextProvider, gsonProvider, loggerProvider));
    this.levelTestServiceProvider = DoubleCheck.provider(LevelTestService_Factory.create(apiClientProvider, objectParserProvider, appPreferencesProvider));
    // No dependencies. It is shared by the flashcard and quiz models.
    this.gamesCacheServiceProvider = DoubleCheck.provider(GamesCacheService_Factory.create());
  }

  /**
   * Fills the application object with the AtInternetWrapper, Tv5AutoPilot, a new SyncService, the
   * logger and Gson.
   */
  @Override
  public void inject(final Tv5AlfApplication tv5AlfApplication) {
    injectTv5AlfApplication(tv5AlfApplication);
  }

  /**
   * Sets the base activity fields and a presenter over a new ExercisePhoneModel.
   */
  @Override
  public void inject(final SingleExercisePhoneActivity singleExercisePhoneActivity) {
    injectSingleExercisePhoneActivity(singleExercisePhoneActivity);
  }

  /**
   * Sets the base exercise fragment fields and the Exercise5 presenter.
   */
  @Override
  public void inject(final Exercise5Fragment exercise5Fragment) {
    injectExercise5Fragment(exercise5Fragment);
  }

  /**
   * Like the Exercise5 overload, and also sets an image loader.
   */
  @Override
  public void inject(final Exercise8Fragment exercise8Fragment) {
    injectExercise8Fragment(exercise8Fragment);
  }

  /**
   * Sets the renderer, logger, render config and splitter, all singletons, so every
   * ExerciseObjectView shares them.
   */
  @Override
  public void inject(final ExerciseObjectView exerciseObjectView) {
    injectExerciseObjectView(exerciseObjectView);
  }

  /**
   * Sets only singletons: image loader, logger, IFrameVideoService and tracker.
   */
  @Override
  public void inject(final MediaView mediaView) {
    injectMediaView(mediaView);
  }

  /**
   * Injecting a SplashActivity creates two SyncService objects: one behind the master presenter
   * and one inside SplashModel.
   */
  @Override
  public void inject(final SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * Sets the base activity fields and a language selection presenter with its own LanguageService.
   */
  @Override
  public void inject(final LanguageSelectionActivity languageSelectionActivity) {
    injectLanguageSelectionActivity(languageSelectionActivity);
  }

  /**
   * Sets the logger and a logger-only tutorial fragment presenter.
   */
  @Override
  public void inject(final TutorialFragment tutorialFragment) {
    injectTutorialFragment(tutorialFragment);
  }

  /**
   * Sets the base activity fields and a tutorial presenter with its own model.
   */
  @Override
  public void inject(final TutorialActivity tutorialActivity) {
    injectTutorialActivity(tutorialActivity);
  }

  /**
   * Sets the base activity fields and a logger-only presenter.
   */
  @Override
  public void inject(final ConsentNotificationActivity consentNotificationActivity) {
    injectConsentNotificationActivity(consentNotificationActivity);
  }

  /**
   * Sets the base activity fields and a logger-only presenter.
   */
  @Override
  public void inject(final CustomizeHomeActivity customizeHomeActivity) {
    injectCustomizeHomeActivity(customizeHomeActivity);
  }

  /**
   * Sets the base activity fields and a level selection presenter with a new
   * AdvancementLevelService.
   */
  @Override
  public void inject(final LevelSelectionActivity levelSelectionActivity) {
    injectLevelSelectionActivity(levelSelectionActivity);
  }

  /**
   * Sets the logger and a logger-only level info presenter.
   */
  @Override
  public void inject(final LevelInfoFragment levelInfoFragment) {
    injectLevelInfoFragment(levelInfoFragment);
  }

  /**
   * Sets a home presenter that builds four models, plus image loader, network, EventBus and
   * preferences.
   */
  @Override
  public void inject(final HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }


    /**
     * Sets the logger, a favourites presenter whose model owns a new SyncService, and the image
     * loader.
     */
    @Override
    public void inject(FavouriteExercisesFragment fragment) {
        injectFavouriteExercisesFragment(fragment);
    }

    /**
     * Sets the logger, presenter, image loader and EventBus.
     */
    @Override
    public void inject(FavouriteVocabularyFragment fragment) {
        injectFavouriteVocabularyFragment(fragment);
    }

    /**
     * Sets the base activity fields, a downloads presenter and the image loader.
     */
    @Override
    public void inject(MyDownloadsActivity activity) {
        injectMyDownloadsActivity(activity);
    }

    /**
     * Sets the base activity fields and a transcription presenter.
     */
    @Override
    public void inject(TranscriptionActivity activity) {
        injectTranscriptionActivity(activity);
    }

    /**
     * Sets the base activity fields and a HelpPresenter built inline over a fresh HelpModel.
     */
    @Override
    public void inject(HelpActivity activity) {
        injectHelpActivity(activity);
    }

    /**
     * Sets the base activity fields, a history presenter and the image loader.
     */
    @Override
    public void inject(HistoryActivity activity) {
        injectHistoryActivity(activity);
    }

    /**
     * Sets the base activity fields, a classes presenter and the EventBus.
     */
    @Override
    public void inject(ClassesActivity activity) {
        injectClassesActivity(activity);
    }

    /**
     * Sets the base activity fields, a homework presenter and the image loader.
     */
    @Override
    public void inject(HomeworkActivity activity) {
        injectHomeworkActivity(activity);
    }

    /**
     * Sets the logger, a profile presenter, the AtInternetWrapper and the AirshipHelper.
     */
    @Override
    public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
    }

    /**
     * Sets the base activity fields and MainActivity's own eight members, including a second
     * SyncService.
     */
    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    /**
     * Sets the base exercise fields, the Exercise1 presenter, the image loader and the graphics
     * service.
     */
    @Override
    public void inject(Exercise1Fragment fragment) {
        injectExercise1Fragment(fragment);
    }

    /**
     * Sets the base exercise fields, the Exercise14 presenter and the image loader.
     */
    @Override
    public void inject(Exercise14Fragment fragment) {
        injectExercise14Fragment(fragment);
    }

    /**
     * Sets only the shared logger.
     */
    @Override
    public void inject(ZoomableRelativeLayout layout) {
        injectZoomableRelativeLayout(layout);
    }

    /**
     * Sets the base activity fields, the image loader and the media control service.
     */
    @Override
    public void inject(FullscreenImageViewActivity activity) {
        injectFullscreenImageViewActivity(activity);
    }

    /**
     * Sets the base exercise fields and the Exercise2 presenter.
     */
    @Override
    public void inject(Exercise2Fragment fragment) {
        injectExercise2Fragment(fragment);
    }

    /**
     * Sets the base exercise fields, the presenter, the image loader and the graphics service.
     */
    @Override
    public void inject(Exercise3Fragment fragment) {
        injectExercise3Fragment(fragment);
    }

    /**
     * Sets the base exercise fields, the presenter, the image loader and the graphics service.
     */
    @Override
    public void inject(Exercise4Fragment fragment) {
        injectExercise4Fragment(fragment);
    }

    /**
     * Sets the base exercise fields and the Exercise7 presenter.
     */
    @Override
    public void inject(Exercise7Fragment fragment) {
        injectExercise7Fragment(fragment);
    }

    /**
     * Sets the base exercise fields, the presenter, the image loader and the graphics service.
     */
    @Override
    public void inject(Exercise9Fragment fragment) {
        injectExercise9Fragment(fragment);
    }

    /**
     * Sets the base exercise fields and the logger-first Exercise10 presenter.
     */
    @Override
    public void inject(Exercise10Fragment fragment) {
        injectExercise10Fragment(fragment);
    }

    /**
     * Sets the base exercise fields and the Exercise11 presenter.
     */
    @Override
    public void inject(Exercise11Fragment fragment) {
        injectExercise11Fragment(fragment);
    }

    /**
     * Sets the base exercise fields and the Exercise12 presenter.
     */
    @Override
    public void inject(Exercise12Fragment fragment) {
        injectExercise12Fragment(fragment);
    }

    /**
     * Sets the base exercise fields and the Exercise13 presenter.
     */
    @Override
    public void inject(Exercise13Fragment fragment) {
        injectExercise13Fragment(fragment);
    }

    /**
     * Sets the base exercise fields and the logger-first Exercise15 presenter.
     */
    @Override
    public void inject(Exercise15Fragment fragment) {
        injectExercise15Fragment(fragment);
    }

    /**
     * Sets only the shared image loader.
     */
    @Override
    public void inject(MediaGalleryView view) {
        injectMediaGalleryView(view);
    }

    /**
     * Sets a new ExerciseSoundPlayer plus the shared tracker and image loader.
     */
    @Override
    public void inject(ExerciseSoundPlayerView view) {
        injectExerciseSoundPlayerView(view);
    }

    /**
     * Sets the base exercise fields and the Exercise6 presenter.
     */
    @Override
    public void inject(Exercise6Fragment fragment) {
        injectExercise6Fragment(fragment);
    }

    /**
     * Sets only the shared RenderConfig.
     */
    @Override
    public void inject(TextWithCasesView view) {
        injectTextWithCasesView(view);
    }

    /**
     * Sets the logger, a filters presenter with two models, and the AirshipHelper.
     */
    @Override
    public void inject(FiltersFragment fragment) {
        injectFiltersFragment(fragment);
    }

    /**
     * Sets only the shared RenderConfig.
     */
    @Override
    public void inject(TextWithHolesView view) {
        injectTextWithHolesView(view);
    }

    /**
     * Sets only the shared RenderConfig.
     */
    @Override
    public void inject(CustomEditText text) {
        injectCustomEditText(text);
    }

    /**
     * Sets only the shared RenderConfig.
     */
    @Override
    public void inject(DragDropTextView view) {
        injectDragDropTextView(view);
    }

    /**
     * Sets a new VideoPlayer and a new ChromecastService with five shared singletons.
     */
    @Override
    public void inject(ExerciseVideoPlayerView view) {
        injectExerciseVideoPlayerView(view);
    }

    /**
     * Sets the logger, presenter, image loader, EventBus and AirshipHelper.
     */
    @Override
    public void inject(ExercisesFragment fragment) {
        injectExercisesFragment(fragment);
    }

    /**
     * Sets a series details presenter whose model owns a new SyncService, plus the image loader,
     * preferences and AirshipHelper.
     */
    @Override
    public void inject(SeriesDetailsFragment fragment) {
        injectSeriesDetailsFragment(fragment);
    }

    /**
     * Sets the shared RenderConfig and logger.
     */
    @Override
    public void inject(TextEditExercise10View view) {
        injectTextEditExercise10View(view);
    }

    /**
     * Sets the logger and a new audio player.
     */
    @Override
    public void inject(QuestionFragment fragment) {
        injectQuestionFragment(fragment);
    }

    /**
     * Sets the shared RenderConfig and logger.
     */
    @Override
    public void inject(LetterGridView view) {
        injectLetterGridView(view);
    }

    /**
     * Sets the logger, summary presenter, image loader and AirshipHelper.
     */
    @Override
    public void inject(SummaryFragment fragment) {
        injectSummaryFragment(fragment);
    }

    /**
     * Sets the logger, parcours presenter, image loader, EventBus, preferences and AirshipHelper.
     */
    @Override
    public void inject(ParcourSeriesFragment fragment) {
        injectParcourSeriesFragment(fragment);
    }

    /**
     * Sets a collection presenter with three models, plus the usual series fragment members.
     */
    @Override
    public void inject(CollectionSeriesFragment fragment) {
        injectCollectionSeriesFragment(fragment);
    }

    /**
     * Sets a collection list presenter with four models, plus the usual series fragment members.
     */
    @Override
    public void inject(CollectionSeriesListFragment fragment) {
        injectCollectionSeriesListFragment(fragment);
    }

    /**
     * Sets a collection about presenter with two models, plus the usual series fragment members.
     */
    @Override
    public void inject(CollectionAboutFragment fragment) {
        injectCollectionAboutFragment(fragment);
    }

    /**
     * Sets a theme presenter with three models, plus image loader, preferences and AirshipHelper.
     */
    @Override
    public void inject(ThemeSeriesFragment fragment) {
        injectThemeSeriesFragment(fragment);
    }

    /**
     * Sets the base activity fields, a member-injected pager presenter and the AirshipHelper.
     */
    @Override
    public void inject(ExercisePagerActivity activity) {
        injectExercisePagerActivity(activity);
    }

    /**
     * Sets the base activity fields and a tracker-and-logger presenter.
     */
    @Override
    public void inject(TermsActivity activity) {
        injectTermsActivity(activity);
    }

    /**
     * Sets the base activity fields and an FAQ presenter holding a new LanguageService.
     */
    @Override
    public void inject(FaqActivity activity) {
        injectFaqActivity(activity);
    }

    /**
     * Takes the fully qualified favourites activity type. The injector builds its presenter and
     * model inline.
     */
    @Override
    public void inject(com.sollevia.tv5.alf.profile.myFavourites.MyFavouritesActivity activity) {
        injectMyFavouritesActivity(activity);
    }

    /**
     * Sets only the shared tracking service.
     */
    @Override
    public void inject(SeriesContainerFragment fragment) {
        injectSeriesContainerFragment(fragment);
    }

    /**
     * Sets only the shared logger on the download service.
     */
    @Override
    public void inject(AndroidDownloadService service) {
        injectAndroidDownloadService(service);
    }

    /**
     * Sets the base activity fields, a login presenter and three singletons; two SyncService
     * objects result.
     */
    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    /**
     * Sets the base activity fields and a registration presenter.
     */
    @Override
    public void inject(RegistrationActivity activity) {
        injectRegistrationActivity(activity);
    }

    /**
     * Sets the base activity fields, a notifications presenter, the image loader and the EventBus.
     */
    @Override
    public void inject(MyNotificationsActivity activity) {
        injectMyNotificationsActivity(activity);
    }

    /**
     * Sets the logger, presenter, image loader and graphics service.
     */
    @Override
    public void inject(LevelTestFragment fragment) {
        injectLevelTestFragment(fragment);
    }

    /**
     * Sets the base activity fields and a level test pager presenter.
     */
    @Override
    public void inject(LevelTestPagerActivity activity) {
        injectLevelTestPagerActivity(activity);
    }

    /**
     * Sets the base activity fields, a result presenter and the image loader.
     */
    @Override
    public void inject(LevelTestResultActivity activity) {
        injectLevelTestResultActivity(activity);
    }

    /**
     * Sets the logger, presenter, preferences and EventBus.
     */
    @Override
    public void inject(PremiereClassesFragment fragment) {
        injectPremiereClassesFragment(fragment);
    }

    /**
     * Sets the base activity fields and a ConsentPresenter with a fresh ConsentModel.
     */
    @Override
    public void inject(ConsentActivity activity) {
        injectConsentActivity(activity);
    }

    /**
     * Sets the logger, a TCF home presenter, the tracker and network.
     */
    @Override
    public void inject(TcfHomeFragment fragment) {
        injectTcfHomeFragment(fragment);
    }

    /**
     * Sets the logger and a presenter that owns its own TcfHomeModel.
     */
    @Override
    public void inject(TcfAllTrainingListFragment fragment) {
        injectTcfAllTrainingListFragment(fragment);
    }

    /**
     * Sets the logger and a presenter that owns its own TcfHomeModel.
     */
    @Override
    public void inject(TrainingDetailsFragment fragment) {
        injectTrainingDetailsFragment(fragment);
    }

    /**
     * Sets the base exercise fields, the image loader and the graphics service.
     */
    @Override
    public void inject(ExerciseTcfFragment fragment) {
        injectExerciseTcfFragment(fragment);
    }

    /**
     * Sets the base activity fields, a member-injected TCF pager presenter and the AirshipHelper.
     */
    @Override
    public void inject(ExerciseTcfPagerActivity activity) {
        injectExerciseTcfPagerActivity(activity);
    }

    /**
     * Sets the base activity fields and a result presenter.
     */
    @Override
    public void inject(TcfResultActivity activity) {
        injectTcfResultActivity(activity);
    }

    /**
     * Sets the base activity fields and a logger-only presenter.
     */
    @Override
    public void inject(TcfHomeDashboardWebviewActivity activity) {
        injectTcfHomeDashboardWebviewActivity(activity);
    }

    /**
     * Sets the base activity fields and a history presenter.
     */
    @Override
    public void inject(TcfHistoryActivity activity) {
        injectTcfHistoryActivity(activity);
    }

    /**
     * Sets six members, among them a presenter whose model owns a new SyncService.
     */
    @Override
    public void inject(VocabularyFragment fragment) {
        injectVocabularyFragment(fragment);
    }

    /**
     * Sets the logger, presenter, image loader and AirshipHelper.
     */
    @Override
    public void inject(VocabularyDetailsFragment fragment) {
        injectVocabularyDetailsFragment(fragment);
    }

    /**
     * Sets the logger and a vocabulary games presenter.
     */
    @Override
    public void inject(VocabularyGamesFragment fragment) {
        injectVocabularyGamesFragment(fragment);
    }

    /**
     * Sets the base activity fields and an all-words presenter.
     */
    @Override
    public void inject(AllWordsActivity activity) {
        injectAllWordsActivity(activity);
    }

    /**
     * Sets the base activity fields, a flashcards pager presenter and the AirshipHelper.
     */
    @Override
    public void inject(FlashcardsPagerActivity activity) {
        injectFlashcardsPagerActivity(activity);
    }

    /**
     * Sets the logger, a flashcard presenter and the image loader.
     */
    @Override
    public void inject(FlashcardFragment fragment) {
        injectFlashcardFragment(fragment);
    }

    /**
     * Sets the logger, image loader, presenter and preferences.
     */
    @Override
    public void inject(VocabularySummaryFragment fragment) {
        injectVocabularySummaryFragment(fragment);
    }

    /**
     * Sets the logger, presenter, EventBus and AirshipHelper.
     */
    @Override
    public void inject(VocabularyRevisionFragment fragment) {
        injectVocabularyRevisionFragment(fragment);
    }

    /**
     * Sets the logger and an exercises list presenter.
     */
    @Override
    public void inject(ExercisesListFragment fragment) {
        injectExercisesListFragment(fragment);
    }

    /**
     * Sets the logger, presenter and LeitnerService.
     */
    @Override
    public void inject(VocabularyLevelsListFragment fragment) {
        injectVocabularyLevelsListFragment(fragment);
    }

    /**
     * Sets the base activity fields, presenter and LeitnerService.
     */
    @Override
    public void inject(VocabularyLevelActivity activity) {
        injectVocabularyLevelActivity(activity);
    }

    /**
     * Sets the base activity fields, a quiz presenter, the image loader and the AirshipHelper.
     */
    @Override
    public void inject(QuizActivity activity) {
        injectQuizActivity(activity);
    }

    /**
     * Sets the base exercise fields and a quiz presenter that is separate from the activity's.
     */
    @Override
    public void inject(QuizFragment fragment) {
        injectQuizFragment(fragment);
    }

    /**
     * Sets only the shared image loader.
     */
    @Override
    public void inject(QuizAnswerView view) {
        injectQuizAnswerView(view);
    }

    /**
     * Sets the logger, presenter, preferences, image loader, tracker and network.
     */
    @Override
    public void inject(MemosHomeFragment fragment) {
        injectMemosHomeFragment(fragment);
    }

    /**
     * Sets the logger, presenter, preferences, image loader and tracker.
     */
    @Override
    public void inject(MemosByCategoryFragment fragment) {
        injectMemosByCategoryFragment(fragment);
    }

    /**
     * Sets the logger, a presenter with two models, preferences and image loader.
     */
    @Override
    public void inject(MemosDetailsFragment fragment) {
        injectMemosDetailsFragment(fragment);
    }

    /**
     * Sets the logger, presenter, preferences, image loader and network.
     */
    @Override
    public void inject(MenuExerciseFragment fragment) {
        injectMenuExerciseFragment(fragment);
    }

    /**
     * Sets the base activity fields, a customize settings presenter and the EventBus.
     */
    @Override
    public void inject(CustomizeSettingsActivity activity) {
        injectCustomizeSettingsActivity(activity);
    }

    /**
     * Fills the application object. The AtInternetWrapper, Tv5AutoPilot, logger and Gson are
     * singletons, so the application holds the same instances as the rest of the graph. The
     * SyncService set here is built new and is not shared with any activity.
     */
    private Tv5AlfApplication injectTv5AlfApplication(Tv5AlfApplication application) {
        Tv5AlfApplication_MembersInjector.injectAtInternetWrapper(application, atInternetWrapperProvider.get());
        Tv5AlfApplication_MembersInjector.injectTv5AutoPilot(application, tv5AutoPilotProvider.get());
        // getSyncService constructs a separate SyncService, with its own repositories, for the
        // application object.
        Tv5AlfApplication_MembersInjector.injectSyncService(application, getSyncService());
        Tv5AlfApplication_MembersInjector.injectLogger(application, loggerProvider.get());
        Tv5AlfApplication_MembersInjector.injectGson(application, gsonProvider.get());
        return application;
    }

    /**
     * Standard activity wiring: five BaseActivity members first, then the screen's own presenter.
     * The phone presenter's model carries seven singletons and a new audio player.
     */
    private SingleExercisePhoneActivity injectSingleExercisePhoneActivity(SingleExercisePhoneActivity activity) {
        // Building the master presenter creates a new BaseActivityModel and SyncService for this
        // activity alone.
        BaseActivity_MembersInjector.injectMasterPresenter(activity, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(activity, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(activity, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(activity,
                notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(activity, loggerProvider.get());
        SingleExercisePhoneActivity_MembersInjector.injectPresenter(activity, getExercisePhonePresenter());
        return activity;
    }

    /**
     * Standard exercise fragment wiring: the BaseFragment logger, five BaseExerciseFragment
     * members, then the presenter. Two audio players result, one set here and one inside
     * Exercise5Model.
     */
    private Exercise5Fragment injectExercise5Fragment(Exercise5Fragment fragment) {
        BaseFragment_MembersInjector.injectLogger(fragment, loggerProvider.get());
        BaseExerciseFragment_MembersInjector.injectMediaControlService(fragment, mediaControlServiceProvider.get());
        // This audio player is a different object from the one the presenter's model creates.
        BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(fragment,
                getExerciseAudioAssetPlayerService());
        BaseExerciseFragment_MembersInjector.injectAppPreferences(fragment, appPreferencesProvider.get());
        BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(fragment,
                atInternetTrackingServiceProvider.get());
        BaseExerciseFragment_MembersInjector.injectRenderConfig(fragment, renderConfigProvider.get());
        Exercise5Fragment_MembersInjector.injectPresenter(fragment, getExercise5Presenter());
        return fragment;
    }

    /**
     * Same base exercise wiring as Exercise5Fragment. The image loader set last is the shared
     * singleton.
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
        Exercise8Fragment_MembersInjector.injectImageLoader(fragment, imageLoaderProvider.get());
        return fragment;
    }

  /**
   * A view with no base class wiring. All four members are singletons, so every ExerciseObjectView
   * renders through the same renderer and splitter.
   */
  private ExerciseObjectView injectExerciseObjectView(ExerciseObjectView instance) {
    ExerciseObjectView_MembersInjector.injectObjectRenderer(instance, objectRendererProvider.get());
    ExerciseObjectView_MembersInjector.injectLogger(instance, loggerProvider.get());
    ExerciseObjectView_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    ExerciseObjectView_MembersInjector.injectObjectSplitter(instance, objectSplitterProvider.get());
    return instance;
  }

  /**
   * Every member set here is a singleton, so injecting many MediaView objects creates nothing new.
   */
  private MediaView injectMediaView(MediaView instance) {
    MediaView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MediaView_MembersInjector.injectLogger(instance, loggerProvider.get());
    MediaView_MembersInjector.injectIframeVideoService(instance, iFrameVideoServiceProvider.get());
    MediaView_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    return instance;
  }

  /**
   * The base members come first, then the splash presenter. Counting objects: two SyncService
   * objects, two LietnerRepository and two VocabSetRepository are created per injection.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
    return instance;
  }

  /**
   * Base members, then a presenter whose model holds one new LanguageService.
   */
  private LanguageSelectionActivity injectLanguageSelectionActivity(
      LanguageSelectionActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    LanguageSelectionActivity_MembersInjector.injectPresenter(instance, getLanguageSelectionPresenter());
    return instance;
  }

  /**
   * Fragment wiring: only the BaseFragment logger and a logger-only presenter.
   */
  private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    TutorialFragment_MembersInjector.injectPresenter(instance, getTutorialFragmentPresenter());
    return instance;
  }

  /**
   * Base members, then a tutorial presenter whose model holds a new LanguageService.
   */
  private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    TutorialActivity_MembersInjector.injectPresenter(instance, getTutorialPresenter());
    return instance;
  }

  /**
   * Base members plus a presenter that needs only the logger.
   */
  private ConsentNotificationActivity injectConsentNotificationActivity(
      ConsentNotificationActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ConsentNotificationActivity_MembersInjector.injectPresenter(instance, getConsentNotificationPresenter());
    return instance;
  }

  /**
   * Base members plus a logger-only presenter.
   */
  private CustomizeHomeActivity injectCustomizeHomeActivity(CustomizeHomeActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    CustomizeHomeActivity_MembersInjector.injectPresenter(instance, getCustomizeHomePresenter());
    return instance;
  }

  /**
   * Base members, then a presenter whose model holds a new AdvancementLevelService.
   */
  private LevelSelectionActivity injectLevelSelectionActivity(LevelSelectionActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    LevelSelectionActivity_MembersInjector.injectPresenter(instance, getLevelSelectionPresenter());
    return instance;
  }

  /**
   * Fragment wiring with a logger-only presenter.
   */
  private LevelInfoFragment injectLevelInfoFragment(LevelInfoFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    LevelInfoFragment_MembersInjector.injectPresenter(instance, getLevelInfoFragmentPresenter());
    return instance;
  }

  /**
   * Sets the logger and a presenter that builds four models. Image loader, network, EventBus and
   * preferences are singletons shared with the presenter's own references.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // One call here builds four LanguageService objects, two AdvancementLevelService objects, a
    // SettingsHomeService and a ClassesService.
    HomeFragment_MembersInjector.injectPresenter(instance, getHomeFragmentPresenter());
    HomeFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomeFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    HomeFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HomeFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
    return instance;
  }

  /**
   * The presenter's model holds a new SyncService and LanguageService. The image loader is shared.
   */
  private FavouriteExercisesFragment injectFavouriteExercisesFragment(
      FavouriteExercisesFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    FavouriteExercisesFragment_MembersInjector.injectPresenter(instance, getFavouriteExercisesPresenter());
    FavouriteExercisesFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * The EventBus set here is the same object every presenter posts to.
   */
  private FavouriteVocabularyFragment injectFavouriteVocabularyFragment(
      FavouriteVocabularyFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    FavouriteVocabularyFragment_MembersInjector.injectPresenter(instance, getFavouriteVocabularyPresenter());
    FavouriteVocabularyFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FavouriteVocabularyFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Base members, then a downloads presenter whose model takes Gson and a new LanguageService.
   */
  private MyDownloadsActivity injectMyDownloadsActivity(MyDownloadsActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    MyDownloadsActivity_MembersInjector.injectPresenter(instance, getMyDownloadsPresenter());
    MyDownloadsActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Base members plus a presenter over a LanguageService-only model.
   */
  private TranscriptionActivity injectTranscriptionActivity(TranscriptionActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    TranscriptionActivity_MembersInjector.injectPresenter(instance, getTranscriptionPresenter());
    return instance;
  }

  /**
   * Base members. The presenter is built inline from a new HelpModel and the shared logger, with
   * no get method.
   */
  private HelpActivity injectHelpActivity(HelpActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // HelpModel is created with no arguments each time an activity is injected.
    HelpActivity_MembersInjector.injectPresenter(instance, new HelpPresenter(new HelpModel(), loggerProvider.get()));
    return instance;
  }

  /**
   * Base members, a history presenter with its own model, and the shared image loader.
   */
  private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    HistoryActivity_MembersInjector.injectPresenter(instance, getHistoryPresenter());
    HistoryActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Base members, a classes presenter that owns a new ClassesModel, and the shared EventBus.
   */
  private ClassesActivity injectClassesActivity(ClassesActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ClassesActivity_MembersInjector.injectPresenter(instance, getClassesPresenter());
    ClassesActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Base members, a homework presenter whose model builds its own ClassesService, and the image
   * loader.
   */
  private HomeworkActivity injectHomeworkActivity(HomeworkActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    HomeworkActivity_MembersInjector.injectPresenter(instance, getHomeworkPresenter());
    HomeworkActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Fragment wiring. The profile presenter's model creates new level, language and repository
   * objects; the wrapper and AirshipHelper are singletons.
   */
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    ProfileFragment_MembersInjector.injectPresenter(instance, getProfilePresenter());
    ProfileFragment_MembersInjector.injectAtInternetWrapper(instance, atInternetWrapperProvider.get());
    ProfileFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
    return instance;
  }

  /**
   * Base members first, then seven MainActivity members. The master presenter and the syncService
   * field are two different SyncService objects, because getSyncService is called once for each.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    MainActivity_MembersInjector.injectPresenter(instance, getMainActivityPresenter());
    MainActivity_MembersInjector.injectSeriesDownloadService(instance, seriesDownloadServiceProvider.get());
    // This second getSyncService call gives MainActivity a SyncService distinct from the one
    // behind its master presenter.
    MainActivity_MembersInjector.injectSyncService(instance, getSyncService());
    MainActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    MainActivity_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
    MainActivity_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
    MainActivity_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    return instance;
  }

  /**
   * Base exercise wiring, then the presenter, image loader and graphics service.
   */
  private Exercise1Fragment injectExercise1Fragment(Exercise1Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    // As in the other exercise injectors, this player is separate from the one inside
    // Exercise1Model.
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise1Fragment_MembersInjector.injectPresenter(instance, getExercise1Presenter());
    Exercise1Fragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    Exercise1Fragment_MembersInjector.injectGraphicsService(instance, graphicsServiceProvider.get());
    return instance;
  }

  /**
   * Base exercise wiring, then presenter and image loader; no graphics service for this fragment.
   */
  private Exercise14Fragment injectExercise14Fragment(Exercise14Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise14Fragment_MembersInjector.injectPresenter(instance, getExercise14Presenter());
    Exercise14Fragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Sets only the shared logger.
   */
  private ZoomableRelativeLayout injectZoomableRelativeLayout(ZoomableRelativeLayout instance) {
    ZoomableRelativeLayout_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  /**
   * Base members, then two singletons: image loader and media control.
   */
  private FullscreenImageViewActivity injectFullscreenImageViewActivity(
      FullscreenImageViewActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FullscreenImageViewActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FullscreenImageViewActivity_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    return instance;
  }

  /**
   * Base exercise wiring and the presenter only.
   */
  private Exercise2Fragment injectExercise2Fragment(Exercise2Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise2Fragment_MembersInjector.injectPresenter(instance, getExercise2Presenter());
    return instance;
  }

  /**
   * Base exercise wiring, presenter, image loader and graphics service.
   */
  private Exercise3Fragment injectExercise3Fragment(Exercise3Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise3Fragment_MembersInjector.injectPresenter(instance, getExercise3Presenter());
    Exercise3Fragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    Exercise3Fragment_MembersInjector.injectGraphicsService(instance, graphicsServiceProvider.get());
    return instance;
  }

  /**
   * Base exercise wiring, presenter, image loader and graphics service.
   */
  private Exercise4Fragment injectExercise4Fragment(Exercise4Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise4Fragment_MembersInjector.injectPresenter(instance, getExercise4Presenter());
    Exercise4Fragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    Exercise4Fragment_MembersInjector.injectGraphicsService(instance, graphicsServiceProvider.get());
    return instance;
  }

  /**
   * Base exercise wiring and presenter only.
   */
  private Exercise7Fragment injectExercise7Fragment(Exercise7Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise7Fragment_MembersInjector.injectPresenter(instance, getExercise7Presenter());
    return instance;
  }

  /**
   * Base exercise wiring, presenter, image loader and graphics service.
   */
  private Exercise9Fragment injectExercise9Fragment(Exercise9Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise9Fragment_MembersInjector.injectPresenter(instance, getExercise9Presenter());
    Exercise9Fragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    Exercise9Fragment_MembersInjector.injectGraphicsService(instance, graphicsServiceProvider.get());
    return instance;
  }

  /**
   * Base exercise wiring, then the presenter built with the logger-first constructor.
   */
  private Exercise10Fragment injectExercise10Fragment(Exercise10Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise10Fragment_MembersInjector.injectPresenter(instance, getExercise10Presenter());
    return instance;
  }

  /**
   * Base exercise wiring and presenter only.
   */
  private Exercise11Fragment injectExercise11Fragment(Exercise11Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise11Fragment_MembersInjector.injectPresenter(instance, getExercise11Presenter());
    return instance;
  }

  /**
   * Base exercise wiring and presenter only.
   */
  private Exercise12Fragment injectExercise12Fragment(Exercise12Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise12Fragment_MembersInjector.injectPresenter(instance, getExercise12Presenter());
    return instance;
  }

  /**
   * Base exercise wiring and presenter only.
   */
  private Exercise13Fragment injectExercise13Fragment(Exercise13Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise13Fragment_MembersInjector.injectPresenter(instance, getExercise13Presenter());
    return instance;
  }

  /**
   * Base exercise wiring, then the logger-first Exercise15 presenter.
   */
  private Exercise15Fragment injectExercise15Fragment(Exercise15Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise15Fragment_MembersInjector.injectPresenter(instance, getExercise15Presenter());
    return instance;
  }

  /**
   * Only the shared image loader is set.
   */
  private MediaGalleryView injectMediaGalleryView(MediaGalleryView instance) {
    MediaGalleryView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * The sound player is built new per view; the tracker and image loader are shared.
   */
  private ExerciseSoundPlayerView injectExerciseSoundPlayerView(ExerciseSoundPlayerView instance) {
    ExerciseSoundPlayerView_MembersInjector.injectExerciseSoundPlayer(instance, getExerciseSoundPlayer());
    ExerciseSoundPlayerView_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    ExerciseSoundPlayerView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Base exercise wiring, then a presenter built over an Exercise5Model.
   */
  private Exercise6Fragment injectExercise6Fragment(Exercise6Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    Exercise6Fragment_MembersInjector.injectPresenter(instance, getExercise6Presenter());
    return instance;
  }

  /**
   * Only the shared RenderConfig is set.
   */
  private TextWithCasesView injectTextWithCasesView(TextWithCasesView instance) {
    TextWithCasesView_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    return instance;
  }

  /**
   * Fragment wiring with a filters presenter that builds two models, then the shared
   * AirshipHelper.
   */
  private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    FiltersFragment_MembersInjector.injectPresenter(instance, getFiltersPresenter());
    FiltersFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
    return instance;
  }

  /**
   * Only the shared RenderConfig is set.
   */
  private TextWithHolesView injectTextWithHolesView(TextWithHolesView instance) {
    TextWithHolesView_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    return instance;
  }

  /**
   * Only the shared RenderConfig is set.
   */
  private CustomEditText injectCustomEditText(CustomEditText instance) {
    CustomEditText_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    return instance;
  }

  /**
   * Only the shared RenderConfig is set.
   */
  private DragDropTextView injectDragDropTextView(DragDropTextView instance) {
    DragDropTextView_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    return instance;
  }

  /**
   * Seven members. The VideoPlayer and ChromecastService are built new for this view; the image
   * loader, video preferences, logger, tracker and network are singletons.
   */
  private ExerciseVideoPlayerView injectExerciseVideoPlayerView(ExerciseVideoPlayerView instance) {
    ExerciseVideoPlayerView_MembersInjector.injectVideoPlayer(instance, getVideoPlayer());
    ExerciseVideoPlayerView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExerciseVideoPlayerView_MembersInjector.injectVideoPreferences(instance, videoPreferencesProvider.get());
    ExerciseVideoPlayerView_MembersInjector.injectChromecastService(instance, getChromecastService());
    ExerciseVideoPlayerView_MembersInjector.injectLogger(instance, loggerProvider.get());
    ExerciseVideoPlayerView_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    ExerciseVideoPlayerView_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    return instance;
  }

  /**
   * Fragment wiring, then four members. The presenter's ExercisesModel is separate from the one
   * the filters presenter builds.
   */
  private ExercisesFragment injectExercisesFragment(ExercisesFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    ExercisesFragment_MembersInjector.injectPresenter(instance, getExercisesPresenter());
    ExercisesFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExercisesFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ExercisesFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
    return instance;
  }

  /**
   * Fragment wiring, then a presenter whose model owns a new SyncService, and three singletons.
   */
  private SeriesDetailsFragment injectSeriesDetailsFragment(SeriesDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    SeriesDetailsFragment_MembersInjector.injectPresenter(instance, getSeriesDetailsFragmentPresenter());
    SeriesDetailsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SeriesDetailsFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
    SeriesDetailsFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
    return instance;
  }

  /**
   * The shared RenderConfig and logger only.
   */
  private TextEditExercise10View injectTextEditExercise10View(TextEditExercise10View instance) {
    TextEditExercise10View_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    TextEditExercise10View_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  /**
   * Fragment wiring plus a new audio player; there is no presenter.
   */
  private QuestionFragment injectQuestionFragment(QuestionFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    QuestionFragment_MembersInjector.injectExerciseAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
    return instance;
  }



    /**
     * Only the shared logger is set on the download service.
     */
    private AndroidDownloadService injectAndroidDownloadService(AndroidDownloadService instance) {
        AndroidDownloadService_MembersInjector.injectLogger(instance, loggerProvider.get());
        return instance;
    }


    /**
     * The shared RenderConfig and logger only.
     */
    private LetterGridView injectLetterGridView(LetterGridView instance) {
        LetterGridView_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
        LetterGridView_MembersInjector.injectLogger(instance, loggerProvider.get());
        return instance;
    }

    /**
     * Fragment wiring, a summary presenter with a new AdvancementLevelService, and two singletons.
     */
    private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        SummaryFragment_MembersInjector.injectPresenter(instance, getSummaryPresenter());
        SummaryFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SummaryFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    /**
     * Fragment wiring plus five members. The image loader, EventBus, preferences and AirshipHelper
     * are singletons.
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

    /**
     * The presenter builds three models and the profile model's repositories. The remaining four
     * members are singletons.
     */
    private CollectionSeriesFragment injectCollectionSeriesFragment(CollectionSeriesFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        CollectionSeriesFragment_MembersInjector.injectPresenter(instance, getCollectionSeriesPresenter());
        CollectionSeriesFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CollectionSeriesFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        CollectionSeriesFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        CollectionSeriesFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    /**
     * The presenter builds four models. Fragment wiring and four singleton members follow the
     * usual order.
     */
    private CollectionSeriesListFragment injectCollectionSeriesListFragment(CollectionSeriesListFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        CollectionSeriesListFragment_MembersInjector.injectPresenter(instance, getCollectionSeriesListPresenter());
        CollectionSeriesListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CollectionSeriesListFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        CollectionSeriesListFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        CollectionSeriesListFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    /**
     * The presenter builds a list model and a profile model. The other members are the usual four
     * singletons.
     */
    private CollectionAboutFragment injectCollectionAboutFragment(CollectionAboutFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        CollectionAboutFragment_MembersInjector.injectPresenter(instance, getCollectionAboutPresenter());
        CollectionAboutFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CollectionAboutFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        CollectionAboutFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        CollectionAboutFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    /**
     * A theme presenter with three models, plus image loader, preferences and AirshipHelper.
     */
    private ThemeSeriesFragment injectThemeSeriesFragment(ThemeSeriesFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        ThemeSeriesFragment_MembersInjector.injectPresenter(instance, getThemeSeriesPresenter());
        ThemeSeriesFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ThemeSeriesFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        ThemeSeriesFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    /**
     * Writes two fields after ExercisePagerPresenter's constructor has run. Both values are
     * singletons shared with media views and exercise fragments.
     */
    private ExercisePagerPresenter injectExercisePagerPresenter(ExercisePagerPresenter instance) {
        ExercisePagerPresenter_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
        ExercisePagerPresenter_MembersInjector.injectIframeVideoService(instance, iFrameVideoServiceProvider.get());
        return instance;
    }

    /**
     * Base members, a member-injected pager presenter, then the AirshipHelper. The pager model
     * also builds a SyncService, so two result per injection.
     */
    private ExercisePagerActivity injectExercisePagerActivity(ExercisePagerActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        ExercisePagerActivity_MembersInjector.injectPresenter(instance, getExercisePagerPresenter());
        ExercisePagerActivity_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    /**
     * Base members plus a tracker-and-logger presenter.
     */
    private TermsActivity injectTermsActivity(TermsActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        TermsActivity_MembersInjector.injectPresenter(instance, getTermsPresenter());
        return instance;
    }

    /**
     * Base members, then a presenter and model built inline. The model's getSyncService call makes
     * a second SyncService next to the master presenter's.
     */
    private com.sollevia.tv5.alf.profile.myFavourites.MyFavouritesActivity injectMyFavouritesActivity(
            com.sollevia.tv5.alf.profile.myFavourites.MyFavouritesActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        // The model receives six arguments: persistent series, downloads, a new LanguageService,
        // preferences, a new SyncService and the logger.
        com.sollevia.tv5.alf.profile.myFavourites.MyFavouritesActivity_MembersInjector.injectPresenter(instance,
                new com.sollevia.tv5.alf.profile.myFavourites.MyFavouritesPresenter(atInternetTrackingServiceProvider.get(),
                        new com.sollevia.tv5.alf.profile.myFavourites.MyFavouritesModel(persistentSeriesServiceProvider.get(),
                                downloadManagementServiceProvider.get(), getLanguageService(), appPreferencesProvider.get(),
                                getSyncService(), loggerProvider.get()),
                        networkServiceProvider.get(), eventBusProvider.get(), loggerProvider.get()));
        // The image loader is set after the presenter, as the shared singleton.
        com.sollevia.tv5.alf.profile.myFavourites.MyFavouritesActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Base members plus an FAQ presenter with its own LanguageService.
     */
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
     * Only the tracking service is set; no BaseFragment members are injected for this type.
     */
    private SeriesContainerFragment injectSeriesContainerFragment(SeriesContainerFragment instance) {
        SeriesContainerFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
        return instance;
    }

    /**
     * Base members, a login presenter whose model owns a SyncService, then preferences,
     * AirshipHelper and EventBus.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
        LoginActivity_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        LoginActivity_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        LoginActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
    }

    /**
     * Base members plus a registration presenter; no extra SyncService is built here.
     */
    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        RegistrationActivity_MembersInjector.injectPresenter(instance, getRegistrationPresenter());
        return instance;
    }

    /**
     * Base members, a notifications presenter over the shared notification repository, image
     * loader and EventBus.
     */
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
     * Fragment wiring, level test presenter, image loader and graphics service.
     */
    private LevelTestFragment injectLevelTestFragment(LevelTestFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        LevelTestFragment_MembersInjector.injectPresenter(instance, getLevelTestPresenter());
        LevelTestFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LevelTestFragment_MembersInjector.injectGraphicsService(instance, graphicsServiceProvider.get());
        return instance;
    }

    /**
     * Base members plus a level test pager presenter.
     */
    private LevelTestPagerActivity injectLevelTestPagerActivity(LevelTestPagerActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        LevelTestPagerActivity_MembersInjector.injectPresenter(instance, getLevelTestPagerPresenter());
        return instance;
    }

    /**
     * Base members, a result presenter over the shared ObjectParser, and the image loader.
     */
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
     * Fragment wiring, presenter, preferences and EventBus.
     */
    private PremiereClassesFragment injectPremiereClassesFragment(PremiereClassesFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        PremiereClassesFragment_MembersInjector.injectPresenter(instance, getPremiereClassesFragmentPresenter());
        PremiereClassesFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        PremiereClassesFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
    }

    /**
     * Base members plus a presenter with an argument-free ConsentModel.
     */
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
     * Fragment wiring, then a presenter whose TcfHomeModel builds seven new objects, and two
     * singletons.
     */
    private TcfHomeFragment injectTcfHomeFragment(TcfHomeFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        TcfHomeFragment_MembersInjector.injectPresenter(instance, getTcfHomePresenter());
        TcfHomeFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
        TcfHomeFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
        return instance;
    }

    /**
     * Fragment wiring plus a presenter that owns its own TcfHomeModel.
     */
    private TcfAllTrainingListFragment injectTcfAllTrainingListFragment(TcfAllTrainingListFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        TcfAllTrainingListFragment_MembersInjector.injectPresenter(instance, getAllTrainingListPresenter());
        return instance;
    }

    /**
     * Fragment wiring plus a presenter that owns its own TcfHomeModel.
     */
    private TrainingDetailsFragment injectTrainingDetailsFragment(TrainingDetailsFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        TrainingDetailsFragment_MembersInjector.injectPresenter(instance, getTrainingDetailsPresenter());
        return instance;
    }

    /**
     * Base exercise wiring, then image loader and graphics service. No presenter is set by this
     * injector.
     */
    private ExerciseTcfFragment injectExerciseTcfFragment(ExerciseTcfFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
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
     * Sets MediaControlService after the TCF pager presenter's constructor has run.
     */
    private ExerciseTcfPagerPresenter injectExerciseTcfPagerPresenter(ExerciseTcfPagerPresenter instance) {
        ExerciseTcfPagerPresenter_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
        return instance;
    }


    /**
     * Base members, a member-injected TCF pager presenter with its own TcfHomeModel, and the
     * AirshipHelper.
     */
    private ExerciseTcfPagerActivity injectExerciseTcfPagerActivity(ExerciseTcfPagerActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        ExerciseTcfPagerActivity_MembersInjector.injectPresenter(instance, getExerciseTcfPagerPresenter());
        ExerciseTcfPagerActivity_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }


    /**
     * Base members plus a result presenter whose model builds four new objects.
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

    /**
     * Base members plus a logger-only presenter.
     */
    private TcfHomeDashboardWebviewActivity injectTcfHomeDashboardWebviewActivity(TcfHomeDashboardWebviewActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        TcfHomeDashboardWebviewActivity_MembersInjector.injectPresenter(instance, getDashboardWebviewPresenter());
        return instance;
    }

    /**
     * Base members plus a history presenter holding its own TcfPreferences.
     */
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
     * Fragment wiring and six members. The presenter's model builds a SyncService; the rest are
     * singletons.
     */
    private VocabularyFragment injectVocabularyFragment(VocabularyFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        VocabularyFragment_MembersInjector.injectPresenter(instance, getVocabularyPresenter());
        VocabularyFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        VocabularyFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        VocabularyFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        VocabularyFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
        VocabularyFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
        return instance;
    }

    /**
     * Fragment wiring, presenter, image loader and AirshipHelper.
     */
    private VocabularyDetailsFragment injectVocabularyDetailsFragment(VocabularyDetailsFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        VocabularyDetailsFragment_MembersInjector.injectPresenter(instance, getVocabularyDetailsPresenter());
        VocabularyDetailsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        VocabularyDetailsFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    /**
     * Fragment wiring and the games presenter.
     */
    private VocabularyGamesFragment injectVocabularyGamesFragment(VocabularyGamesFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        VocabularyGamesFragment_MembersInjector.injectPresenter(instance, getVocabularyGamesPresenter());
        return instance;
    }

    /**
     * Base members and the all-words presenter.
     */
    private AllWordsActivity injectAllWordsActivity(AllWordsActivity instance) {
        BaseActivity_MembersInjector.injectMasterPresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
        AllWordsActivity_MembersInjector.injectPresenter(instance, getAllWordsPresenter());
        return instance;
    }

    /**
     * Base members, a flashcards pager presenter whose model uses only singletons, and the
     * AirshipHelper.
     */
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

    /**
     * Fragment wiring, a flashcard presenter with a new audio player in its model, and the image
     * loader.
     */
    private FlashcardFragment injectFlashcardFragment(FlashcardFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        FlashcardFragment_MembersInjector.injectPresenter(instance, getFlashcardPresenter());
        FlashcardFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * The image loader is set before the presenter here. The order has no effect on the values,
     * since none of these members depend on each other.
     */
    private VocabularySummaryFragment injectVocabularySummaryFragment(VocabularySummaryFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        VocabularySummaryFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        VocabularySummaryFragment_MembersInjector.injectPresenter(instance, getVocabularySummaryPresenter());
        VocabularySummaryFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        return instance;
    }

    /**
     * Fragment wiring, a revision presenter with its own model, EventBus and AirshipHelper.
     */
    private VocabularyRevisionFragment injectVocabularyRevisionFragment(VocabularyRevisionFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        VocabularyRevisionFragment_MembersInjector.injectPresenter(instance, getVocabularyRevisionPresenter());
        VocabularyRevisionFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        VocabularyRevisionFragment_MembersInjector.injectAirshipHelper(instance, airshipHelperProvider.get());
        return instance;
    }

    /**
     * Fragment wiring and an exercises list presenter.
     */
    private ExercisesListFragment injectExercisesListFragment(ExercisesListFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        ExercisesListFragment_MembersInjector.injectPresenter(instance, getExercisesListPresenter());
        return instance;
    }

    /**
     * The LeitnerService set on the fragment is the same singleton the presenter's model holds.
     */
    private VocabularyLevelsListFragment injectVocabularyLevelsListFragment(VocabularyLevelsListFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        VocabularyLevelsListFragment_MembersInjector.injectPresenter(instance, getVocabularyLevelsListPresenter());
        VocabularyLevelsListFragment_MembersInjector.injectLeitnerService(instance, leitnerServiceProvider.get());
        return instance;
    }

    /**
     * Base members, presenter, then the LeitnerService, which is the same object as the one in the
     * presenter's model.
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
     * Base members, a quiz presenter, image loader and AirshipHelper.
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
     * Base exercise wiring, then a quiz presenter separate from any QuizActivity's, the image
     * loader and the shared ObjectParser.
     */
    private QuizFragment injectQuizFragment(QuizFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
        BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, getExerciseAudioAssetPlayerService());
        BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
        BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
        QuizFragment_MembersInjector.injectPresenter(instance, getQuizPresenter());
        QuizFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        QuizFragment_MembersInjector.injectObjectParser(instance, objectParserProvider.get());
        return instance;
    }

    /**
     * Only the shared image loader is set.
     */
    private QuizAnswerView injectQuizAnswerView(QuizAnswerView instance) {
        QuizAnswerView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Fragment wiring and five members. The presenter's model builds a MemoService and two
     * preference wrappers.
     */
    private MemosHomeFragment injectMemosHomeFragment(MemosHomeFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        MemosHomeFragment_MembersInjector.injectPresenter(instance, getMemosHomeFragmentPresenter());
        MemosHomeFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        MemosHomeFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MemosHomeFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
        MemosHomeFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
        return instance;
    }

    /**
     * Fragment wiring, a presenter with its own memos model, and three singletons.
     */
    private MemosByCategoryFragment injectMemosByCategoryFragment(MemosByCategoryFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        MemosByCategoryFragment_MembersInjector.injectPresenter(instance, getMemosByCategoryPresenter());
        MemosByCategoryFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        MemosByCategoryFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MemosByCategoryFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
        return instance;
    }

    /**
     * Fragment wiring, a presenter that builds a memos model and a HomeFragmentModel, preferences
     * and image loader.
     */
    private MemosDetailsFragment injectMemosDetailsFragment(MemosDetailsFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        MemosDetailsFragment_MembersInjector.injectPresenter(instance, getMemosDetailsPresenter());
        MemosDetailsFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        MemosDetailsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Fragment wiring, a presenter with two models, and three singletons.
     */
    private MenuExerciseFragment injectMenuExerciseFragment(MenuExerciseFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        MenuExerciseFragment_MembersInjector.injectPresenter(instance, getMenuExercisePresenter());
        MenuExerciseFragment_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
        MenuExerciseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MenuExerciseFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
        return instance;
    }

    /**
     * Base members, a customize settings presenter with three new preference services, and the
     * EventBus.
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

    @Override
    public void inject(final LevelSelectionModel levelSelectionModel) {

    }

    @Override
    public void inject(LevelSelectionPresenter levelSelectionPresenter) {

    }

    @Override
    public void inject(ConsentNotificationPresenter consentNotificationPresenter) {

    }

    @Override
    public void inject(CustomizeHomePresenter customizeHomePresenter) {

    }


    /**
     * Collects the one module the component needs; the private constructor keeps builder() as the
     * only way to get one.
     */
    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }


        /**
         * Fails fast with IllegalStateException, naming the module class, when applicationModule
         * was never called. Otherwise it constructs the component, which runs initialize before
         * returning.
         */
        public ApplicationComponent build() {
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        /**
         * Preconditions.checkNotNull rejects null here with NullPointerException, so build's own
         * check only catches a Builder on which this was never called. A second call replaces the
         * module set earlier.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }
    }

}
