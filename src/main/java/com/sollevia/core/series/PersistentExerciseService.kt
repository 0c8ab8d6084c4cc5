/*
 * Serves a series' exercises from the API while the network is connected, and otherwise from the
 * exercises saved with a downloaded series. Offline, the stored JSON array of serialized strings
 * is parsed with the inherited Gson and passed to the inherited deserializer. A null id or a
 * series that is not downloaded yields an empty list.
 */
package com.sollevia.core.series

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.SavedSeriesRepository
import com.sollevia.core.extension.Logger
import com.sollevia.core.network.NetworkService
import com.sollevia.tv5.alf.api.ApiClient
import com.sollevia.tv5.alf.exercise.ExerciseService
import com.sollevia.tv5.alf.exercise.ObjectParser
import javax.inject.Inject

class PersistentExerciseService @Inject constructor(
        api: ApiClient, gson: Gson, objectParser: ObjectParser, logger: Logger,
        val networkService: NetworkService,
        val seriesRepository: SavedSeriesRepository
) : ExerciseService(api, gson, objectParser, logger) {

    override fun getExercisesForSerie(series: Series): List<BaseExercise> =
            if (networkService.isConnected()) super.getExercisesForSerie(series) else fromSavedExercises(series.id)


    private fun fromSavedExercises(seriesId: String?): List<BaseExercise> {
        if (seriesId != null) {
            val series = seriesRepository.getDownloadedSeries(listOf(seriesId)).firstOrNull()

            return series?.let {
                val saved: List<String> = gson.fromJson(it.exercisesData, object : TypeToken<List<String>>() {}.type)
                // This return exits fromSavedExercises directly, so the elvis below applies only
                // when no downloaded series matches the id.
                return getExercisesFromSerializedString(saved)
            } ?: listOf()
        }

        return listOf()
    }
}
