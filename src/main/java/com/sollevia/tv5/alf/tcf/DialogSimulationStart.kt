/*
 * A dialog asking the user to start a simulation. Its close and leave buttons dismiss it. The
 * start button is wired only through setStartButton, which runs the caller's action and then
 * dismisses.
 */
package com.sollevia.tv5.alf.tcf

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout

import com.sollevia.tv5.alf.databinding.DialogSimulationStartBinding

class DialogSimulationStart(context: Context, style: Int) : Dialog(context, style) {
    val binding: DialogSimulationStartBinding = DialogSimulationStartBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.leavePopup.setOnClickListener { dismiss() }
    }

    /**
     * The action runs before dismiss, so it executes while the dialog is still showing. This class
     * sets no start listener anywhere else.
     */
    fun setStartButton(function: () -> Unit) {
        binding.startTest.setOnClickListener {
            function.invoke()
            dismiss()
        }
    }

    fun displayRtl() {
        (binding.closeButton.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
            params.gravity = Gravity.TOP
        }
    }
}
