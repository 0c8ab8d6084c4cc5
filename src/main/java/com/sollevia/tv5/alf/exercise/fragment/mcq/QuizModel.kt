/*
 * Backs the quiz screen by forwarding each request to an injected service, and holds no state of
 * its own. Quiz content is picked by quiz type and fetched either for a list of word ids or for
 * one series id. These lookups, like the series, word and saved-word lookups, are wrapped in
 * BaseModel's loadAsync or loadListAsync. Cached quiz trainings are read, stored and cleared
 * through the games cache. Audio goes to the exercise asset player only after the current media is
 * paused.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq

import android.widget.ProgressBar
import com.sollevia.alf.enums.QuizType
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.vocabulary.VocabularySerivce
import com.sollevia.core.extension.Logger
import com.sollevia.core.model.BaseModel
import com.sollevia.core.utils.GameWordsDistributor
import com.sollevia.tv5.alf.media.ControlledMediaPlayerListener
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService
import com.sollevia.tv5.alf.media.MediaControlService
import com.sollevia.tv5.alf.series.SeriesService
import com.sollevia.tv5.alf.vocabulary.model.QuizCache
import com.sollevia.tv5.alf.vocabulary.service.GamesCacheService
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService
import io.reactivex.Single
import javax.inject.Inject

class QuizModel @Inject constructor(
		val vocabularySerivce: VocabularySerivce,
		private val languageService: LanguageService,
		private val seriesService: SeriesService,
		private val mediaControlService: MediaControlService,
		private val assetPlayerService: ExerciseAudioAssetPlayerService,
		private val cacheService: GamesCacheService,
		private val leitnerService: LeitnerService,
		private val logger: Logger)
	: BaseModel(), QuizContract.Model {


	/**
	 * The when has no else branch, so it compiles only while QCM, LISTEN and CORRECT cover every
	 * QuizType; a new type needs a branch here and in getVocabularySeriesQuiz.
	 */
	override fun getVocabularyQuiz(ids: List<String>, quizType: QuizType)
			= loadAsync { when(quizType) {
			QuizType.QCM -> vocabularySerivce.getVocabularyQcm(ids)
			QuizType.LISTEN -> vocabularySerivce.getVocabularyListening(ids)
			QuizType.CORRECT -> vocabularySerivce.getVocabularyCorrection(ids)
		} }

	override fun getVocabularySeriesQuiz(id: String, quizType: QuizType)
			= loadAsync { when(quizType) {
			QuizType.QCM -> vocabularySerivce.getVocabularySeriesQcm(id)
			QuizType.LISTEN -> vocabularySerivce.getVocabularySeriesListening(id)
			QuizType.CORRECT -> vocabularySerivce.getVocabularySeriesCorrection(id)
		} }

	override fun getCurrentLanguage() = languageService.currentLanguage

	/**
	 * The single id is wrapped in a one-element list because the series lookup takes a list of
	 * ids.
	 */
	override fun getSeries(seriesId: String) = loadListAsync { seriesService.getSeriesByIds(listOf(seriesId)) }

	override fun getWords(ids: Collection<String>) = loadAsync { vocabularySerivce.getVocabularyWords(ids) }

	override fun playAudio(audio: Audio, listener: ControlledMediaPlayerListener, progressBar: ProgressBar?) {
		// Pausing first keeps the current media from playing over the exercise audio.
		mediaControlService.pauseCurrentMedia()
		assetPlayerService.playAudio(audio, listener, progressBar)
	}

	/**
	 * Looks up a cached training by series id, while the overload below keys it by word ids; both
	 * pass the nullable result on unchanged.
	 */
	override fun getCachedTraining(seriesId: String, quizType: QuizType): QuizCache? {
		return cacheService.getQuizTraining(seriesId, quizType)
	}


	override fun getCachedTraining(words: List<String>, quizType: QuizType): QuizCache? {
		return cacheService.getQuizTraining(words, quizType)
	}

	override fun cacheQuiz(cache: QuizCache) {
		cacheService.cache(cache)
	}

	override fun clearCache() {
		cacheService.clear()
	}

	override fun getSavedWords(wordsIds: List<String>) = loadListAsync { leitnerService.getWords(wordsIds) }

	/**
	 * Each call builds a new distributor sized by gameSize and backed by the Leitner service.
	 */
	override fun createWordsDistributor(gameSize: Int)= GameWordsDistributor(gameSize, leitnerService, logger)
}
