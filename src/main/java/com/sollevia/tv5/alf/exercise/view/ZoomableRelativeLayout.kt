/*
 * Zooms and pans its children by rewriting their layout params from saved unscaled sizes and
 * margins. While the scale is 1, onMeasure records each child's measured size and left/top
 * margins. recalculateSize multiplies those saved values by scaleFactor and adds offsetX/offsetY.
 * Dragging while zoomed adds the finger's movement to the offsets, and limitOffset clamps them.
 * restore returns the scale to 1 and the offsets to 0. The original sizes must be recorded before
 * zooming, because scale only saves them when the new factor is 1.
 */
package com.sollevia.tv5.alf.exercise.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.bilet
import com.sollevia.tv5.alf.exercise.fragment.exercise10.view.TextEditExercise10View
import com.sollevia.tv5.alf.exercise.fragment.exercise15.LetterGridView
import javax.inject.Inject

class ZoomableRelativeLayout : RelativeLayout {

    @Inject
    lateinit var logger: Logger

    /**
     * A value of 1 means unzoomed, and isZoomed tests for anything above 1; scale2x is the only
     * shown caller that raises it.
     */
    private var scaleFactor = 1.0f
    var offsetX = 0.0f
    var offsetY = 0.0f
    var lastX = 0.0f
    var lastY = 0.0f
    /**
     * Unscaled left/top margins and measured sizes, keyed by child view, so each recalculation
     * starts from the originals instead of compounding earlier scaling.
     */
    val position: HashMap<View, Pair<Int, Int>> = HashMap()
    val sizes: HashMap<View, Pair<Int, Int>> = HashMap()

    var touchInterceptionEventMode = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * clipChildren is off so children enlarged past this layout's bounds are still drawn; the
     * injection fills logger, which onTouchEvent uses.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.clipChildren = false
        this.clipToPadding = true

        Tv5AlfApplication.getApplicationComponent(context).inject(this)

        gravity = Gravity.LEFT
        textDirection = View.TEXT_DIRECTION_INHERIT
    }

    fun scale2x() = scale(2.0f)

    fun isZoomed() = scaleFactor > 1.0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Saving only while unscaled keeps layout passes during a zoom from overwriting the
        // originals with already-scaled sizes.
        if (scaleFactor == 1.0f) {
            // Save the original sizes
            saveSizesAndPosition()
        }
    }

    private fun scale(scaleFactor: Float) {
        this.scaleFactor = scaleFactor

        if (this.scaleFactor == 1.0f) {
            // Save the original sizes
            saveSizesAndPosition()
        }

        recalculateSize()
        invalidate()
    }

    private fun saveSizesAndPosition() {
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            sizes[childView] = Pair(childView.measuredWidth, childView.measuredHeight)
            (childView.layoutParams as? LayoutParams)?.let {
                position.put(childView, Pair(it.leftMargin, it.topMargin))
            }
        }
    }

    fun restore() {
        this.scaleFactor = 1.0f
        this.offsetX = 0.0f
        this.offsetY = 0.0f
        recalculateSize()

        invalidate()
    }

    private fun recalculateSize() {
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            (childView.layoutParams as? LayoutParams)?.let { lp ->
                bilet(sizes[childView], position[childView]) { originalSize, originalPosition ->
                    lp.leftMargin = (originalPosition.first * scaleFactor + offsetX).toInt()
                    lp.topMargin = (originalPosition.second * scaleFactor + offsetY).toInt()
                    lp.width = (originalSize.first * scaleFactor).toInt()
                    lp.height = (originalSize.second * scaleFactor).toInt()
                    // Continuing the example, a layout 600 wide gives rightMargin 600 - 50 - 400 =
                    // 150, so the margins and width add up to this layout's measured width.
                    lp.rightMargin = measuredWidth - lp.leftMargin - lp.width
                    lp.bottomMargin = measuredHeight - lp.topMargin - lp.height
                    childView.layoutParams = lp

                    (childView as? TextEditExercise10View)?.scale(scaleFactor)
                    (childView as? LetterGridView)?.scale(scaleFactor)
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Feeding the event to onTouchEvent lets drags that a child would consume still pan the
        // content; the event still goes on to the normal intercept handling.
        if (touchInterceptionEventMode && scaleFactor > 1.0f) {
            onTouchEvent(ev)
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        //Zoom-in is on
        if (scaleFactor > 1.0f) {
            if (event?.action == MotionEvent.ACTION_MOVE) {
                offsetX += (event.x - lastX)
                offsetY += (event.y - lastY)
                limitOffset()
                recalculateSize()
            }
            logger.debug("ZOOM: ${event?.action} $scaleFactor, $offsetX, $offsetY")
            // The last position is stored on every action while zoomed, so ACTION_DOWN sets the
            // start point for the first move; a null event resets it to 0.
            lastX = event?.x ?: 0.0f
            lastY = event?.y ?: 0.0f
        }
        return super.onTouchEvent(event)
    }

    /**
     * Keeps each offset between minus the measured size and 0; for example, with a width of 600,
     * -700 becomes -600 and 20 becomes 0.
     */
    private fun limitOffset() {
        if (offsetX >= 0.0f) {
            offsetX = 0.0f
        }

        if (offsetX <= measuredWidth * -1) {
            offsetX = -1.0f * measuredWidth
        }

        if (offsetY >= 0.0f) {
            offsetY = 0.0f
        }

        if (offsetY <= measuredHeight * -1) {
            offsetY = -1.0f * measuredHeight
        }
    }

    /**
     * Takes positive distances and negates them, so setOffset(100, 50) gives offsets of -100 and
     * -50, shifting the content left and up.
     */
    fun setOffset(x: Float, y: Float) {
        offsetX = x * -1.0f
        offsetY = y * -1.0f
        limitOffset()
        recalculateSize()
    }

}
