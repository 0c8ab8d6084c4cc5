/*
 * Fetches exercises from the API and turns their JSON into typed BaseExercise subclasses. Single
 * lookups block on the network call; the per-series methods fan one lookup per exercise id out on
 * a ParallelExecutor and gather results in a synchronized list. A raw variant keeps each body as
 * Base64 text, and getExercisesFromSerializedString reverses that encoding and parses it like a
 * fresh response.
 */
package com.sollevia.tv5.alf.exercise

import android.util.Base64
import com.google.gson.Gson
import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.exercise.model.type.ExerciseType
import com.sollevia.alf.series.model.Series
import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import com.sollevia.core.extension.Logger
import com.sollevia.core.util.ParallelExecutor
import com.sollevia.tv5.alf.api.ApiClient
import java.nio.charset.Charset
import java.util.Collections
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class ExerciseService @Inject constructor(
    val api: ApiClient,
    val gson: Gson,
    val objectParser: ObjectParser,
    val logger: Logger
) {

    fun getExerciseById(id: String): BaseExercise {
        // execute() blocks the calling thread; an unsuccessful response or a missing body ends in
        // ApiException with INVALID_SERVER_RESPONSE.
        val response = api.getExerciseById(id).execute()
        if (response.isSuccessful)
            response.body()?.string()?.let {
                return getExerciseFromJsonString(it)
            }
        throw ApiException(ApiError.INVALID_SERVER_RESPONSE)

    }

    private fun getExerciseFromJsonString(body: String): BaseExercise {
        // The first pass reads only the shared fields to learn convertedType; a body without it
        // throws NullPointerException at the !!.
        val exerciseType = gson.fromJson(body, BaseExercise::class.java)
        val retrievedExercise = getExerciseInstanceWithType(body, exerciseType.convertedType!!)
        objectParser.parse(retrievedExercise)
        return retrievedExercise
    }

    /**
     * The second pass deserialises the whole body into the concrete class that the type names.
     */
    private fun getExerciseInstanceWithType(body: String, convertedType: ExerciseType): BaseExercise =
        gson.fromJson(body, convertedType.clazz) as BaseExercise

    open fun getExercisesForSerie(series: Series): List<BaseExercise> {
        // Tasks add concurrently, hence the synchronized list; items land as tasks finish, which
        // need not match the order of series.exercises, and entries with a null id are skipped.
        val result = Collections.synchronizedList(LinkedList<BaseExercise>())
        val parallelExecutor = ParallelExecutor(logger)
        series.exercises?.entries?.forEach {
            it.value.id?.let {
                parallelExecutor.append {
                    result.add(getExerciseById(it))
                }
            }
        }
        parallelExecutor.executeAndWait()
        return result
    }

    fun getRawExercisesJsonForSerie(series: Series): List<String> {
        val parallelExecutor = ParallelExecutor(logger)
        val result = Collections.synchronizedList(LinkedList<String>())
        series.exercises?.entries?.forEach {
            it.value.id?.let {
                parallelExecutor.append {
                    result.add(getRawExerciseJsonById(it))
                }
            }
        }
        parallelExecutor.executeAndWait()
        return result
    }

    internal fun getRawExerciseJsonById(exerciseId: String): String {
        val response = api.getExerciseById(exerciseId).execute()
        if (response.isSuccessful)
            response.body()?.string()?.let {
                // Android's Base64.DEFAULT wraps long output into lines, which Base64.decode with
                // DEFAULT accepts on the way back.
                return Base64.encodeToString(it.toByteArray(Charset.forName("utf-8")), Base64.DEFAULT)
            }
        throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
    }

    fun getExercisesFromSerializedString(serializedExerciseDate: List<String>): List<BaseExercise> {
        // Entries are decoded and parsed in list order; one bad entry throws and no list is
        // returned.
        return serializedExerciseDate.map {
            getExerciseFromJsonString(String(Base64.decode(it, Base64.DEFAULT), Charset.forName("utf-8")))
        }
    }
}
