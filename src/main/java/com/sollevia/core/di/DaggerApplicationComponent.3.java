package com.sollevia.core.di;

import android.content.Context;

import com.google.gson.Gson;
import com.sollevia.alf.memos.MemoService;
import com.sollevia.alf.tcf.TcfService;
import com.sollevia.alf.vocabulary.VocabularySerivce;
import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.db.DatabaseHelper;
import com.sollevia.core.db.PersistentFiltersService;
import com.sollevia.core.db.SavedAnswerRepository;
import com.sollevia.core.db.SavedMediaRepository;
import com.sollevia.core.db.SavedQuestionRepository;
import com.sollevia.core.db.SavedSimulationRepository;
import com.sollevia.core.db.SavedTestRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.series.PersistentSeriesService;
import com.sollevia.core.storage.StorageService;
import com.sollevia.tv5.alf.api.ApiClient;
import com.sollevia.tv5.alf.details.exercises.ExercisesListModel;
import com.sollevia.tv5.alf.details.exercises.ExercisesListPresenter;
import com.sollevia.tv5.alf.exercise.fragment.flashcards.FlashcardModel;
import com.sollevia.tv5.alf.exercise.fragment.flashcards.FlashcardPresenter;
import com.sollevia.tv5.alf.exercise.fragment.flashcards.pager.FlashcardsPagerModel;
import com.sollevia.tv5.alf.exercise.fragment.flashcards.pager.FlashcardsPagerPresenter;
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizModel;
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizPresenter;
import com.sollevia.tv5.alf.home.settings.CustomizeSettingsPresenter;
import com.sollevia.tv5.alf.media.MediaControlService;
import com.sollevia.tv5.alf.memos.detail.MemosDetailsPresenter;
import com.sollevia.tv5.alf.memos.home.MemosHomeFragmentModel;
import com.sollevia.tv5.alf.memos.home.MemosHomeFragmentPresenter;
import com.sollevia.tv5.alf.memos.memosByCategory.MemosByCategoryPresenter;
import com.sollevia.tv5.alf.menuExercise.MenuExerciseModel;
import com.sollevia.tv5.alf.menuExercise.MenuExercisePresenter;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;
import com.sollevia.tv5.alf.premiereClasses.PremiereClassesFragmentModel;
import com.sollevia.tv5.alf.premiereClasses.PremiereClassesFragmentPresenter;
import com.sollevia.tv5.alf.profile.consent.ConsentModel;
import com.sollevia.tv5.alf.profile.consent.ConsentPresenter;
import com.sollevia.tv5.alf.series.SeriesService;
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
import com.sollevia.tv5.alf.vocabulary.service.GamesCacheService;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;
import com.sollevia.tv5.alf.vocabulary.summary.VocabularySummaryModel;
import com.sollevia.tv5.alf.vocabulary.summary.VocabularySummaryPresenter;
import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesModel;
import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesPresenter;
import com.sollevia.tv5.alf.vocabulary.words.all.AllWordsModel;
import com.sollevia.tv5.alf.vocabulary.words.all.AllWordsPresenter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds the object graph for the application. Each private get method builds a fresh object on
 * every call, so two presenters never share a model or repository made here. Only what comes from
 * a Provider field can be shared, and whether it is depends on that provider's binding.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The Provider fields must be assigned before any get method runs. Otherwise the first get() on
   * a null field throws a NullPointerException.
   */
  private Provider<DatabaseHelper> databaseHelperProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<PersistentFiltersService> persistentFiltersServiceProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<SeriesService> seriesServiceProvider;

  private Provider<DownloadManagementService> downloadManagementServiceProvider;

  private Provider<SavedMediaRepository> savedMediaRepositoryProvider;

  private Provider<StorageService> storageServiceProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private Provider<Logger> loggerProvider;

  private Provider<NetworkService> networkServiceProvider;

  /**
   * Builds a new model on every call, so each presenter gets its own instance.
   */
  private PremiereClassesFragmentModel getPremiereClassesFragmentModel() {
    return new PremiereClassesFragmentModel(persistentFiltersServiceProvider.get());
  }

  private PremiereClassesFragmentPresenter getPremiereClassesFragmentPresenter() {
    return new PremiereClassesFragmentPresenter(getPremiereClassesFragmentModel(), loggerProvider.get());
  }

  /**
   * ConsentModel takes no dependencies, so it is created inline and not reused.
   */
  private ConsentPresenter getConsentPresenter() {
    return new ConsentPresenter(new ConsentModel(), loggerProvider.get());
  }

  /**
   * Builds a new TcfService around the ApiClient from the provider each time. Any state kept in
   * the service lasts only as long as the model that holds it.
   */
  private TcfService getTcfService() {
    return new TcfService(apiClientProvider.get());
  }

  /**
   * Each of these repositories is a new object per call. They share only the DatabaseHelper and
   * Logger from the providers, so a repository built for one model is never the same instance as
   * one built for another.
   */
  private SavedSimulationRepository getSavedSimulationRepository() {
    return new SavedSimulationRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  private SavedQuestionRepository getSavedQuestionRepository() {
    return new SavedQuestionRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  private SavedTestRepository getSavedTestRepository() {
    return new SavedTestRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  private SavedAnswerRepository getSavedAnswerRepository() {
    return new SavedAnswerRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  /**
   * A new TcfPreferences is made for every consumer. The consumers read and write through separate
   * objects, which share the Context, Gson and Logger from the providers.
   */
  private TcfPreferences getTcfPreferences() {
    return new TcfPreferences(applicationContextProvider.get(), gsonProvider.get(), loggerProvider.get());
  }

  /**
   * This is the most expensive model to build: each call creates a new TcfService, a new
   * TcfPreferences and four new repositories. AllTrainingListPresenter, TrainingDetailsPresenter,
   * ExerciseTcfPagerPresenter and TcfHomePresenter each get a separate TcfHomeModel and so keep no
   * in-memory state in common.
   */
  private TcfHomeModel getTcfHomeModel() {
    return new TcfHomeModel(getTcfService(), getLanguageService(), storageServiceProvider.get(), downloadManagementServiceProvider.get(), getSavedSimulationRepository(), savedMediaRepositoryProvider.get(), getSavedQuestionRepository(), getSavedTestRepository(), getSavedAnswerRepository(), appPreferencesProvider.get(), getTcfPreferences(), gsonProvider.get());
  }

  /**
   * The presenter also takes the NetworkService, separately from its model.
   */
  private TcfHomePresenter getTcfHomePresenter() {
    return new TcfHomePresenter(getTcfHomeModel(), networkServiceProvider.get(), loggerProvider.get());
  }

  private AllTrainingListPresenter getAllTrainingListPresenter() {
    return new AllTrainingListPresenter(atInternetTrackingServiceProvider.get(), getTcfHomeModel(), loggerProvider.get());
  }

  private TrainingDetailsPresenter getTrainingDetailsPresenter() {
    return new TrainingDetailsPresenter(atInternetTrackingServiceProvider.get(), getTcfHomeModel(), loggerProvider.get());
  }

  /**
   * The presenter is created through its factory first, and then fields are injected into the new
   * instance. Any injected members are therefore not yet set while its constructor runs.
   */
  private ExerciseTcfPagerPresenter getExerciseTcfPagerPresenter() {
    return injectExerciseTcfPagerPresenter(ExerciseTcfPagerPresenter_Factory.newExerciseTcfPagerPresenter(atInternetTrackingServiceProvider.get(), getTcfHomeModel(), gsonProvider.get(), loggerProvider.get()));
  }

  /**
   * ResultModel gets its own repository and TcfPreferences instances. Anything cached inside the
   * ones held by a TcfHomeModel is not visible here.
   */
  private ResultModel getResultModel() {
    return new ResultModel(getSavedTestRepository(), getSavedAnswerRepository(), getSavedSimulationRepository(), appPreferencesProvider.get(), networkServiceProvider.get(), getTcfPreferences(), gsonProvider.get(), loggerProvider.get());
  }

  private ResultPresenter getResultPresenter() {
    return new ResultPresenter(atInternetTrackingServiceProvider.get(), getResultModel(), loggerProvider.get());
  }

  private DashboardWebviewPresenter getDashboardWebviewPresenter() {
    return new DashboardWebviewPresenter(loggerProvider.get());
  }

  /**
   * The history model reads tests through a new SavedTestRepository that is not shared with
   * ResultModel.
   */
  private TcfHistoryModel getTcfHistoryModel() {
    return new TcfHistoryModel(getSavedTestRepository(), getLanguageService());
  }

  private TcfHistoryPresenter getTcfHistoryPresenter() {
    return new TcfHistoryPresenter(atInternetTrackingServiceProvider.get(), getTcfHistoryModel(), getTcfPreferences(), loggerProvider.get());
  }

  /**
   * The vocabulary services come from providers and may be shared. The language and sync services
   * are built fresh for each model.
   */
  private VocabularyModel getVocabularyModel() {
    return new VocabularyModel(vocabularySerivceProvider.get(), getLanguageService(), networkServiceProvider.get(), leitnerServiceProvider.get(), getSyncService(), appPreferencesProvider.get());
  }

  private VocabularyPresenter getVocabularyPresenter() {
    return new VocabularyPresenter(atInternetTrackingServiceProvider.get(), getVocabularyModel(), networkServiceProvider.get(), loggerProvider.get());
  }

  /**
   * The details model posts through the EventBus provider. Subscribers registered on that bus only
   * receive its events if the provider returns the same bus they registered on.
   */
  private VocabularyDetailsModel getVocabularyDetailsModel() {
    return new VocabularyDetailsModel(vocabularySerivceProvider.get(), getLanguageService(), appPreferencesProvider.get(), eventBusProvider.get());
  }

  private VocabularyDetailsPresenter getVocabularyDetailsPresenter() {
    return new VocabularyDetailsPresenter(atInternetTrackingServiceProvider.get(), getVocabularyDetailsModel(), loggerProvider.get());
  }

  /**
   * Used by several vocabulary and quiz models. It must be set before any of their getters is
   * called.
   */
  private Provider<VocabularySerivce> vocabularySerivceProvider;

  private VocabularyGamesModel getVocabularyGamesModel() {
    return new VocabularyGamesModel(leitnerServiceProvider.get(), getLanguageService(), networkServiceProvider.get());
  }

  private VocabularyGamesPresenter getVocabularyGamesPresenter() {
    return new VocabularyGamesPresenter(getVocabularyGamesModel(), atInternetTrackingServiceProvider.get(), loggerProvider.get());
  }

  private AllWordsModel getAllWordsModel() {
    return new AllWordsModel(leitnerServiceProvider.get(), getLanguageService());
  }

  private AllWordsPresenter getAllWordsPresenter() {
    return new AllWordsPresenter(getAllWordsModel(), loggerProvider.get());
  }

  /**
   * All five dependencies come from providers. Whether the pager model and the quiz model see the
   * same games cache and Leitner state depends on how those providers are bound.
   */
  private FlashcardsPagerModel getFlashcardsPagerModel() {
    return new FlashcardsPagerModel(vocabularySerivceProvider.get(), gamesCacheServiceProvider.get(), seriesServiceProvider.get(), leitnerServiceProvider.get(), loggerProvider.get());
  }

  private FlashcardsPagerPresenter getFlashcardsPagerPresenter() {
    return new FlashcardsPagerPresenter(atInternetTrackingServiceProvider.get(), getFlashcardsPagerModel(), loggerProvider.get());
  }

  /**
   * The audio player service is built fresh for each flashcard model. Playback state does not
   * carry over between flashcards created here.
   */
  private FlashcardModel getFlashcardModel() {
    return new FlashcardModel(getLanguageService(), getExerciseAudioAssetPlayerService());
  }

  private FlashcardPresenter getFlashcardPresenter() {
    return new FlashcardPresenter(getFlashcardModel(), loggerProvider.get());
  }

  private VocabularySummaryModel getVocabularySummaryModel() {
    return new VocabularySummaryModel(vocabularySerivceProvider.get(), leitnerServiceProvider.get(), networkServiceProvider.get(), getLanguageService());
  }

  /**
   * The summary presenter takes the EventBus directly, in addition to its model.
   */
  private VocabularySummaryPresenter getVocabularySummaryPresenter() {
    return new VocabularySummaryPresenter(getVocabularySummaryModel(), eventBusProvider.get(), loggerProvider.get());
  }

  private VocabularyRevisionPresenter getVocabularyRevisionPresenter() {
    return new VocabularyRevisionPresenter(atInternetTrackingServiceProvider.get(), getVocabularyRevisionModel(), loggerProvider.get());
  }

  private ExercisesListModel getExercisesListModel() {
    return new ExercisesListModel(appPreferencesProvider.get());
  }

  private ExercisesListPresenter getExercisesListPresenter() {
    return new ExercisesListPresenter(getExercisesListModel(), loggerProvider.get());
  }

  private VocabularyLevelsListModel getVocabularyLevelsListModel() {
    return new VocabularyLevelsListModel(leitnerServiceProvider.get(), getLanguageService());
  }

  private VocabularyLevelsListPresenter getVocabularyLevelsListPresenter() {
    return new VocabularyLevelsListPresenter(atInternetTrackingServiceProvider.get(), getVocabularyLevelsListModel(), loggerProvider.get());
  }

  private VocabularyLevelModel getVocabularyLevelModel() {
    return new VocabularyLevelModel(leitnerServiceProvider.get(), vocabularySerivceProvider.get(), getLanguageService());
  }

  private VocabularyLevelPresenter getVocabularyLevelPresenter() {
    return new VocabularyLevelPresenter(getVocabularyLevelModel(), loggerProvider.get());
  }

  /**
   * QuizModel also gets its own ExerciseAudioAssetPlayerService instance. Only
   * MediaControlService, GamesCacheService, LeitnerService, SeriesService and VocabularySerivce
   * come from providers.
   */
  private QuizModel getQuizModel() {
    return new QuizModel(vocabularySerivceProvider.get(), getLanguageService(), seriesServiceProvider.get(), mediaControlServiceProvider.get(), getExerciseAudioAssetPlayerService(), gamesCacheServiceProvider.get(), leitnerServiceProvider.get(), loggerProvider.get());
  }

  private QuizPresenter getQuizPresenter() {
    return new QuizPresenter(atInternetTrackingServiceProvider.get(), getQuizModel(), loggerProvider.get());
  }

  /**
   * Like TcfService, a new MemoService is built per model around the provided ApiClient.
   */
  private MemoService getMemoService() {
    return new MemoService(apiClientProvider.get());
  }

  /**
   * MemosHomeFragmentPresenter, MemosByCategoryPresenter and MemosDetailsPresenter each receive a
   * separate instance of this model.
   */
  private MemosHomeFragmentModel getMemosHomeFragmentModel() {
    return new MemosHomeFragmentModel(getMemoService(), getAdvancementLevelService(), getLanguageService());
  }

  private MemosHomeFragmentPresenter getMemosHomeFragmentPresenter() {
    return new MemosHomeFragmentPresenter(getMemosHomeFragmentModel(), networkServiceProvider.get(), loggerProvider.get());
  }

  private MemosByCategoryPresenter getMemosByCategoryPresenter() {
    return new MemosByCategoryPresenter(getMemosHomeFragmentModel(), loggerProvider.get());
  }

  /**
   * Gets two separate models, one for memos and one for the home fragment, each newly built.
   */
  private MemosDetailsPresenter getMemosDetailsPresenter() {
    return new MemosDetailsPresenter(atInternetTrackingServiceProvider.get(), eventBusProvider.get(), getMemosHomeFragmentModel(), getHomeFragmentModel(), networkServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Series data comes from the PersistentSeriesService provider. The advancement and language
   * services are new per model.
   */
  private MenuExerciseModel getMenuExerciseModel() {
    return new MenuExerciseModel(persistentSeriesServiceProvider.get(), getAdvancementLevelService(), getLanguageService());
  }

  /**
   * The EventBus comes from the provider, while both models passed in here are new instances.
   */
  private MenuExercisePresenter getMenuExercisePresenter() {
    return new MenuExercisePresenter(eventBusProvider.get(), getMenuExerciseModel(), getHomeFragmentModel(), networkServiceProvider.get(), atInternetTrackingServiceProvider.get(), loggerProvider.get());
  }

  private CustomizeSettingsPresenter getCustomizeSettingsPresenter() {
    return new CustomizeSettingsPresenter(atInternetTrackingServiceProvider.get(), getCustomizeSettingsModel(), loggerProvider.get());
  }

  /**
   * The games cache, media control, Leitner and persistent series providers are declared here but
   * read by the get methods above. Each must be assigned before any of those methods is called.
   */
  private Provider<GamesCacheService> gamesCacheServiceProvider;

  private Provider<MediaControlService> mediaControlServiceProvider;

  private Provider<LeitnerService> leitnerServiceProvider;

  private Provider<PersistentSeriesService> persistentSeriesServiceProvider;
}
