/*
 * Renders one class row: its name, then one line for each homework currently open. When none is
 * open, it shows a single homework_nothing line with the check_green icon. Open homework is picked
 * by comparing begin and end timestamps against the current time. Each line states the time left
 * until its end, with that span in bold. Tapping the row passes its WorkGroup to the listener.
 */
package com.sollevia.tv5.alf.profile.classes

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.sollevia.alf.classes.model.Homework
import com.sollevia.alf.classes.model.WorkGroup
import com.sollevia.core.utils.CommonViewHolder
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewClassItemBinding
import org.joda.time.DateTime

class ViewHolder(
    val binding: ViewClassItemBinding,
    val listener: ClassesClickedListener,
    resources: Resources,
    val context: Context
) : CommonViewHolder(binding.root, resources) {

    /**
     * Each call rebuilds the task lines from scratch, so binding this holder to another class
     * leaves none of the previous lines.
     */
    fun bind(item: WorkGroup) {

        with(binding) {
            className.text = item.name
            fillTaskItems(item.homework.orEmpty())
            root.setOnClickListener { listener.onClassesClicked(item) }
        }
    }

    private fun fillTaskItems(homework: List<Homework>) {

        val tasksLayout = binding.tasksList

        // Without this, re-binding would append to the previous class's lines.
        binding.tasksList.removeAllViews()

        // Homework timestamps are in seconds
        val currentTime = DateTime.now().millis / 1000

        // A missing begin counts as Long.MAX_VALUE and a missing end as 0, so homework lacking
        // either timestamp is never open. Both bounds are exclusive. With now = 1000, begin 900
        // and end 1500 is kept, but end 1000 is not. Only end times survive the mapping.
        val taskTrackers = homework
            .filter {
                (it.beginTimestamp ?: Long.MAX_VALUE) < currentTime && (it.endTimestamp
                    ?: 0L) > currentTime
            }
            .map { it.endTimestamp }
            .filterNotNull()

        val layoutInflater = LayoutInflater.from(context)
        if (taskTrackers.isEmpty()) {
            tasksLayout.addView(
                createHomeworkLine(
                    layoutInflater,
                    context.resources.getString(R.string.homework_nothing),
                    ContextCompat.getDrawable(context, R.drawable.check_green)!!
                )
            )
        } else {
            taskTrackers.forEach {
                tasksLayout.addView(
                    createHomeworkLine(
                        layoutInflater,
                        createRemainingPhrase(it, currentTime),
                        ContextCompat.getDrawable(context, R.drawable.ic_calendar)!!
                    )
                )
            }
        }
    }


    private fun createRemainingPhrase(hw: Long, now: Long): SpannableString {
        // Seconds left are clamped to at least 0 and converted to Int. For example, end 1500 and
        // now 1000 give 500. A null text becomes an empty string.
        val timeLeft = getRemainingTimeText((hw - now).takeIf { it > 0 }?.toInt() ?: 0).orEmpty()
        val base = context.getString(R.string.homework_one_due_in, timeLeft).toSpannable()
        return base.bold(timeLeft)
    }

    private fun String.toSpannable() = android.text.SpannableString(this)

    /**
     * Bolds the first occurrence of the text, mutating and returning the same SpannableString. If
     * the text is absent, nothing changes.
     */
    private fun SpannableString.bold(textToBold: String): SpannableString {
        val start = indexOf(textToBold)
        if (start < 0)
            return this

        val typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
        // TypefaceSpan with a Typeface exists only from API 28. Older versions fall back to a bold
        // StyleSpan on the current font.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setSpan(
                TypefaceSpan(typeface!!),
                start,
                start + textToBold.length,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            setSpan(
                android.text.style.StyleSpan(Typeface.BOLD),
                start,
                start + textToBold.length,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return this
    }

    private fun createHomeworkLine(
        layoutInflater: LayoutInflater,
        text: CharSequence,
        drawable: Drawable
    ): View {
        // Inflated against tasksList for layout params but not attached; fillTaskItems adds it.
        val homeworkItem: View =
            layoutInflater.inflate(R.layout.view_homeworks_line, binding.tasksList, false)

        val taskText = homeworkItem.findViewById<TextView>(R.id.homeworkText)
        val taskImage = homeworkItem.findViewById<ImageView>(R.id.homeworkImage)

        taskText.text = text
        taskImage.setImageDrawable(drawable)

        return homeworkItem
    }
}
