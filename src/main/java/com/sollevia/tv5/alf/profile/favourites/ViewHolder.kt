/*
 * Fills one favourite-series row in a list from a Series: bind sets every view, and the two
 * private helpers build the skills line from the series' exercises. The edit flag and checked flag
 * decide whether the selection icon shows and which drawable it uses. Tapping the row passes the
 * bound series to the listener. The size label shows only when the holder was built with showSize
 * set.
 */
package com.sollevia.tv5.alf.profile.favourites

import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.sollevia.alf.enums.Language
import com.sollevia.alf.enums.SeriesStatus
import com.sollevia.alf.exercise.model.data.SkilList
import com.sollevia.alf.exercise.model.data.TranslationStyleHelper
import com.sollevia.alf.series.model.Series
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.utils.CommonViewHolder
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewMyFavouriteItemBinding
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.level.Level

/**
 * The resources argument is not kept as a property here; bind reads the resources property that
 * CommonViewHolder provides.
 */
class ViewHolder(
    val binding: ViewMyFavouriteItemBinding,
    val imageLoader: ImageLoader,
    resources: Resources,
    val listener: SerieClickListener,
    val showSize: Boolean
) : CommonViewHolder(binding.root, resources) {

    fun bind(serie: Series, isEditing: Boolean, isChecked: Boolean, language: Language) {
        val serieImageUrl = serie.vignette?.file
        // Both the visibility and the drawable are set on every bind, so a recycled row never
        // keeps the icon from the series it showed before.
        if (isEditing) {
            binding.myFavouriteCheckbox.visibility = View.VISIBLE
            if (isChecked) {
                binding.myFavouriteCheckbox.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_checksupp
                    )
                )
            } else {
                binding.myFavouriteCheckbox.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_nochecksupp
                    )
                )
            }
        } else
            binding.myFavouriteCheckbox.visibility = View.GONE

        // Each indicator is hidden for any status other than the one it checks, so a series in
        // neither status shows neither.
        binding.finishedLayout.changeVisibility(serie.status == SeriesStatus.Finished)
        binding.serieStatus.changeVisibility(serie.status == SeriesStatus.InProgress)

        // The date line is hidden when the text is null or blank, although the text is still
        // assigned.
        val expirationDate = getExpirationTimeText(serie.expirationDate())
        binding.myFavouriteDate.text = expirationDate
        binding.myFavouriteDate.changeVisibility(!expirationDate.isNullOrBlank())

        // The image is loaded only for a non-empty URL; otherwise the placeholder is shown.
        serieImageUrl.let {
            if (!TextUtils.isEmpty(serieImageUrl)) {
                imageLoader.loadFittedCenter(
                    serieImageUrl ?: "",
                    binding.myFavouriteSerieImage,
                    R.drawable.logo_tv5_placeholder
                )
            } else {
                binding.myFavouriteSerieImage.setImageResource(R.drawable.logo_tv5_placeholder)
            }
        }
        // Each theme is upper-cased and followed by " • ", so two themes give "A • B • ", with a
        // separator before any collection that is added later.
        val exerciseThemeAndCollectionSpannable = SpannableStringBuilder()
        serie.themes?.forEach { theme ->
            exerciseThemeAndCollectionSpannable.append(TranslationStyleHelper.spannableToUpperCase(theme.getTranslatedText(language)))
            exerciseThemeAndCollectionSpannable.append(" • ")
        }
        // The bold span ends at the current length and is exclusive at both ends, so the
        // collection text appended after it is not bold.
        exerciseThemeAndCollectionSpannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0, exerciseThemeAndCollectionSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Nothing is appended if the series has no collection. This builder is never assigned to a
        // view; the themes-and-collection text view receives the exercise count instead.
        serie.collection?.let { exerciseThemeAndCollectionSpannable.append(TranslationStyleHelper.spannableToUpperCase(it.getTranslatedText(language))) }
        // A non-null exercises map takes precedence even when it is empty: an empty map with
        // exercisesCount 5 gives 0, and the plural string is chosen for zero.
        val exercisesCount: Int
        if (serie.exercises == null) {
            exercisesCount = serie.exercisesCount ?: 0
        } else {
            exercisesCount = serie.exercises?.size ?: 0
        }
        binding.myFavouriteThemesAndCollection.text = resources.getQuantityString(R.plurals.exercise_number, exercisesCount, exercisesCount)
        binding.exerciseFlashTag.visibility = if (serie.isFlash) View.VISIBLE else View.GONE

        // The level value is reduced to its first two characters in lower case, so "B1+" becomes
        // "b1" before it is compared with each stringId. A null level or value throws here. Any
        // other prefix leaves the level image as it was.
        when (serie.level!!.value!!.take(2).toLowerCase()) {
            Level.A1.stringId -> {
                binding.myFavouriteLevelImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.a1
                    )
                )
            }
            Level.A2.stringId -> {
                binding.myFavouriteLevelImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.a2
                    )
                )
            }
            Level.B1.stringId -> {
                binding.myFavouriteLevelImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.b1
                    )
                )
            }
            Level.B2.stringId -> {
                binding.myFavouriteLevelImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.b2
                    )
                )
            }
        }

        binding.myFavouriteTitle.text = serie.title?.getTranslatedText(language) ?: ""
        binding.downloadedStatusIcon.changeVisibility(serie.isDownloaded)
        // The size is computed with savedSeriesQuality and assigned even when showSize hides the
        // label.
        val sizeLabel = serie.getFormattedSerieContentSize(serie.savedSeriesQuality)
        binding.sizeLabel.text = sizeLabel
        binding.sizeLabel.changeVisibility(showSize)

        val skills = getSkills(serie, language)
        binding.myFavouriteExercises.text = skills

        // Setting a new listener on every bind replaces the old one, so a recycled row reports
        // only its current series.
        binding.myFavouriteItem.setOnClickListener { listener.onSerieClicked(serie) }
    }

    /**
     * The skills line is built in three steps. Entries are filtered, then kept only once per
     * translated first skill, then joined with a middle dot. For example, three exercises whose
     * first skills translate to X, X and Y give two entries.
     */
    private fun getSkills(
        serie: Series,
        language: Language
    ) = serie.exercises?.values.orEmpty()
        // Listening and watching exercises are only listed for flash series
        .filterNot {
            if (serie.isFlash) {
                false
            } else {
                // A missing skill gives null here, so that exercise passes the filter and is kept.
                val skillName = it.skills?.getOrNull(0)?.getOrNull(0)?.value
                skillName == "Écouter" || skillName == "Regarder"
            }
        }
        .distinctBy { it.skills?.getOrNull(0)?.getOrNull(0)?.getTranslatedText(language) }
        .joinToString(" \u00b7 ") { getStringSkills(it.skills, language) }

    private fun getStringSkills(
        skills: List<SkilList>?,
        language: Language
    ): String {
        // Only the first skill list is used. With two or more entries the result reads "Head : a,
        // b"; with one, just that entry. A null single entry yields the text "null", and a null or
        // empty outer list, or an empty first list, yields "".
        return skills?.firstOrNull()?.takeIf { it.isNotEmpty() }?.let { firstAccumulation ->
            if (firstAccumulation.size > 1)
                (firstAccumulation[0]?.getTranslatedText(language)
                    ?: "").toString() + " : " + firstAccumulation.drop(1).joinToString(", ") {
                    // A null entry after the head becomes an empty slot, so the result reads "Head
                    // : , b".
                    it?.getTranslatedText(language) ?: ""
                }
            else
                firstAccumulation[0]?.getTranslatedText(language).toString()
        }.orEmpty()
    }
}
