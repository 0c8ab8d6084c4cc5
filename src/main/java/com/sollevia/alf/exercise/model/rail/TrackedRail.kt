/*
 * Pairs a home rail with the view and list that display it.
 */
package com.sollevia.alf.exercise.model.rail

import android.view.View
import androidx.recyclerview.widget.RecyclerView

data class TrackedRail(var rail: HomeRail, val railLayout: View, val recyclerView: RecyclerView)
