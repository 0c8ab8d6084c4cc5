/*
 * Shows a fixed list of memos in a RecyclerView. Each row inflates a MemosItemBinding and wraps it
 * in a ViewHolder along with the preferences, image loader and optional listener. Binding passes
 * the memo at that position to the holder.
 */
package com.sollevia.tv5.alf.memos.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sollevia.alf.memos.model.Memo
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.databinding.MemosItemBinding

class MemosAdapter(
  private val memos: List<Memo>, val preferences: AppPreferences,
  val imageLoader: ImageLoader, val listener: MemosClickListener?
) :
  RecyclerView.Adapter<ViewHolder>() {

  /**
   * MemosHomeFragment implements this and opens the category screen for the tapped memo.
   */
  interface MemosClickListener {
    fun onMemosClick(memo: Memo)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding =
      MemosItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )

    return ViewHolder(
      binding,
      preferences,
      imageLoader,
      listener
    )
  }

  /**
   * The count follows the list given at construction, and nothing here signals changes, so
   * showMemos builds a new adapter for each list.
   */
  override fun getItemCount() = memos.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(memos[position])
  }

}
