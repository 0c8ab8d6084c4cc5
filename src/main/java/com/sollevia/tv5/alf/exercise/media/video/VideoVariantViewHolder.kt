/*
 * Keeps the inflated row binding so the variant adapter can reach the row's views directly.
 */
package com.sollevia.tv5.alf.exercise.media.video

import androidx.recyclerview.widget.RecyclerView
import com.sollevia.tv5.alf.databinding.ViewVideoVeriantItemBinding

class VideoVariantViewHolder(val binding: ViewVideoVeriantItemBinding) : RecyclerView.ViewHolder(binding.root)
