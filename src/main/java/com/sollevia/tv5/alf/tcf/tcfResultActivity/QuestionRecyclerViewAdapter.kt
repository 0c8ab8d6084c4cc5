package com.sollevia.tv5.alf.tcf.tcfResultActivity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.getCompatColor
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.exerciseTcf.picker.QuestionAdapterItem

/**
 * Each item's number is 1-based, while the click callback reports a zero-based position.
 */
class QuestionRecyclerViewAdapter(
    private val dataSet: List<QuestionAdapterItem>,
    private val onQuestionClicked: (Int) -> Unit,
    private val isFromDashboard: Boolean,
) :
    RecyclerView.Adapter<QuestionRecyclerViewAdapter.ViewHolder>() {


    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val questionNumber: TextView = view.findViewById(R.id.questionNumber)
        val correctAnswerIcon: ImageView = view.findViewById(R.id.correctAnswerIcon)
        val bookmarkedIcon: ImageView = view.findViewById(R.id.bookmarkedIcon)
        val rootLayout: RelativeLayout = view.findViewById(R.id.rootLayout)
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.tcf_question_item, parent, false)

        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataSet[position]
        holder.questionNumber.text = item.number.toString()
        // Visibility follows the bookmark flag on every bind, so recycled rows never keep a stale
        // bookmark icon.
        holder.bookmarkedIcon.changeVisibility(item.isBookmarked)

        // Both branches set the icon and the background because holders are recycled. Setting only
        // one state would leave the previous item's look on a reused row.
        if (item.isCorrectlyAnswered) {
            holder.correctAnswerIcon.visible()
            holder.rootLayout.setBackgroundColor(
                holder.itemView.context.getCompatColor(
                    R.color.white
                )
            )
        } else {
            holder.correctAnswerIcon.gone()
            holder.rootLayout.background =
                holder.itemView.context.getDrawable(R.drawable.question_red_background_stroke)
        }

        holder.rootLayout.setOnClickListener {
            // This converts the 1-based question number to a zero-based index, so question 3
            // reports 2 to the callback.
            onQuestionClicked(item.number - 1)
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size

}
