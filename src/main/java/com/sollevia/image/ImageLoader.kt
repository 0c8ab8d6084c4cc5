/*
 * Loads images into ImageViews through one Picasso instance, and load(url, res) chooses the source
 * for every other method. A blank or "null" URL loads the given resource. When offline, a saved
 * local file for the URL is used if one exists. Otherwise the network URL is loaded. The fitted
 * variants add scaling and error handling around that request, and loadFitWidthAdjustHeight scales
 * the bitmap to the view's measured width and resizes views to match it.
 */
package com.sollevia.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import com.squareup.picasso.Transformation
import com.sollevia.core.db.SavedMediaRepository
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.gone
import com.sollevia.core.network.NetworkService
import com.sollevia.core.storage.StorageService
import java.util.Random
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImageLoader @Inject constructor(
  val context: Context,
  val logger: Logger,
  val networkService: NetworkService,
  val storageService: StorageService,
  val mediaRepository: SavedMediaRepository
) {

  // random suffix makes every transformation key unique
  val random = Random()
  val picasso = Picasso.Builder(context).build()

  @SuppressLint("CheckResult")
  fun load(url: String, target: ImageView, errorImage: Int) {
    load(url, errorImage).into(target)
  }

  @SuppressLint("CheckResult")
  fun loadFittedCenter(url: String,
                       target: ImageView,
                       errorImage: Int,
                       errorPadding: Int = 0,
                       progressBar: ProgressBar? = null) {
    // The same errorImage serves both as the resource shown for a blank URL and as the error
    // drawable when the request fails.
    load(url, errorImage).error(errorImage).fit().centerCrop().into(target, object : Callback {
      override fun onSuccess() {
        progressBar?.gone()
      }

      override fun onError(e: Exception?) {
        progressBar?.gone()
        // On error, padding plus FIT_CENTER show the error drawable whole and inset instead of
        // cropped like the real image.
        target.setPadding(errorPadding, errorPadding, errorPadding, errorPadding)
        target.scaleType = ImageView.ScaleType.FIT_CENTER
      }
    })
  }

  @SuppressLint("CheckResult")
  fun loadFittedInside(url: String,
                       target: ImageView,
                       errorImage: Int,
                       errorPadding: Int = 0,
                       progressBar: ProgressBar? = null) {
    load(url, errorImage).error(errorImage).fit().centerInside().into(target, object : Callback {
      override fun onSuccess() {
        progressBar?.gone()
      }

      override fun onError(e: Exception?) {
        progressBar?.gone()
        target.setPadding(errorPadding, errorPadding, errorPadding, errorPadding)
        target.scaleType = ImageView.ScaleType.FIT_CENTER
      }
    })
  }

  fun loadFitWidthAdjustHeight(
    url: String,
    target: ImageView,
    errorImage: Int,
    adjustHeight: List<View> = listOf(),
    originalBitmapDownloaded: (Int, Int) -> Unit = { _, _ -> },
    bitmapLoadedIntoView: () -> Unit = {}
  ) {

    val targetBitmap = object : Target {

      override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        e?.let { logger.error(e) } ?: logger.error("BITMAP Unknown error loading image")
      }

      override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {

        logger.debug("Loading BITMAP with custom size: " + bitmap.width + " " + bitmap.height)

        // The view and each view in adjustHeight take the bitmap's pixel size as layout size, so a
        // source already scaled to the view width fixes the height.
        adjustSize(target, bitmap.width, bitmap.height)
        adjustHeight.forEach {
          adjustSize(it, bitmap.width, bitmap.height)
        }

        val result = BitmapDrawable(target.context.resources, bitmap)
        target.setImageDrawable(result)
        // Drops the reference kept in the tag once the bitmap is shown; on failure the tag keeps
        // holding the target.
        target.tag = null
        bitmapLoadedIntoView()
      }

      override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        // nothing to do before loading
      }
    }

    // keeps a strong reference to the target while Picasso loads
    target.tag = targetBitmap

    load(url, errorImage)
      .transform(object : Transformation {
        // Because the key differs on each call, Picasso's memory cache never matches a previous
        // transformed result, so the transform runs again every time.
        override fun key() = url + "_" + random.nextInt()

        override fun transform(source: Bitmap): Bitmap {
          logger.debug("Transforming BITMAP source " + source.width + " " + source.height)
          originalBitmapDownloaded(source.width, source.height)
          val width = target.measuredWidth
          // Keeps the aspect ratio: a 1000x600 source on a 400-pixel-wide view gives 400 * 600 /
          // 1000 = 240.
          val height = (width.toFloat() * source.height / source.width).toInt()
          // Before the view is measured, its width is 0, so the source is returned unscaled.
          return if (width > 0 && height > 0) {
            val scaledBitmap = Bitmap.createScaledBitmap(source, width, height, true)
            // createScaledBitmap can return the source itself when the size already matches, and
            // that bitmap must not be recycled.
            if (scaledBitmap !== source) {
              source.recycle()
            }
            logger.debug("Transforming BITMAP final " + scaledBitmap.width + " " + scaledBitmap.height)
            scaledBitmap
          } else {
            source
          }
        }
      })
      .into(targetBitmap)
  }

  private fun adjustSize(target: View, width: Int, height: Int) {
    // Assigning layoutParams back is what requests a new layout; this requires the view to already
    // have layout params.
    target.layoutParams = target.layoutParams.also { layout ->
      layout.width = width
      layout.height = height
    }
  }

  fun load(url: String, @DrawableRes placeholderRes: Int): RequestCreator = when {
    url.isBlank() || url == "null" -> picasso.load(placeholderRes)
    !networkService.isConnected() -> {
      // When offline, the first saved record is used; a missing record, path or file falls back to
      // the network URL.
      val media = mediaRepository.getSavedMediaByUrl(url).firstOrNull()
      val file = media?.path?.let { storageService.getFile(it) }
      if (file != null) {
        picasso.load(file)
      } else {
        picasso.load(url)
      }
    }
    else -> picasso.load(url)
  }
}
