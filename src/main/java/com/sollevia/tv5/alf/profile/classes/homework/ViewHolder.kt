/*
 * Fills one homework series row from a Series: expiry text, status badges, download icon,
 * thumbnail, level badge, a themes line and a deadline line. bind is the only entry point and
 * calls setupThemes and checkDueTime, which write into the same binding. A disabled row is dimmed
 * and shows the date the homework ended instead of the time left. Clicking the row passes the
 * series to the listener.
 */
package com.sollevia.tv5.alf.profile.classes.homework

import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import com.sollevia.alf.enums.Language
import com.sollevia.alf.enums.SeriesStatus
import com.sollevia.alf.exercise.model.data.TranslationStyleHelper
import com.sollevia.alf.series.model.Series
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.printddMMyyyy
import com.sollevia.core.utils.CommonViewHolder
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewHomeworkSerieItemBinding
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.level.Level
import org.joda.time.DateTime

class ViewHolder(
        val binding: ViewHomeworkSerieItemBinding,
        val listener: SerieClickListener,
        val language: Language,
        resources: Resources,
        val imageLoader: ImageLoader
) : CommonViewHolder(binding.root, resources) {

    fun bind(series: Series, language: Language, isDisabled: Boolean) {
        val file: String? = series.vignette?.file
        val expirationTimeText = getExpirationTimeText(series.expirationDate())
        binding.daysToExpire.run {
            text = expirationTimeText
            // The expiry label is hidden when getExpirationTimeText returns null or blank text.
            changeVisibility(!expirationTimeText.isNullOrBlank())
        }
        binding.finishedLayout.changeVisibility(series.status == SeriesStatus.Finished)
        binding.serieStatus.changeVisibility(series.status == SeriesStatus.InProgress)
        binding.downloadedStatusIcon.changeVisibility(series.isDownloaded)
        // URLUtil.isValidUrl returns false for null, so orEmpty below only satisfies the non-null
        // parameter type. With no valid URL, no image is loaded.
        if (URLUtil.isValidUrl(file)) {
            imageLoader.loadFittedCenter(
                    file.orEmpty(),
                    binding.seriesDetailsImage,
                    R.drawable.logo_tv5_placeholder,
                    resources.getDimension(R.dimen.margin_big).toInt()
            )
        }
        // Only the first two characters are compared, lowercased, against each Level's stringId.
        // For example, a value of "B2 Avancé" becomes "b2". A value that matches none leaves
        // levelImage unchanged.
        series.level?.value?.take(2)?.lowercase()?.let {
            when (it) {
                Level.A1.stringId -> binding.levelImage.setImageDrawable(
                        ContextCompat.getDrawable(binding.root.context, R.drawable.a1)
                )

                Level.A2.stringId -> binding.levelImage.setImageDrawable(
                        ContextCompat.getDrawable(binding.root.context, R.drawable.a2)
                )

                Level.B1.stringId -> binding.levelImage.setImageDrawable(
                        ContextCompat.getDrawable(binding.root.context, R.drawable.b1)
                )

                Level.B2.stringId -> binding.levelImage.setImageDrawable(
                        ContextCompat.getDrawable(binding.root.context, R.drawable.b2)
                )
            }
        }
        setupThemes(series)
        // The title uses the language passed to bind, while setupThemes uses the language given to
        // the constructor.
        binding.serieTitleText.text = series.title?.getTranslatedText(language)
        checkDueTime(series.homeworkDueTimestamp, isDisabled)
        if (isDisabled) {
            binding.root.alpha = 0.4f
        }
        binding.root.setOnClickListener {
            listener.onSerieClicked(series)
        }
    }

    /**
     * Builds the line "THEME1 • THEME2 • COLLECTION" with every translated text uppercased. For
     * example, themes [Voyage, Cuisine] and collection Quotidien give "VOYAGE • CUISINE •
     * QUOTIDIEN". Only the theme part, including its trailing " • ", is bold.
     */
    private fun setupThemes(series: Series) {
        val themeSb = SpannableStringBuilder()
        series.themes?.forEach {
            themeSb.append(TranslationStyleHelper.spannableToUpperCase(it.getTranslatedText(language)))
            themeSb.append(" • ")
        }

        // The bold span is set before the collection is appended, and EXCLUSIVE_EXCLUSIVE keeps it
        // from growing over text appended after its end, so the collection name stays regular
        // weight.
        themeSb.setSpan(StyleSpan(Typeface.BOLD), 0, themeSb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val series = TranslationStyleHelper.spannableToUpperCase(series.collection?.getTranslatedText(language))
        // A missing collection or translation appends nothing, so the line ends with " • " when
        // there are themes.
        themeSb.append(series ?: "")
        binding.serieThemeText.text = themeSb
    }

    // dueTimestamp is expressed in seconds
    private fun checkDueTime(dueTimestamp: Long?, isDisabled: Boolean) {
        // With no due time, deadlineText is left as it was.
        if (dueTimestamp == null) {
            return
        }

        if (isDisabled) {
            // The timestamp is converted from seconds to the milliseconds that DateTime expects,
            // then formatted as a day-month-year date.
            val dateTime = DateTime(dueTimestamp * 1000)
            binding.deadlineText.text = resources.getString(R.string.homework_terminated_since, dateTime.printddMMyyyy())
            return
        }
        // Seconds left = due time minus now in seconds. For example, due 1_000_000 and now
        // 999_000_000 ms gives 1000. A past deadline gives a negative value, which is passed to
        // getRemainingTimeText unchanged.
        val remainingTimeInSeconds = (dueTimestamp - DateTime.now().millis / 1000).toInt()
        binding.deadlineText.text = resources.getString(R.string.homework_due_in, getRemainingTimeText(remainingTimeInSeconds))
    }
}
