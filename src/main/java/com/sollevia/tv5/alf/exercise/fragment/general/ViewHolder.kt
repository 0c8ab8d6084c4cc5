/*
 * Binds one series row of a list. bind looks up the row's child views through the nested
 * ViewHolder, then fills them from a Series in the given Language: visibility flags, the image,
 * the exercise count, the title and the skills line. It also sends row clicks to the
 * SerieClickListener. getSkills filters and de-duplicates the series' skill groups, and
 * getStringSkills formats each group. Every looked-up view is set on each bind, so a recycled row
 * keeps nothing from the series it showed before.
 */
package com.sollevia.tv5.alf.exercise.fragment.general

import android.content.res.Resources
import android.graphics.Typeface.BOLD
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible

import com.sollevia.alf.enums.Language
import com.sollevia.alf.enums.SeriesStatus
import com.sollevia.alf.exercise.model.data.SkilList
import com.sollevia.alf.exercise.model.data.TranslationStyleHelper
import com.sollevia.alf.series.model.Series
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.utils.CommonViewHolder
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.home.SerieClickListener

/**
 * Adds the image loader and click listener to CommonViewHolder; resources goes to the parent and
 * is also read in bind for the image margin and the plural text.
 */
class ViewHolder(
    val view: View,
    val imageLoader: ImageLoader,
    resources: Resources,
    val listener: SerieClickListener
) : CommonViewHolder(view, resources) {

    /**
     * Each call builds a fresh nested ViewHolder, so the findViewById lookups are repeated on
     * every bind, while view, imageLoader, listener and resources still come from the enclosing
     * holder.
     */
    fun bind(serie: Series, language: Language) = with(ViewHolder(view)) {

        myFavouriteCheckbox.gone()
        myFavouriteLevelImage.gone()

        val expirationTimeText = getExpirationTimeText(serie.expirationDate())
        myFavouriteDate.text = expirationTimeText
        // A null or whitespace-only expiration text hides the date line instead of showing an
        // empty field.
        myFavouriteDate.changeVisibility(expirationTimeText.isNullOrBlank().not())
        // Finished shows only the finished layout and InProgress only the status label; any other
        // status hides both.
        finishedLayout.changeVisibility(serie.status == SeriesStatus.Finished)
        serieStatus.changeVisibility(serie.status == SeriesStatus.InProgress)

        // Without a vignette file the placeholder is shown, so a recycled row does not keep its
        // previous image.
        serie.vignette?.file?.let {
            imageLoader.loadFittedCenter(
                it,
                myFavouriteSerieImage,
                R.drawable.logo_tv5_placeholder,
                resources.getDimension(R.dimen.margin_big).toInt()
            )
        } ?: myFavouriteSerieImage.setImageResource(R.drawable.logo_tv5_placeholder)

        val themeCollectionText = SpannableStringBuilder().apply {
            serie.themes?.forEach {
                append(
                    TranslationStyleHelper.spannableToUpperCase(it.getTranslatedText(language))
                ).append(" • ")
            }
            setSpan(StyleSpan(BOLD), 0, this.length, SPAN_INCLUSIVE_EXCLUSIVE)
            // The bold span covers only the theme prefix and its trailing separators; it is set
            // before the collection is appended, so the collection stays regular weight. A null
            // collection appends nothing.
            serie.collection?.let { append(TranslationStyleHelper.spannableToUpperCase(it.getTranslatedText(language))) }
        }

        myFavouriteThemesAndCollection.changeVisibility(true)
        // A loaded list wins even when empty: exercises = [] gives 0 although exercisesCount may
        // be 7. Only a null list falls back to the count, and a null count gives 0.
        val numberOfExercises =
            if (serie.exercises != null) serie.exercises?.size ?: 0
            else serie.exercisesCount ?: 0
        // With numberOfExercises 3, the plural resource picks its form for 3 and fills 3 into its
        // placeholder; this is the text the row shows.
        myFavouriteThemesAndCollection.text = resources.getQuantityString(
            R.plurals.exercise_number,
            numberOfExercises,
            numberOfExercises
        )

        exerciseFlashTag.isVisible = serie.isFlash

        // A null title becomes an empty string, so a recycled row does not show the previous
        // title.
        myFavouriteTitle.text = serie.title?.getTranslatedText(language) ?: ""
        downloadedStatusIcon.changeVisibility(serie.isDownloaded)
        myFavouriteExercises.visible()

        myFavouriteExercises.text = getSkills(serie, language)

        // The listener is set again on every bind, so a click reports the series bound last, not
        // one from an earlier use of the row.
        myFavouriteItem.setOnClickListener { listener.onSerieClicked(serie) }
    }

    /**
     * Skill groups are de-duplicated by the translated text of their first entry, so only the
     * first group per heading is kept. Groups [[A], [B, c1, c2]] give "A · B : c1, c2", and null
     * skills give "".
     */
    private fun getSkills(serie: Series, language: Language): String {
        return serie.skills?.filter {
            val s = it.getOrNull(0)?.value
            // listening and watching skills are only listed for flash series
            serie.isFlash.not() && (s != "Écouter" && s != "Regarder") || serie.isFlash
        }?.distinctBy { parentS ->
            parentS?.getOrNull(0)?.getTranslatedText(language)
        }?.joinToString(" · ") { sk -> getStringSkills(sk, language) } ?: ""
    }

    private fun getStringSkills(parentS: SkilList?, language: Language): String {
        // An empty group has no head entry to read, so it gives "".
        if (parentS?.isEmpty() == true) return ""
        // A group of [B, c1, c2] gives "B : c1, c2", with null entries written as empty text; a
        // one-entry group gives its head's translation alone, and a null group gives "".
        return parentS?.let {
            if (it.size > 1) "${
                parentS[0]?.getTranslatedText(language) ?: ""
            } : ${
                it.drop(1).joinToString(", ") { additional -> additional?.getTranslatedText(language) ?: "" }
            }"
            else parentS[0]?.getTranslatedText(language).toString()
        } ?: ""
    }

    /**
     * Holds the row's child views, looked up once per instance from the given row view.
     */
    class ViewHolder(view: View) {
        val myFavouriteCheckbox: ImageView = view.findViewById(R.id.myFavouriteCheckbox)
        val myFavouriteLevelImage: ImageView = view.findViewById(R.id.myFavouriteLevelImage)
        val myFavouriteDate: TextView = view.findViewById(R.id.myFavouriteDate)
        val finishedLayout: RelativeLayout = view.findViewById(R.id.finishedLayout)
        val serieStatus: TextView = view.findViewById(R.id.serieStatus)
        val myFavouriteSerieImage: ImageView = view.findViewById(R.id.myFavouriteSerieImage)
        val myFavouriteThemesAndCollection: TextView = view.findViewById(R.id.myFavouriteThemesAndCollection)
        val exerciseFlashTag: TextView = view.findViewById(R.id.exerciseFlashTag)
        val myFavouriteTitle: TextView = view.findViewById(R.id.myFavouriteTitle)
        val downloadedStatusIcon: ImageView = view.findViewById(R.id.downloadedStatusIcon)
        val myFavouriteExercises: TextView = view.findViewById(R.id.myFavouriteExercises)
        val myFavouriteItem: LinearLayout = view.findViewById(R.id.myFavouriteItem)
    }
}
