/*
 * Series is a Gson-mapped series record whose exercises are stored in a map keyed by a numeric
 * position string and whose dates arrive as "dd/MM/yyyy" text. The date methods parse those
 * strings on demand and log parse errors rather than throwing them. Exercise order and position
 * come from parsing the map keys as integers. The size methods build a per-quality map from the
 * download totals, falling back to the nearest available quality, and always add the non-video
 * size.
 */
package com.sollevia.alf.series.model

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.enums.SeriesStatus
import com.sollevia.alf.exercise.model.data.LocalizedValue
import com.sollevia.alf.exercise.model.data.ParamTranslatedText
import com.sollevia.alf.exercise.model.data.SkilList
import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.exercise.model.media.ExerciseMedia
import com.sollevia.alf.exercise.model.offline.DownloadQuality
import com.sollevia.alf.last_publications.model.ListItem
import com.sollevia.alf.vocabulary.api.VocabWord
import com.sollevia.core.preferences.BaseSharedPreferences
import java.io.Serializable
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import kotlin.math.roundToInt

class Series : Serializable, ListItem {
    @SerializedName("exercises_count")
    var exercisesCount: Int? = 0
    var title: TranslatedText? = null
    var themes: List<ParamTranslatedText>? = null
    var level: ParamTranslatedText? = null
    var collection: ParamTranslatedText? = null
    var skills: List<SkilList>? = null
    var status: SeriesStatus = SeriesStatus.NotStarted
    @SerializedName("publication_date")
    var publicationDate: String? = null
    @SerializedName("expiration_date")
    var expirationDate: String? = null

    @SerializedName("exercises")
    var exercises: Map<String, ExerciseItem>? = null
    var url: LocalizedValue? = null
    var vignette: SeriesVignette? = null
    var twitter: TranslatedText? = null
    override var id: String? = null
    override var type: String? = null
        private set
    val words: List<VocabWord> = emptyList()
    var flash: Flash? = null
    var medias: List<ExerciseMedia>? = null
    var isDownloaded = false
    var download: Download? = null
    var savedSeriesQuality: DownloadQuality = DownloadQuality.Low
    var lastUpdateTimestamp: Long = 0
    var homeworkDueTimestamp: Long? = null

    /**
     * Items with a null id are skipped, and a null map yields an empty list.
     */
    val exerciseIds: List<String>
        get() = exercises?.values?.mapNotNull(ExerciseItem::id) ?: emptyList()

    /**
     * True only when the flash value is exactly 1; a null flash counts as false.
     */
    val isFlash: Boolean
        get() = flash?.value == 1

    val isDownloadable: Boolean
        get() = download?.value == 1

    fun publicationDate(): DateTime? {
        try {
            val date = publicationDate
            if (date != null) {
                // A parse failure is caught and logged, so the result is null both for a missing
                // string and for a malformed one.
                return DateTimeFormat.forPattern("dd/MM/yyyy").parseDateTime(date)
            }
        } catch (e: Exception) {
            BaseSharedPreferences.logger?.debug(e.toString())
        }

        return null
    }

    fun expirationDate(): DateTime {
        try {
            val date = expirationDate
            if (date != null) {
                return DateTimeFormat.forPattern("dd/MM/yyyy").parseDateTime(date)
            }
        } catch (e: Exception) {
            BaseSharedPreferences.logger?.debug(e.toString())
        }

        // A missing or unparsable expiration falls back to the start of tomorrow in the default
        // time zone, so the result is never null.
        return DateTime.now().plusDays(1).withTimeAtStartOfDay()
    }

    // Exercises sorted by the numeric position key they are stored under
    fun exercisesInOrder(): List<ExerciseItem> {
        // Each item id must be non-null or the !! throws; every comparison rescans the map through
        // exercisePosition.
        return exercises?.values?.toList()?.sortedWith { item, item1 ->
            exercisePosition(item.id!!) - exercisePosition(item1.id!!)
        } ?: emptyList()
    }

    /**
     * Scans the entries linearly and parses the key of the first match, so a non-numeric key
     * throws NumberFormatException; an unknown id or a null map gives 0, e.g. {"3": A} gives 3 for
     * A's id and 0 for any other id.
     */
    fun exercisePosition(exerciseId: String): Int {
        exercises?.let {
            for ((key, value) in it) {
                if (value.id == exerciseId) {
                    return Integer.parseInt(key)
                }
            }
        }
        return 0
    }

    /**
     * A one-argument call resolves to the Int overload, so this one needs an explicit prefix; e.g.
     * prefix "Ex " and position 3 give "Ex 3".
     */
    fun exercisePosition(exerciseId: String, prefix: String = ""): String {
        return prefix + exercisePosition(exerciseId)
    }

    /**
     * Total size in bytes of the series for the given quality,
     * including the size of the "not video" files.
     */
    fun getSerieSizeBytes(quality: DownloadQuality): Long {
        val sizes = sizesForQualities()
        val notVideoFiles = download?.totalSize?.notVideoFiles ?: 0L
        // Uses the exact quality size when present, otherwise falls back to the smallest or
        // largest quality that is available.
        return sizes[quality]?.plus(notVideoFiles)
            ?: when {
                // The map keeps insertion order Low, Medium, High, so the last entry is the
                // largest available quality; e.g. only 240p = 50 with non-video = 10 gives 60 for
                // High.
                listOf(DownloadQuality.High, DownloadQuality.Medium).contains(quality) ->
                    (sizes.values.lastOrNull() ?: 0L) + notVideoFiles
                DownloadQuality.Low == quality ->
                    (sizes.values.firstOrNull() ?: 0L) + notVideoFiles
                else -> notVideoFiles
            }
    }


    /**
     * Converts bytes to megabytes and rounds, e.g. 5,767,168 bytes is 5.5, which rounds to "6 MB".
     */
    fun getFormattedSerieContentSize(quality: DownloadQuality) =
            "${(getSerieSizeBytes(quality) / 1024.0 / 1024.0).roundToInt()} MB"

    /**
     * Only strictly positive sizes are added, so a quality with a zero size is absent and triggers
     * the fallback above.
     */
    private fun sizesForQualities(): Map<DownloadQuality, Long> {
        val map = mutableMapOf<DownloadQuality, Long>()

        val video240p = download?.totalSize?.video240p ?: 0
        if (video240p > 0) {
            map[DownloadQuality.Low] = video240p
        }
        val video480p = download?.totalSize?.video480p ?: 0
        if (video480p > 0) {
            map[DownloadQuality.Medium] = video480p
        }
        val video720p = download?.totalSize?.video720p ?: 0
        if (video720p > 0) {
            map[DownloadQuality.High] = video720p
        }

        return map
    }
}
