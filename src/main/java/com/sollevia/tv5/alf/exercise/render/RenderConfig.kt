/*
 * Holds exercise rendering sizes, colours and drawables as one injected singleton. Sizes are kept
 * as dp or sp constants and turned into rounded pixel ints on demand by multiplying by the
 * display's scaled density. A few sizes come straight from dimension resources instead.
 */
package com.sollevia.tv5.alf.exercise.render

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.sollevia.tv5.alf.R
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt

@Suppress("TooManyFunctions")
@Singleton
open class RenderConfig @Inject constructor(
    val context: Context
) {

    // text
    val textSizeSp = 16f // set here the desired text size in sp units
    val textSupSubSizeSp = 12f
    val imageWidthDp = 60
    val imageHeightDp = 45
    val audioSizeDp = 45
    val paddingTopBottomDp = 5f
    val paddingStartEndDp = 5f
    val marginStartEndDp = 2.5f
    val marginStartEndSmallDp = 1f
    val textHeightMultiplier = 1.4f
    val textHeightMultiplierSmallSpacing = 1.3f
    val textWithCasesSingleCaseSizeDp = 25f
    val customEditTextLetterSizeDp = 11f
    val textWithHolesLetterSizeDp = 13f
    val textWithHolesMaxWidth = 10
    val dragDropTextSizePx = 48f
    val emptyLineHeightDp = 15
    val listIndentDp = 20
    val superScriptTextSizeRatio = 0.75f
    val notSupportedText = "NOT SUPPORTED"
    val textColorResource = R.color.exerciseTextColor
    val audioImageResource = R.drawable.bluecercle
    /**
     * Resolved once at construction, unlike getTextColor, which looks its colour up on each call.
     */
    val textWithCasesColor = ResourcesCompat.getColor(context.resources, R.color.textWithCasesTextColor, null)


    /**
     * Every Dp and Sp value here is converted with this one factor, so these sizes follow the
     * user's font scale as well as the screen density.
     */
    val scale = context.resources.displayMetrics.scaledDensity


    /**
     * For example, at scale 2.0 the 20 dp indent becomes 40 px.
     */
    fun listIndentPx(): Int = (listIndentDp * scale).roundToInt()

    fun textSizePx(): Int = (textSizeSp * scale).roundToInt()

    fun paddingTopBottomPx(): Int = (paddingTopBottomDp * scale).roundToInt()

    fun paddingStartEndPx(): Int = (paddingStartEndDp * scale).roundToInt()

    fun marginStartEndPx(): Int = (marginStartEndDp * scale).roundToInt()

    fun marginStartEndSmallPx(): Int = (marginStartEndSmallDp * scale).roundToInt()

    /**
     * getDimension already returns pixels for the current density, so no scale factor is applied
     * here.
     */
    fun marginSmallPx(): Int = context.resources.getDimension(R.dimen.margin_small).roundToInt()

    fun imageWidthPx(): Int = (imageWidthDp * scale).roundToInt()

    fun imageHeightPx(): Int = (imageHeightDp * scale).roundToInt()

    fun audioSizePx(): Int = (audioSizeDp * scale).roundToInt()

    fun getTextColor() = ContextCompat.getColor(context, textColorResource)


    /**
     * Icon width plus its padding plus start and end padding, for example 32 + 20 + 10 * 2 = 72 at
     * scale 2.0.
     */
    fun pairedAnswerVariantEx14DrawableWidth(): Int =
        (scale * 16f).roundToInt() + pairedAnswerVariantEx14DrawablePadding() + paddingStartEndPx() * 2

    fun pairedAnswerVariantEx14DrawablePadding(): Int = (scale * 10f).roundToInt()

    fun textWithCasesSingleCaseSizePx() = (textWithCasesSingleCaseSizeDp * scale).roundToInt()

    fun textWithHolesLetterSizePx() = (textWithHolesLetterSizeDp * scale).roundToInt()

    fun customEditTextLetterSizePx() = (customEditTextLetterSizeDp * scale).roundToInt()

    fun dragDropTextSizePx() = (dragDropTextSizePx * scale).roundToInt()

    fun dragDropImageSizePx(): Int = context.resources.getDimension(R.dimen.dragDropImageWidth).roundToInt()

    /**
     * getDimensionPixelSize returns whole pixels, so no further rounding is needed.
     */
    fun shiftButtonDiameterPx(): Int = context.resources.getDimensionPixelSize(R.dimen.ex13ShiftButtonDiameter)

    /**
     * The button's diameter plus its margin, giving the horizontal space one shift button takes.
     */
    fun shiftButtonWidthPx(): Int =
        shiftButtonDiameterPx() + context.resources.getDimensionPixelSize(R.dimen.ex13ShiftButtonMargin)


    fun emptyLineHeightPx(): Int = (emptyLineHeightDp * scale).roundToInt()

    /**
     * Seven scaled units, for example 14 px at scale 2.0.
     */
    fun additionalMarginForSubOrSupScript() = (scale * 7).roundToInt()

}
