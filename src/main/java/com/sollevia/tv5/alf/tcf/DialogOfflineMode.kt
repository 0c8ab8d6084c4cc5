/*
 * A dialog whose close and got-it buttons both just dismiss it. The view binding is inflated and
 * set as content in the constructor, so callers can reach its views before the dialog is shown.
 */
package com.sollevia.tv5.alf.tcf

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout

import com.sollevia.tv5.alf.databinding.DialogOfflineModeBinding

class DialogOfflineMode(context: Context, style: Int) : Dialog(context, style) {
    val binding: DialogOfflineModeBinding = DialogOfflineModeBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.gotItButton.setOnClickListener { dismiss() }
    }

    /**
     * Moves the close button to the top only when its layout params are LinearLayout params; any
     * other layout leaves it unchanged.
     */
    fun displayRtl() {
        (binding.closeButton.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
            params.gravity = Gravity.TOP
        }
    }
}
