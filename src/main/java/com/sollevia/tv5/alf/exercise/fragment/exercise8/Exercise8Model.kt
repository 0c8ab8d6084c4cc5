/*
 * Model for exercise 8: it reuses BaseExerciseModelImpl's services and adds the learner's selected
 * level and language from preferences. Both values are read again on each access, so a changed
 * selection shows up without rebuilding the model.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise8

import android.content.Context

import com.sollevia.alf.enums.Language
import com.sollevia.core.extension.Logger
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.series.PersistentSeriesService
import com.sollevia.tv5.alf.exercise.BaseExerciseModelImpl
import com.sollevia.tv5.alf.exercise.ExerciseService
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService
import com.sollevia.tv5.alf.media.MediaControlService
import com.sollevia.tv5.alf.service.SeriesStateService

import javax.inject.Inject

class Exercise8Model @Inject
constructor(context: Context,
            exerciseService: ExerciseService,
            persistentSeriesService: PersistentSeriesService,
            logger: Logger, mediaControlService: MediaControlService,
            appPreferences: AppPreferences,
            seriesStateService: SeriesStateService,
            assetPlayerService: ExerciseAudioAssetPlayerService)
    : BaseExerciseModelImpl(context, exerciseService, persistentSeriesService, logger, mediaControlService, appPreferences, seriesStateService, assetPlayerService), Exercise8Contract.Model {

    // Returns whatever the stored level selection holds, null included; no default is applied
    // here.
    override val advancementLevel: Level?
        get() = preferences.selectedLevel.get()

    // Like advancementLevel, this is read live from preferences on each get and may be null.
    override val currentLanguage: Language?
        get() = preferences.selectedLanguage.get()
}
