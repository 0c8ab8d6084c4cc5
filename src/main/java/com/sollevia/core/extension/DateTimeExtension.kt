/*
 * Date pattern constants and Joda DateTime helpers that format dates for display and find the last
 * second of a day. Each print call builds a formatter from its pattern on use.
 */
package com.sollevia.core.extension

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

val VIEW_DATE_FORMAT = "yyyy-MM-dd"
val VIEW_DATE_UNDERSCORE_FORMAT = "yyyy_MM_dd"
val ddMMyyyy_FORMAT = "dd/MM/yyyy"
val FULL_DATE_FORMAT = "$VIEW_DATE_FORMAT HH:mm:ss"

/**
 * Values are not zero-padded: 09:05 prints as "9H5".
 */
fun DateTime.printHourMinuteUI(): String {
    return "${this.hourOfDay}H${this.minuteOfHour}"
}

fun Long.toDateTime(): DateTime = DateTime(this)

fun DateTime.printUI(): String = DateTimeFormat.forPattern(VIEW_DATE_FORMAT).print(this)

fun DateTime.printUnderscore(): String = DateTimeFormat.forPattern(VIEW_DATE_UNDERSCORE_FORMAT).print(this)

fun DateTime.printFull(): String = DateTimeFormat.forPattern(FULL_DATE_FORMAT).print(this)

fun DateTime.printddMMyyyy(): String = DateTimeFormat.forPattern(ddMMyyyy_FORMAT).print(this)

/**
 * Midnight plus one day minus one second gives 23:59:59 of the same day, e.g. 2020-03-14 10:30
 * becomes 23:59:59 that day.
 */
fun DateTime.toEndOfDay(): DateTime = withMillisOfDay(0).plusDays(1).minusSeconds(1)
