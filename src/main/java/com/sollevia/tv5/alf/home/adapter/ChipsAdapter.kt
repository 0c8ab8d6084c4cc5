/*
 * Shows a fixed list of strings as chips in a RecyclerView, highlights the chip whose index equals
 * posActiveItem, and reports taps by position to an optional listener. Each chip gets its own
 * cell_chips view, and the holder picks the background and text colour from whether its position
 * is the active one. The active index is a private val, so a different highlight needs another
 * adapter.
 */
package com.sollevia.tv5.alf.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.tv5.alf.R

class ChipsAdapter(
    private val items: List<String>,
    private val itemClickListener: OnChipClickListener? = null,
    private val posActiveItem: Int = -1
) : RecyclerView.Adapter<ChipsAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_chips, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(items[position], position, posActiveItem)
        // The lambda keeps the position given at bind time; with a null listener a tap does
        // nothing.
        holder.itemView.setOnClickListener { itemClickListener?.onChipClick(position) }
    }

    override fun getItemCount() = items.size

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemText: TextView = itemView.findViewById(R.id.chip_textview)

        fun bind(item: String, position: Int, posActiveChips: Int) {
            // The style is set again on every bind because holders are recycled. For example, with
            // the active index at 2, a holder moved from position 2 to position 5 is switched back
            // to the inactive drawable and colour.
            addChipsStyle(position == posActiveChips)
            itemText.text = item
        }

        private fun addChipsStyle(isActive: Boolean) {
            val backgroundDrawable =
                if (isActive) {
                    R.drawable.background_blue_active_chips
                } else {
                    R.drawable.background_blue_chips
                }
            // The text colour is chosen from the same flag as the background, so active chips pair
            // the active drawable with white text.
            val textColor = if (isActive) R.color.white else R.color.chipsTextColor

            itemText.setBackgroundResource(backgroundDrawable)
            itemText.setTextColor(ContextCompat.getColor(itemView.context, textColor))
        }
    }

    interface OnChipClickListener {
        fun onChipClick(position: Int)
    }
}
