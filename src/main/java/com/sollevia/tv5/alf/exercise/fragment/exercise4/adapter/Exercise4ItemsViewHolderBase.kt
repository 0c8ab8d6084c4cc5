/*
 * Helpers that exercise 4 view holders call from their own bind to fill an image, an audio button
 * and a text view from an item's objects. Each view is hidden when its content is missing. Images
 * load through the ImageLoader, and text is styled with a paint from GraphicsService for each
 * object. loadText reads whether the audio button is visible, so loadAudio has to run first.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.extension.findAudio
import com.sollevia.tv5.alf.exercise.extension.findImage
import com.sollevia.tv5.alf.exercise.extension.getSpannableStringBuilder
import com.sollevia.tv5.alf.exercise.render.GraphicsService

abstract class Exercise4ItemsViewHolderBase(val resources: Resources,
                                            val imageLoader: ImageLoader,
                                            val view: View,
                                            val listener: Exercise4NotPairedItemListener,
                                            val graphicsService: GraphicsService) : RecyclerView.ViewHolder(view) {

    /**
     * Only a valid URL shows the view. A missing image gives a null URL, which URLUtil.isValidUrl
     * rejects, so the view is hidden; orEmpty only satisfies the non-null parameter.
     */
    protected fun loadImage(questionItems: Exercise4NotPairedItem, imageView: ImageView) {
        val imageUrl  = questionItems.items.findImage()?.url
        if (URLUtil.isValidUrl(imageUrl)) {
            imageView.visible()
            imageLoader.loadFittedCenter(imageUrl.orEmpty(), imageView, R.drawable.logo_tv5_placeholder)
        } else {
            imageView.gone()
        }
    }

    /**
     * The click handler passes the audio and the optional spinner to the listener, which handles
     * playback. With no audio object the button is hidden.
     */
    protected fun loadAudio(questionsTypes: Exercise4NotPairedItem, imageView: ImageView, progressBar: ProgressBar?) {
        val sound: Audio? = questionsTypes.items.findAudio()
        sound?.let {
            imageView.visible()
            imageView.setOnClickListener {
                listener.AudioClicked(sound, progressBar)
            }
        } ?: imageView.gone()
    }

    protected fun loadText(questionsTypes: Exercise4NotPairedItem, textView: TextView, audioAvailable: Boolean) {
        val text = questionsTypes.items.getSpannableStringBuilder {
            obj, colorOverride -> graphicsService.getPaintForObject(obj, colorOverride)
        }
        when {
            // Real text takes priority. An item with only audio gets the listen prompt so the cell
            // is not blank, and with neither the view is hidden.
            text.isNullOrBlank().not() -> {
                textView.visible()
                textView.text = text
            }
            audioAvailable -> {
                textView.visible()
                textView.text = resources.getText(R.string.listen_sound_media)
                if(this is Exercise4NotPairedItemsViewHolder) textView.setTextColor(resources.getColorStateList(R.color.light_grey_font_color_selector))
            }
            else -> textView.gone()
        }
    }

    protected fun adjustLayoutParams(view: View) {
        // The cast requires the view's parent to be a LinearLayout. Zero weight with wrap-content
        // height stops the view stretching to a weighted share.
        with(view.layoutParams as LinearLayout.LayoutParams) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            weight = 0.0f
        }
    }
}
