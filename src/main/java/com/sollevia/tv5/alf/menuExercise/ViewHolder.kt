/*
 * Binds one series to a list item: it sizes the item from dimension resources chosen by
 * isSmallItem, and shows or hides the translated title according to itemWithLabel. It also sends
 * clicks to the listener with the isCollection flag and loads the vignette image or a placeholder.
 * Call bind for every item shown, because each call resets the size, title, click handler and
 * image on the reused views.
 */
package com.sollevia.tv5.alf.menuExercise

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.ImageView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.series.model.Series
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.utils.CommonViewHolder
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewExerciseCollectionsItemBinding

class ViewHolder(val binding: ViewExerciseCollectionsItemBinding, val listener: MenuExerciseContract.ExerciseSeriesClickListener, resources: Resources, val imageLoader: ImageLoader, val isSmallItem: Boolean, val itemWithLabel: Boolean, val isCollection:Boolean) : CommonViewHolder(binding.root, resources) {

    fun bind(language: Language, serie: Series) {

        val seriesDetails = serie
        val seriesTitle = seriesDetails.title
        val seriesImageUrl: String? = seriesDetails.vignette?.file

       val rootBinding=binding
        rootBinding.itemLayout.layoutParams.height = bindingLayout()
        rootBinding.itemLayout.layoutParams.width = bindingWidthLayout()
        rootBinding.collectionsTitle.changeVisibility(itemWithLabel)
        // A missing title or a missing translation gives an empty text, so the previous item's
        // title is cleared rather than kept.
        rootBinding.collectionsTitle.text = bindTitle(seriesTitle, language)

        rootBinding.root.setOnClickListener {
            // The click reports the series that was bound in this call, because each bind replaces
            // the previous listener.
            listener.onExerciseSeriesClicked(serie,rootBinding.root.context,isCollection)
        }
        // When the series has no vignette file the placeholder is shown, so a recycled view does
        // not keep the image it last showed.
        rootBinding.seriesDetailsImage.let { bindImage(it, seriesImageUrl) }

    }


    /**
     * getDimension returns pixels as a float and toInt truncates, so 120.7 px becomes 120.
     */
    private fun bindingWidthLayout(): Int {
        val dimen = if (isSmallItem) {
            resources.getDimension(R.dimen.theme_item_width)
        } else {
            resources.getDimension(R.dimen.collections_item_width)
        }
        return dimen.toInt()
    }

    private fun bindingLayout(): Int {
        val layoutHeight = if (isSmallItem) {
            resources.getDimension(R.dimen.theme_item_height)
        } else {
            resources.getDimension(R.dimen.collections_item_height)
        }
        return layoutHeight.toInt()
    }

    private fun bindTitle(seriesTitle: TranslatedText?, language: Language): SpannableStringBuilder {
        // Both a null title and a null translation fall through to an empty builder.
        return seriesTitle?.getTranslatedText(language) ?: SpannableStringBuilder("")
    }


    private fun bindImage(seriesDetailsImage: ImageView, url: String?) {
        if (!TextUtils.isEmpty(url)) {
            // TextUtils.isEmpty is true for null, so the empty-string fallback only satisfies the
            // nullable type. The placeholder is passed to the loader as its placeholder resource.
            imageLoader.loadFittedCenter(url ?: "", seriesDetailsImage, R.drawable.logo_tv5_placeholder)
        } else {
            seriesDetailsImage.setImageResource(R.drawable.logo_tv5_placeholder)
        }
    }

}
