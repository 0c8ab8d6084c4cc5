/*
 * Maps a fixed set of topic labels to illustration drawables, so callers can check whether a label
 * belongs to the set and resolve its image from a Context.
 */
package com.sollevia.tv5.alf.premiereClasses

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.sollevia.tv5.alf.R

enum class PremiereClass(val description: kotlin.String, val image: kotlin.Int) {

    Salutations("Les salutations", R.drawable.illustration_les_salutations),
    Loisirs("Les loisirs", R.drawable.illustration_les_loisirs),
    Logement("Le logement", R.drawable.illustration_le_logement),
    Repas("Les repas", R.drawable.illustration_les_repas),
    Travail("Le travail", R.drawable.illustration_le_travail),
    Sante("La santé", R.drawable.illustration_la_sante),
    Voyages("Les voyages", R.drawable.illustration_les_voyages);

    companion object {
        fun getPremiereClassDrawable(context: Context, description: String): Drawable? {
            // singleOrNull gives null when no entry, or more than one, has this description, so an
            // unknown label returns null instead of throwing; otherwise ContextCompat loads the
            // stored resource id.
            return values().singleOrNull { it.description == description }?.image?.let {
                ContextCompat.getDrawable(
                    context, it
                )
            }
        }

        /**
         * Matching is exact and case-sensitive, and a null description never matches because every
         * entry's description is non-null.
         */
        fun contains(description: kotlin.String?) = values().any { it.description == description }
    }
}
