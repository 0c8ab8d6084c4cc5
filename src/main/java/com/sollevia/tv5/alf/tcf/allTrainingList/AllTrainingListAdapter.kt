/*
 * Binds each training from a TcfTrainingResponses to a row of the tcf_training_item layout,
 * showing its title in the given language. Tapping a row passes that training's id to the
 * AllTrainingListAdapterInterface callback, and the row arrow is flipped when the language is
 * Arabic.
 */
package com.sollevia.tv5.alf.tcf.allTrainingList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sollevia.alf.enums.Language
import com.sollevia.alf.tcf.model.TcfTrainingResponses
import com.sollevia.tv5.alf.R

class AllTrainingListAdapter(
    private val dataSet: TcfTrainingResponses,
    private val language: Language,
    private val trainingDetailsInterface: AllTrainingListAdapterInterface
) :
    RecyclerView.Adapter<AllTrainingListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tcf_title)
        val icon: ImageView = view.findViewById(R.id.arrow)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.tcf_training_item, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.title.text = dataSet.items[position].title.getTranslatedText(language)
        viewHolder.itemView.setOnClickListener {
            // The item is looked up again when the click happens, using the position captured when
            // the row was bound.
            trainingDetailsInterface.showTrainingDetail(dataSet.items[position].id)
        }

        // Mirror the arrow for right-to-left text
        if (language == Language.Arabic)
            viewHolder.icon.scaleX = -1.0f
    }

    /**
     * The row count follows the items list, so an empty list shows no rows.
     */
    override fun getItemCount() = dataSet.items.size

}
