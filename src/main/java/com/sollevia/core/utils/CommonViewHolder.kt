/*
 * Turns a number of seconds into a plural string of whole days, hours or minutes. It only shows
 * one for expirations no more than a week ahead.
 */
package com.sollevia.core.utils

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.tv5.alf.R
import org.joda.time.DateTime
import org.joda.time.Seconds

/**
 * Base of the app's list rows, with the texts of the time left before a series expires or a
 * homework is due.
 */
open class CommonViewHolder(view: View, val resources: Resources) : RecyclerView.ViewHolder(view) {

    /**
     * The time left before the expiration when it is near (a week or less), null otherwise.
     */
    fun getExpirationTimeText(expiration: DateTime): String? {
        // The count is negative once the expiration has passed, which gives null, as does anything
        // over 604,800 seconds. Exactly seven days still shows.
        val seconds = Seconds.secondsBetween(DateTime.now(), expiration).seconds
        return if (seconds in 0..EXPIRATION_WARNING_SECONDS) getRemainingTimeText(seconds) else null
    }

    /**
     * The time left in days, or hours, or minutes when less than an hour is left.
     */
    fun getRemainingTimeText(seconds: Int): String? {
        // Integer division drops remainders: 90,000 s gives 1 day, 5,400 s gives 1 hour, and 59 s
        // gives 0 minutes.
        val days = seconds / DAY
        val hours = seconds / HOUR
        return when {
            days > 0 -> resources.getQuantityString(R.plurals.remaining_days, days, days)
            hours > 0 -> resources.getQuantityString(R.plurals.remaining_hours, hours, hours)
            else -> (seconds / MINUTE).let { resources.getQuantityString(R.plurals.remaining_minutes, it, it) }
        }
    }

    companion object {
        private const val MINUTE = 60
        private const val HOUR = 60 * MINUTE
        private const val DAY = 24 * HOUR
        private const val EXPIRATION_WARNING_SECONDS = 7 * DAY
    }
}
