/*
 * Visibility helpers, a grayscale layer and callbacks deferred until the view has a measured size.
 * The wait helpers add a global layout listener that removes itself after its first successful
 * call, so f runs at most once per registration.
 */
package com.sollevia.core.extension

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.ViewTreeObserver

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

/**
 * The distinct JVM names keep these from clashing with the extension versions, whose static
 * signatures are the same.
 */
@JvmName("visibleView")
fun visible(view: View) = view.visible()

@JvmName("goneView")
fun gone(view: View) = view.gone()

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

infix fun View.changeVisibility(visibility: Boolean) = if (visibility) visible() else gone()

/**
 * GONE and INVISIBLE both become VISIBLE, but VISIBLE always becomes GONE, so toggling twice does
 * not restore INVISIBLE.
 */
fun View.toggleVisibility() {
    if (this.visibility == View.GONE || this.visibility == View.INVISIBLE) {
        visible()
    } else gone()
}

/**
 * Zero saturation in the paint's color filter makes the hardware layer draw the view and its
 * children in grayscale.
 */
fun View.setGrayScaleLayerType() {
    val matrix = ColorMatrix()
    val paint = Paint()

    matrix.setSaturation(0f)
    paint.colorFilter = ColorMatrixColorFilter(matrix)
    setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}

/**
 * Runs f at once if the view already has width; otherwise it runs on the first layout pass with a
 * positive measured width, and height is not checked.
 */
inline fun View.waitForLayoutWidth(crossinline f: () -> Unit) {
    if (measuredWidth > 0) {
        f()
        return
    }

    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0) {
                f()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    })
}

inline fun View.waitForLayoutWidthAndHeight(crossinline f: () -> Unit) {
    if (measuredWidth > 0 && measuredHeight > 0) {
        f()
        return
    }

    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                f()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    })
}

/**
 * Unlike the two helpers above, this always waits for a later layout pass, even when the view is
 * already measured.
 */
inline fun View.waitForLayout(crossinline f: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                f()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    })
}
