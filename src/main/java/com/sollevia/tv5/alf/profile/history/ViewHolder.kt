/*
 * Fills one row of the profile history list from a series: bind looks up the row's widgets through
 * Views and sets the expiration text, status markers, image, flash tag, exercise count, title and
 * a click callback to the listener. The last-visited field shows the visit date when one is
 * recorded, otherwise a skill summary that filterSkills, formatSkills and getStringSkills build in
 * turn. Each widget's text or visibility is set on every call, so nothing from an earlier series
 * stays on a reused row.
 */
package com.sollevia.tv5.alf.profile.history

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.enums.SeriesStatus
import com.sollevia.alf.exercise.model.data.SkilList
import com.sollevia.alf.series.model.Series
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.printddMMyyyy
import com.sollevia.core.extension.visible
import com.sollevia.core.utils.CommonViewHolder
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.home.SerieClickListener
import org.joda.time.DateTime

class ViewHolder(
    val view: View,
    val listener: SerieClickListener,
    resources: Resources,
    val imageLoader: ImageLoader
) : CommonViewHolder(view, resources) {

    fun bind(serie: Series, language: Language) {
        val imageUrl = serie.vignette?.file
        // A fresh Views is built on each bind, so all nine id lookups run every time a row is
        // bound.
        val views = Views(view)
        val expirationTimeText = getExpirationTimeText(serie.expirationDate())
        views.daysToExpire.text = expirationTimeText
        views.daysToExpire.changeVisibility(!expirationTimeText.isNullOrBlank())
        // Finished and in-progress markers are shown one at a time; any other status leaves both
        // hidden.
        views.finishedLayout.changeVisibility(serie.status == SeriesStatus.Finished)
        views.serieStatus.changeVisibility(serie.status == SeriesStatus.InProgress)
        views.downloadedStatusIcon.changeVisibility(serie.isDownloaded)
        // Without a URL the image view shows the placeholder, so a previous row's image is not
        // kept.
        if (!imageUrl.isNullOrEmpty()) {
            imageLoader.loadFittedCenter(imageUrl, views.seriesDetailsImage, R.drawable.logo_tv5_placeholder, resources.getDimension(R.dimen.margin_big).toInt())
        } else {
            views.seriesDetailsImage.setImageResource(R.drawable.logo_tv5_placeholder)
        }
        views.exerciseFlashTag.visibility = if (serie.isFlash) View.VISIBLE else View.GONE

        views.serieThemeText.visible()
        // Prefers the loaded exercise list, then the stored count, then zero; with exercises null
        // and exercisesCount 12, the plural resource gets 12.
        val exerciseSize = serie.exercises?.size ?: serie.exercisesCount ?: 0
        views.serieThemeText.text = resources.getQuantityString(R.plurals.exercise_number, exerciseSize, exerciseSize)
        views.lastVisitedText.visible()
        // A timestamp of zero or below counts as never visited, so the skill summary takes the
        // date's place.
        if (serie.lastUpdateTimestamp > 0) {
            views.lastVisitedText.text = resources.getString(R.string.last_visited, DateTime(serie.lastUpdateTimestamp).printddMMyyyy())
        } else {
            views.lastVisitedText.text = getSkills(serie, language)
        }
        views.serieTitleText.text = serie.title?.getTranslatedText(language)
        // The listener is replaced on every bind so a click reports the series currently shown.
        view.setOnClickListener { listener.onSerieClicked(serie) }
    }

    private fun getSkills(serie: Series, deviceLanguage: Language): String {
        val skills = filterSkills(serie)
        return formatSkills(skills, deviceLanguage)
    }

    // Listening and watching skills are only shown for flash series
    private fun filterSkills(serie: Series): List<SkilList> {
        return serie.skills?.filter {
            val skillValue = getSkillValue(it)
            serie.isFlash || (skillValue != "\u00c9couter" && skillValue != "Regarder")
        }.orEmpty()
    }

    /**
     * Reads the first entry's value, or null when the list is null or empty.
     */
    private fun getSkillValue(it: SkilList?) = it?.getOrNull(0)?.value

    /**
     * Groups whose first entry translates to the same text are kept once, the first one winning,
     * before joining with a middle dot.
     */
    private fun formatSkills(s: List<SkilList>, deviceLanguage: Language) =
        s.distinctBy { it.getOrNull(0)?.getTranslatedText(deviceLanguage) }
            .joinToString(" \u00b7 ") { getStringSkills(it, deviceLanguage) }

    /**
     * A list of [A, B, C] gives "A : B, C"; a single entry gives "A"; an empty or null list gives
     * an empty string, and null entries become empty text.
     */
    private fun getStringSkills(parentS: SkilList?, deviceLanguage: Language): String = parentS
        ?.takeIf { it.size > 1 }
        ?.let { list ->
            val texts = list[0]?.getTranslatedText(deviceLanguage) ?: ""
            val childsS = list
                .drop(1)
                .joinToString(", ") {
                    it?.getTranslatedText(deviceLanguage) ?: ""
                }
            "$texts : $childsS"
        }
        ?: parentS?.let { it.getOrNull(0)?.getTranslatedText(deviceLanguage)?.toString() ?: "" }
        ?: ""

    class Views(view: View) {
        val daysToExpire: TextView = view.findViewById(R.id.daysToExpire)
        val finishedLayout: RelativeLayout = view.findViewById(R.id.finishedLayout)
        val serieStatus: TextView = view.findViewById(R.id.serieStatus)
        val downloadedStatusIcon: ImageView = view.findViewById(R.id.downloadedStatusIcon)
        val seriesDetailsImage: ImageView = view.findViewById(R.id.seriesDetailsImage)
        val exerciseFlashTag: TextView = view.findViewById(R.id.exerciseFlashTag)
        val serieThemeText: TextView = view.findViewById(R.id.serieThemeText)
        val lastVisitedText: TextView = view.findViewById(R.id.lastVisitedText)
        val serieTitleText: TextView = view.findViewById(R.id.serieTitleText)
    }

}
