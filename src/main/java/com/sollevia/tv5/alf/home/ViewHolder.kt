/*
 * Fills one series row from a Series: status badges, expiry text, cover image, theme, title and
 * download icon. It also sends clicks to the listener. bind does all the work and runs on every
 * onBindViewHolder call for this holder.
 */
package com.sollevia.tv5.alf.home

import android.content.res.Resources
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.enums.SeriesStatus
import com.sollevia.alf.exercise.model.data.TranslationStyleHelper
import com.sollevia.alf.series.model.Series
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.utils.CommonViewHolder
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R

class ViewHolder(val view: View,
                 val listener: SerieClickListener,
                 resources: Resources,
                 val imageLoader: ImageLoader,
                 val isLargeItem: Boolean) : CommonViewHolder(view, resources) {

    fun bind(language: Language, serie: Series) {
        val cover = serie.vignette?.file
        // Only the large variant limits the title to one line and uses the decreased item height.
        // Nothing here sets these back when isLargeItem is false.
        if (isLargeItem) {
            view.findViewById<TextView>(R.id.serieTitleText).maxLines = 1

            view.findViewById<LinearLayout>(R.id.itemLayout).apply {
                layoutParams.height = resources.getDimension(R.dimen.serie_item_height_decreased).toInt()
            }
        }

        // Finished shows the finished overlay and InProgress shows the status label; any other
        // status hides both.
        view.findViewById<RelativeLayout>(R.id.finishedLayout).changeVisibility(
                serie.status == SeriesStatus.Finished)
        view.findViewById<TextView>(R.id.serieStatus).changeVisibility(
                serie.status == SeriesStatus.InProgress)

        // Null or blank expiration text hides the days field rather than leaving it visible and
        // empty.
        val expirationTimeText = getExpirationTimeText(serie.expirationDate())
        view.findViewById<TextView>(R.id.daysToExpire).text = expirationTimeText
        view.findViewById<TextView>(R.id.daysToExpire).changeVisibility(!expirationTimeText.isNullOrBlank())

        // Only a non-empty cover path is loaded. It uses the placeholder drawable and margin_big
        // converted to an int.
        if (!TextUtils.isEmpty(cover)) {
            imageLoader.loadFittedCenter(cover!!, view.findViewById(R.id.seriesDetailsImage), R.drawable.logo_tv5_placeholder, resources.getDimension(R.dimen.margin_big).toInt())
        }

        // Only the first theme is shown. Its translated text is cast to Spanned, so
        // getTranslatedText must return a Spanned here, and it is then uppercased. With no themes,
        // the theme text is not set.
        if (!serie.themes.isNullOrEmpty()) {
            val themeText = serie.themes!![0].getTranslatedText(language) as Spanned
            val upperCaseText = TranslationStyleHelper.spannableToUpperCase(themeText)
            view.findViewById<TextView>(R.id.serieThemeText).text = upperCaseText
        }
        view.findViewById<TextView>(R.id.serieTitleText).text =
            serie.title?.getTranslatedText(language)

        view.findViewById<ImageView>(R.id.downloadedStatusIcon).changeVisibility(serie.isDownloaded())

        // A new listener is set on every bind, so a click reports the series bound most recently.
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                listener.onSerieClicked(serie)
            }
        })
    }
}
