/*
 * Holds one exercise media item as filled from deserialized API data, with helpers that derive a
 * type, available qualities, a duration in seconds and subtitle lookups. putFrenchNoneSubtitles
 * rebuilds localizedSubtitles in order: the caller's entry, then French from subtitles, then the
 * existing localized entries. subtitleKeys and getSubtitleUrlByLanguageCode only read that map, so
 * French appears there only after putFrenchNoneSubtitles has run.
 */
package com.sollevia.alf.exercise.model.media

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.HtmlTranslatedText
import com.sollevia.core.extension.parseMinuteSecond
import com.sollevia.tv5.alf.exercise.model.media.ExerciseMediaType

class ExerciseMedia {
    var files: List<MediaVideoUrlItem>? = null
    var type: String? = null
    var title: String? = null
    var transcription: HtmlTranslatedText? = null
    var id: String? = null
    var duration: String? = null
    var subtitles: String? = null
    var copyright: Copyright? = null
    var images: List<MediaGalleryItem>? = null
    var embed: String? = null
    var file: String? = null
    var vignette: String? = null

    @SerializedName("other_subtitles")
    var localizedSubtitles: MutableMap<String, SubtitleItem>? = null

    val convertedType get() = ExerciseMediaType.fromApiType(type)

    /**
     * Null entries are dropped, and with no files the result is an empty list.
     */
    fun availableQualities(): List<VideoQuality> = files?.filterNotNull()?.map { it.convertedQuality } ?: emptyList()

    /**
     * Returns 0 when duration is null or when parsing it throws.
     */
    fun getDurationSeconds(): Int {
        return try {
            duration?.let { it.parseMinuteSecond() } ?: 0
        } catch (e: Exception) {
            0
        }
    }

    fun putFrenchNoneSubtitles(languageCode: String, label: String) {
        try {
            if (localizedSubtitles == null) {
                localizedSubtitles = mutableMapOf()
            }

            val subtitleList = mutableMapOf<String, SubtitleItem>()

            // localizedSubtitles was just initialized, so this checks for an empty map; the
            // caller's entry is added only when some subtitle exists, and it goes first so it
            // leads the LinkedHashMap's insertion order.
            if (!subtitles.isNullOrEmpty() || !localizedSubtitles.isNullOrEmpty()) {
                val entry = languageCode to SubtitleItem(label, "")
                subtitleList[entry.first] = entry.second
            }

            subtitles?.let {
                val subtitle = Language.French.value to SubtitleItem("Français", it)
                subtitleList[subtitle.first] = subtitle.second
            }

            // Existing entries overwrite same-key ones built above while keeping their earlier
            // position, e.g. an existing French entry replaces the URL taken from subtitles.
            localizedSubtitles?.let { mutableList ->
                subtitleList.putAll(mutableList)
            }
            if (localizedSubtitles == null) {
                throw IllegalStateException("localizedSubtitles n'a pas pu être initialisé")
            }
            // The same map instance is cleared and refilled rather than replaced; any failure
            // above is rethrown as IllegalStateException with the cause kept.
            localizedSubtitles!!.clear()
            localizedSubtitles!!.putAll(subtitleList)
        } catch (e: Exception) {
            throw IllegalStateException("Erreur lors de la mise à jour des sous-titres", e)
        }
    }

    /**
     * The "none" key is left out of the list.
     */
    val subtitleKeys: List<String> get() = localizedSubtitles?.keys?.filter { it != "none" }?.toList() ?: emptyList()

    fun getSubtitleUrlByLanguageCode(languageCode: String): String? {
        return localizedSubtitles?.get(languageCode)?.url
    }

}
