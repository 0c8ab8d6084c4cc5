/*
 * Binds a list of memo summaries to RecyclerView rows. Each view holder receives the preferences
 * and the click listener, and later pages are appended through addItems.
 */
package com.sollevia.tv5.alf.memos.memosByCategory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.memos.model.MemosSummary
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.databinding.MemosByCategoryItemBinding

class MemosByCategoryItemAdapter(private var memosSummary: List<MemosSummary>, val preferences: AppPreferences, val listener: MemosByCategClickListener?) : RecyclerView.Adapter<MemosByCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemosByCategoryViewHolder {
        val binding = MemosByCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemosByCategoryViewHolder(binding, preferences, listener)
    }

    override fun getItemCount() = memosSummary.size

    override fun onBindViewHolder(holder: MemosByCategoryViewHolder, position: Int) {
        holder.bind(memosSummary[position])
    }

    fun addItems(newItems: List<MemosSummary>) {
        val curSize = this.memosSummary.size
        // On a read-only List var, += builds a new list and reassigns it, leaving the
        // constructor's list unchanged.
        this.memosSummary += newItems
        // Example: 10 items plus 5 new notifies insertion at positions 10 to 14. The notification
        // comes after the reassignment so getItemCount already includes the new items.
        notifyItemRangeInserted(curSize, newItems.size)
    }

    interface MemosByCategClickListener {
        fun onMemosByCategClick(memosSummary: MemosSummary)
    }
}
