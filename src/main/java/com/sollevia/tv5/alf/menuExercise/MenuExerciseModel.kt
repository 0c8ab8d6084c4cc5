/*
 * Gives the exercise menu its selected level and language, reading both from the preference
 * services on every access. It also loads per-level collections and themes from the persistent
 * series service. Each list load is wrapped in a Single that runs the lookup only when subscribed,
 * on the subscriber's thread. Any Exception thrown by the lookup becomes an error signal instead
 * of escaping.
 */
package com.sollevia.tv5.alf.menuExercise

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.AdvancementLevelService
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.series.model.Series
import com.sollevia.core.model.BaseModel
import com.sollevia.core.series.PersistentSeriesService
import com.sollevia.tv5.alf.level.Level

import io.reactivex.Single

import javax.inject.Inject

class MenuExerciseModel @Inject constructor(
        private val persistentSeriesService: PersistentSeriesService,
        private val levelService: AdvancementLevelService,
        private val langService: LanguageService
) : BaseModel(), MenuExerciseContract.Model {

    /**
     * Returns whatever the level service holds, including null when it holds none.
     */
    override val selectedLevel: Level?
        get() = levelService.selectedLevel

    override val selectedLanguage: Language
        get() = langService.currentLanguage

    override fun getCollectionsByLevel(level: Level): Single<List<Series>> =
            loadSeriesAsync { persistentSeriesService.getCollectionsByLevel(level) }

    override fun getThemeByLevel(level: Level): Single<List<Series>> =
            loadSeriesAsync { persistentSeriesService.getThemeByLevel(level) }

    /**
     * The action is deferred, so each subscription runs a fresh lookup and nothing is cached.
     */
    private fun loadSeriesAsync(action: () -> List<Series>): Single<List<Series>> =
            Single.create { emitter ->
                try {
                    emitter.onSuccess(action())
                } catch (e: Exception) {
                    // tryOnError reports the error only if the Single is still subscribed, so an
                    // error after disposal does not reach RxJava's global error handler.
                    emitter.tryOnError(e)
                }
            }
}
