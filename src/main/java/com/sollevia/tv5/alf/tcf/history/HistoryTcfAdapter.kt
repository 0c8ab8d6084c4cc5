/*
 * Renders saved TCF tests as a list, one row per SavedTest, and sends row clicks back through
 * HistoryTcfAdapterInterface. Each bind fills the title, score, level and date from the item,
 * flips the calendar and arrow icons horizontally when the language is Arabic, and sets a click
 * handler that reports the item's id and whether it was a simulation. The list and the language
 * are fixed at construction, so showing changed data takes a new adapter.
 */
package com.sollevia.tv5.alf.tcf.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.core.db.model.SavedTest
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.tcf.enum_.TcfExamMode
import java.text.SimpleDateFormat

class HistoryTcfAdapter(
    private val dataSet: List<SavedTest>,
    val language: Language,
    val context: Context,
    private val historyTcfAdapterInterface: HistoryTcfAdapterInterface
) : RecyclerView.Adapter<HistoryTcfAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val date: TextView = view.findViewById(R.id.date)
        val result: TextView = view.findViewById(R.id.result)
        val level: TextView = view.findViewById(R.id.level)
        val layout: LinearLayout = view.findViewById(R.id.historyItemLayout)
        val icCalendar: ImageView = view.findViewById(R.id.icCalendar)
        val icArrow: ImageView = view.findViewById(R.id.icArrow)
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.tcf_history_item, viewGroup, false)

        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // A non-null series number marks a training series; anything else gets the simulation
        // title.
        val item = dataSet[position]
        viewHolder.title.text =
            if (item.series_number != null) {
                context.getString(R.string.tcf_training_series_title, item.series_number)
            } else {
                context.getString(R.string.tcf_dashboard_screen_item_simulation_title)
            }
        viewHolder.result.text = context.getString(
            R.string.tcf_dashboard_screen_item_result,
            getFormattedScore(item)
        )
        // The presenter fills level before the list reaches the adapter, and it may be an empty
        // string.
        viewHolder.level.text = context.getString(
            R.string.tcf_dashboard_screen_item_level,
            item.level
        )

        // The pattern is read from resources on every bind; a null date sets null text, which
        // leaves the field blank.
        val format = SimpleDateFormat(context.getString(R.string.tcf_dashboard_screen_item_date_format))
        viewHolder.date.text = item.date?.let { format.format(it) }

        if (language == Language.Arabic) {
            viewHolder.icCalendar.scaleX = -1F
            viewHolder.icArrow.scaleX = -1F
        }
        viewHolder.layout.setOnClickListener {
            // Rows with a null id ignore clicks; isSimulation is true only when type equals
            // "simulation".
            item.id?.let { id ->
                historyTcfAdapterInterface.showResultScreen(
                    id,
                    item.type == TcfExamMode.SIMULATION.value
                )
            }
        }
    }

    /**
     * Arabic puts the question count first: a score of 7 out of 10 gives "7/10", or "10/7" in
     * Arabic.
     */
    private fun getFormattedScore(item: SavedTest): String {
        return if (language == Language.Arabic) {
            "${item.nb_question}/${item.score}"
        } else {
            "${item.score}/${item.nb_question}"
        }
    }

    override fun getItemCount() = dataSet.size
}
