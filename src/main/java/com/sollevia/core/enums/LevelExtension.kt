/*
 * Gives each Level a string resource for its name and a drawable, each chosen by an exhaustive
 * when with no else branch.
 */
package com.sollevia.core.enums

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.level.Level

fun Level.resourceId(): Int = when (this) {
    Level.A1 -> R.string.a1_level_name
    Level.A2 -> R.string.a2_level_name
    Level.B1 -> R.string.b1_level_name
    Level.B2 -> R.string.b2_level_name
}

/**
 * Loads the drawable through the given context, so the result follows that context's resources and
 * theme. The return type is nullable to pass on getDrawable's result unchanged.
 */
fun Level.drawable(context: Context): Drawable? = when (this) {
    Level.A1 -> ContextCompat.getDrawable(context, R.drawable.a1_level)
    Level.A2 -> ContextCompat.getDrawable(context, R.drawable.a2_level)
    Level.B1 -> ContextCompat.getDrawable(context, R.drawable.b1_level)
    Level.B2 -> ContextCompat.getDrawable(context, R.drawable.b2_level)
}
