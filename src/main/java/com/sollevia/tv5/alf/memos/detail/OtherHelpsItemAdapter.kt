/*
 * Feeds a RecyclerView with one card per MemosSummary. Each view holder is inflated from the
 * more-helps item layout and given the shared preferences and click listener, and binding just
 * hands the summary at that position to the holder.
 */
package com.sollevia.tv5.alf.memos.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.memos.model.MemosSummary
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.databinding.MemosDetailsMoreHelpsItemBinding

class OtherHelpsItemAdapter(
    private var memosSummary: List<MemosSummary>,
    val preferences: AppPreferences,
    val listener: OtherHelpsItemClickListener?
) : RecyclerView.Adapter<OtherHelpsItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherHelpsItemViewHolder {
        val binding = MemosDetailsMoreHelpsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OtherHelpsItemViewHolder(binding, preferences, listener)
    }

    override fun getItemCount() = memosSummary.size
    override fun onBindViewHolder(holder: OtherHelpsItemViewHolder, position: Int) = holder.bind(memosSummary[position])

    /**
     * Implemented by the host to open a clicked summary. The adapter accepts null, and then clicks
     * do nothing.
     */
    interface OtherHelpsItemClickListener {
        fun onOtherHelpsItemClick(memosSummary: MemosSummary)
    }
}
