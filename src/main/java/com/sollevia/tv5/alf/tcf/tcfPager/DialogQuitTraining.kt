/*
 * A dialog with three buttons: close and continue both just dismiss it, while leave runs whatever
 * callback was last passed to setFinishButton. Two helpers adjust the close button's gravity and
 * swap the title, text and continue label for simulation wording.
 */
package com.sollevia.tv5.alf.tcf.tcfPager

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.DialogQuitTrainingBinding

class DialogQuitTraining(context: Context, style: Int) :
    Dialog(context, style) {

    private var _binding: DialogQuitTrainingBinding? = null
    /**
     * Throws IllegalStateException if _binding is null; the init block sets it before any other
     * member can run, and nothing shown clears it.
     */
    val binding get() = checkNotNull(_binding)

    init {
        _binding = DialogQuitTrainingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.closeButton.setOnClickListener { dismiss() }
        binding.continueTest.setOnClickListener { dismiss() }

    }

    fun setFinishButton(function: () -> Unit) {
        // The leave button does not dismiss the dialog itself, so the callback must do so if
        // needed.
        binding.leaveTest.setOnClickListener { function() }
    }

    fun displayRtl() {
        (binding.closeButton.layoutParams as? LinearLayout.LayoutParams ?:return).gravity=Gravity.TOP
    }

    fun displaySimulationText() {
        binding.warningTitle.text = context.getText(R.string.tcf_simulation_leave_popup_title)
        binding.warningText.text = context.getText(R.string.tcf_simulation_leave_popup_description)
        binding.continueTest.text = context.getText(R.string.tcf_simulation_leave_popup_primary_button_title)
    }
}
