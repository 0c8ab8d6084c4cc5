/*
 * Turns a list of WorkGroup classes into rows. Each row is a ViewHolder built on an inflated
 * ViewClassItemBinding and filled by position. The same click listener, resources and context are
 * handed to every holder.
 */
package com.sollevia.tv5.alf.profile.classes

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sollevia.alf.classes.model.WorkGroup
import com.sollevia.core.utils.CommonAdapter
import com.sollevia.tv5.alf.databinding.ViewClassItemBinding

class ClassesAdapter(
    val resources: Resources,
    val classes: List<WorkGroup>,
    val listener: ClassesClickedListener,
    val context: Context
) : CommonAdapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without attaching, so the parent only supplies layout params.
        val binding = ViewClassItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, listener, resources, context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(classes[position])
    }

    override fun getItemCount(): Int {
        return classes.size
    }
}
