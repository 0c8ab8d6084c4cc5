/*
 * Formats Joda durations as text and converts Ints or "minutes:seconds" text into durations or
 * seconds. Each formatter is built per call, and toPeriod spreads the duration over time fields
 * only, so hours can exceed 24.
 */
package com.sollevia.core.extension

import org.joda.time.Duration
import org.joda.time.format.PeriodFormatterBuilder

/**
 * Hours are not padded while minutes and seconds take two digits: 3725 s prints "1h 02m 05s".
 */
fun Duration.printHourMinuteSecond(): String {
    val fm =
        PeriodFormatterBuilder().printZeroAlways().appendHours().appendSuffix("h ").printZeroAlways()
            .minimumPrintedDigits(2).appendMinutes().appendSuffix("m ").minimumPrintedDigits(2)
            .appendSeconds().appendSuffix("s").toFormatter()
    return fm.print(this.toPeriod())
}

/**
 * Hours are not printed, so this only reads correctly under one hour: 125 s gives "02:05", but
 * 3725 s also gives "02:05".
 */
fun Duration.printPlayerDurationMinuteSecond(): String {
    val fm = PeriodFormatterBuilder().printZeroAlways().minimumPrintedDigits(2).appendMinutes()
        .appendSuffix(":").minimumPrintedDigits(2).appendSeconds().toFormatter()
    return fm.print(this.toPeriod())
}

fun Int.toSecondsDuration(): Duration {
    return Duration.standardSeconds(this.toLong())
}

fun Int.toMillisDuration(): Duration {
    return Duration.millis(this.toLong())
}

/**
 * Minutes and larger units are dropped: 1250 ms prints "01s 250ms " with a trailing space.
 */
fun Duration.printShort(): String {
    val fm =
        PeriodFormatterBuilder().printZeroAlways().minimumPrintedDigits(2).appendSeconds()
            .appendSuffix("s ").printZeroAlways().minimumPrintedDigits(2).appendMillis()
            .appendSuffix("ms ").toFormatter()
    return fm.print(this.toPeriod())
}

/**
 * Returns the parsed period as total seconds; parsePeriod throws IllegalArgumentException for text
 * it cannot parse.
 */
fun String.parseMinuteSecond(): Int {
    return PeriodFormatterBuilder().printZeroAlways().appendMinutes().appendSuffix(arrayOf(".*", ".*"), arrayOf(":", "'")).appendSeconds().toFormatter().parsePeriod(this).toStandardDuration().standardSeconds.toInt()
}
