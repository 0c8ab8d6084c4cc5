package com.sollevia.tv5.alf.exercise.media

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.LinearLayout
import com.sollevia.alf.exercise.model.media.ExerciseMedia
import com.sollevia.tv5.alf.databinding.MediaPickerDropdownItemBinding
import com.sollevia.tv5.alf.databinding.ViewMediaSwitcherBinding
import com.sollevia.tv5.alf.databinding.ViewSpinnerWithImageDropdownItemBinding
import com.sollevia.tv5.alf.exercise.extension.resourceId

/**
 * Drop-down under the media header that picks which of an exercise's media is shown; the listener
 * gets the picked position.
 */
class MediaSwitcherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = ViewMediaSwitcherBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: (Int) -> Unit = {}
    private var selectedPosition = 0

    init {
        binding.mediaSwitchSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner also reports its initial selection, which is already displayed.
                if (position != selectedPosition) {
                    selectedPosition = position
                    listener(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun setMediaItems(items: List<ExerciseMedia>) {
        selectedPosition = 0
        binding.mediaSwitchSpinner.adapter = MediaAdapter(items)
    }

    private inner class MediaAdapter(val items: List<ExerciseMedia>) : BaseAdapter() {
        override fun getCount() = items.size

        override fun getItem(position: Int) = items[position]

        override fun getItemId(position: Int) = position.toLong()

        private fun label(position: Int) = context.getString(items[position].convertedType.resourceId())

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val binding = convertView?.let { ViewSpinnerWithImageDropdownItemBinding.bind(it) }
                ?: ViewSpinnerWithImageDropdownItemBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.text.text = label(position)
            return binding.root
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val binding = convertView?.let { MediaPickerDropdownItemBinding.bind(it) }
                ?: MediaPickerDropdownItemBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.text1.text = label(position)
            return binding.root
        }
    }
}
