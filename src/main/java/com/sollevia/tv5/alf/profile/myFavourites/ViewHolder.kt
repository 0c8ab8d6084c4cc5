/*
 * Fills one favourites row from a Series, in the given language. It sets the edit-mode checkbox,
 * the in-progress badge, the expiration text, the thumbnail, a themes-and-collection line, the
 * level icon, the title, the download icon, the size label and a skill summary. Row clicks go to
 * the listener with the bound series. Views are found by id on every bind rather than cached.
 */
package com.sollevia.tv5.alf.profile.myFavourites

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sollevia.alf.enums.Language
import com.sollevia.alf.enums.SeriesStatus
import com.sollevia.alf.series.model.Series
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.utils.CommonViewHolder
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.level.Level

/**
 * showSize applies to every row bound by this holder and decides only whether the size label is
 * visible.
 */
class ViewHolder(val view: View, val imageLoader: ImageLoader, resources: Resources, val listener: SerieClickListener, val showSize: Boolean) : CommonViewHolder(view, resources) {

    @SuppressLint("RtlHardcoded", "CheckResult")
    fun bind(serie: Series, isEditing: Boolean, isChecked: Boolean, language: Language) {
        val vignetteUrl = serie.vignette?.file

        // The checkbox shows only in edit mode, and isChecked chooses between the checked and
        // unchecked drawables.
        if (isEditing) {
            view.findViewById<ImageView>(R.id.myFavouriteCheckbox).visibility = View.VISIBLE
            if (isChecked) {
                view.findViewById<ImageView>(R.id.myFavouriteCheckbox).setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_checksupp))
            } else {
                view.findViewById<ImageView>(R.id.myFavouriteCheckbox).setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_nochecksupp))
            }
        } else {
            view.findViewById<ImageView>(R.id.myFavouriteCheckbox).visibility = View.GONE
        }
        // The status label is visible only for series whose status is InProgress.
        view.findViewById<TextView>(R.id.serieStatus).changeVisibility(serie.status == SeriesStatus.InProgress)

        with(view.findViewById<TextView>(R.id.myFavouriteDate)) {
            // A null or blank expiration text hides the date label instead of showing it empty.
            val timeText = getExpirationTimeText(serie.expirationDate())
            text = timeText
            changeVisibility(!timeText.isNullOrBlank())
        }

        // TextUtils.isEmpty returns true for null, so the !! is reached only with a non-empty URL,
        // and otherwise the placeholder is set directly.
        if (!TextUtils.isEmpty(vignetteUrl)) {
            imageLoader.loadFittedCenter(vignetteUrl!!, view.findViewById(R.id.myFavouriteSerieImage), R.drawable.logo_tv5_placeholder)
        } else {
            view.findViewById<ImageView>(R.id.myFavouriteSerieImage).setImageResource(R.drawable.logo_tv5_placeholder)
        }
        val themesBuilder = SpannableStringBuilder()

        // Each theme is translated, uppercased and followed by " • ". Themes Culture and Sport
        // with collection Cinema give "CULTURE • SPORT • CINEMA".
        serie.themes?.forEach {
            val theme = it.getTranslatedText(language).toString().toUpperCase()
            themesBuilder.append(theme)
            themesBuilder.append(" • ")
        }
        // The bold span is set before the collection is appended, so it covers the themes and
        // separators only and leaves the collection in normal weight.
        themesBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, themesBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val collection = serie.collection!!.getTranslatedText(language).toString().toUpperCase()
        themesBuilder.append(collection)

        view.findViewById<TextView>(R.id.myFavouriteThemesAndCollection).text = themesBuilder

        // Level
        val currentLevel = serie.level!!.value!!.take(2).toLowerCase()
        // Only the first two characters are compared, lowercased, so a value such as "B2 avancé"
        // is checked as "b2". When nothing matches, the image is left unchanged.
        if (currentLevel == Level.A1.stringId) {
            view.findViewById<ImageView>(R.id.myFavouriteLevelImage).setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.a1))
        } else if (currentLevel == Level.A2.stringId) {
            view.findViewById<ImageView>(R.id.myFavouriteLevelImage).setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.a2))
        } else if (currentLevel == Level.B1.stringId) {
            view.findViewById<ImageView>(R.id.myFavouriteLevelImage).setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.b1))
        } else if (currentLevel == Level.B2.stringId) {
            view.findViewById<ImageView>(R.id.myFavouriteLevelImage).setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.b2))
        }

        // Title
        val title = serie.title?.getTranslatedText(language) ?: ""
        // A missing title shows as empty text.
        view.findViewById<TextView>(R.id.myFavouriteTitle).text = title

        view.findViewById<ImageView>(R.id.downloadedStatusIcon).changeVisibility(serie.isDownloaded)

        view.findViewById<TextView>(R.id.sizeLabel).apply {
            // The size text is set on every bind, and showSize decides only whether it is visible.
            text = serie.getFormattedSerieContentSize(serie.savedSeriesQuality)
            changeVisibility(showSize)
        }

        // When exercises is null, the skills text is not assigned on this bind.
        serie.exercises?.let { exerciseMap ->
            // First skill of each exercise, exercises without skills are skipped
            val mainSkills = exerciseMap.values.map { it.skills?.firstOrNull()?.firstOrNull()?.getTranslatedText(language) }.filterNotNull().joinToString(", ")
            view.findViewById<TextView>(R.id.myFavouriteExercises).text = mainSkills
        }

        // The click listener is replaced on every bind, so a click reports the series bound most
        // recently.
        view.findViewById<LinearLayout>(R.id.myFavouriteItem).setOnClickListener { listener.onSerieClicked(serie) }

    }
}
