package com.sollevia.core.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the app's list adapters.
 */
abstract class CommonAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>()
