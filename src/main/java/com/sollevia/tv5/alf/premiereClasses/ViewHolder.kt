/*
 * Binds one premiere-class filter item into a list row: its translated label, an image chosen from
 * the label's raw value, and a click that hands the item to the listener, if there is one.
 */
package com.sollevia.tv5.alf.premiereClasses

import androidx.recyclerview.widget.RecyclerView

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.databinding.PremiereClassItemBinding

class ViewHolder(val binding: PremiereClassItemBinding,
                 val preferences: AppPreferences,
                 val listener: PremiereClassesAdapter.PremiereClassClickListener?) : RecyclerView.ViewHolder(binding.root) {
    fun bind(premiereClass: FilterItem) {
        // English is used when the stored language preference yields null.
        binding.premiereClassText.text = premiereClass.label.getTranslatedText(preferences.selectedLanguage.get() ?: Language.English)
        binding.premiereClassImage.setImageDrawable(PremiereClass.getPremiereClassDrawable(binding.root.context, premiereClass.label.value ?: ""))
        binding.root.setOnClickListener { listener?.onPremiereClassClick(premiereClass) }
    }
}
