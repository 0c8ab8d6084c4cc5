package com.sollevia.tv5.alf.exercise.media

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewMediaImageGalleryBinding
import com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter.DotIndicatorView
import com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter.SimplePageChangeListener
import javax.inject.Inject

/**
 * Swipeable gallery of images with previous/next buttons; the linked dot indicator follows the
 * shown page.
 */
class MediaGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var imageLoader: ImageLoader

    val binding = ViewMediaImageGalleryBinding.inflate(LayoutInflater.from(context), this, true)
    private var dotIndicatorView: DotIndicatorView? = null
    private var images: List<String> = emptyList()
    private var buttonsEnabled = true

    init {
        Tv5AlfApplication.getApplicationComponent(context).inject(this)
        with(binding) {
            mediaGalleryViewPager.addOnPageChangeListener(SimplePageChangeListener { position ->
                dotIndicatorView?.setCurrentItem(position)
                updateButtons()
            })
            galleryPreviousButton.setOnClickListener { mediaGalleryViewPager.currentItem = mediaGalleryViewPager.currentItem - 1 }
            galleryNextButton.setOnClickListener { mediaGalleryViewPager.currentItem = mediaGalleryViewPager.currentItem + 1 }
        }
    }

    fun setDotIndicatorView(dotIndicatorView: DotIndicatorView) {
        this.dotIndicatorView = dotIndicatorView
    }

    fun loadImages(images: List<String>) {
        this.images = images
        binding.mediaGalleryViewPager.adapter = GalleryAdapter()
        dotIndicatorView?.setSize(images.size)
        updateButtons()
    }

    fun hideButtons() {
        buttonsEnabled = false
        updateButtons()
    }

    fun showButtons() {
        buttonsEnabled = true
        updateButtons()
    }

    private fun updateButtons() {
        val position = binding.mediaGalleryViewPager.currentItem
        if (buttonsEnabled && position > 0) binding.galleryPreviousButton.visible() else binding.galleryPreviousButton.gone()
        if (buttonsEnabled && position < images.size - 1) binding.galleryNextButton.visible() else binding.galleryNextButton.gone()
    }

    private inner class GalleryAdapter : PagerAdapter() {
        override fun getCount() = images.size

        override fun isViewFromObject(view: View, item: Any) = view == item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageLoader.load(images[position], imageView, R.drawable.logo_tv5_placeholder)
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
