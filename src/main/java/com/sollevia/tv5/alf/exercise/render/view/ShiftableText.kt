/*
 * Wraps a bound shiftable item layout whose text can be moved with left and right buttons. The
 * buttons appear only while the item is selected and is not at the matching end of the sequence.
 * Background resources are applied to the inner text view rather than to this layout.
 */
package com.sollevia.tv5.alf.exercise.render.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sollevia.core.extension.changeVisibility
import com.sollevia.tv5.alf.databinding.ViewShiftableItemBinding
import com.sollevia.tv5.alf.exercise.render.ShiftableView

class ShiftableText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    buttonsMode: ShiftButtonsUpdateMode = ShiftButtonsUpdateMode.UpdateManyTimes
) : LinearLayout(context, attrs), ShiftableView {

    override var isFirst: Boolean = false
    override var isLast: Boolean = false
    private var _binding: ViewShiftableItemBinding? = null
    val binding: ViewShiftableItemBinding get() = _binding!!
    var buttonsMode: ShiftButtonsUpdateMode = buttonsMode
        private set

    init {
        val inflater = LayoutInflater.from(context)
        _binding = ViewShiftableItemBinding.inflate(inflater, this, true)
    }


    override fun setBackgroundResource(resid: Int) {
        binding.shiftableText.setBackgroundResource(resid)
    }

    /**
     * Under UpdateOneTime the buttons are updated on the first selection change only, after which
     * the mode becomes DontUpdate for good.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (buttonsMode != ShiftButtonsUpdateMode.DontUpdate) {
            updateShiftButtonsVisibility()
            if(buttonsMode == ShiftButtonsUpdateMode.UpdateOneTime) {
                buttonsMode = ShiftButtonsUpdateMode.DontUpdate
            }
        }
    }

    fun setTextColor(colors: ColorStateList) {
        binding.shiftableText.setTextColor(colors)
    }

    /**
     * Can be called directly when the mode is DontUpdate; for example, a selected first item shows
     * only the right button.
     */
    fun updateShiftButtonsVisibility() {
        binding.buttonLeft.changeVisibility(isSelected && !isFirst)
        binding.buttonRight.changeVisibility(isSelected && !isLast)
    }
}
