/*
 * Converts dates to and from text with UK-locale SimpleDateFormat patterns, and writes a day of
 * the month with its English ordinal suffix; a null date gives empty text.
 */
package uk.zenlaro.sellyourbooks.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date formatting for the previous trades list. A null or unparsable date gives null / "".
 */
object TextUtils {

    const val FORMAT_DD_MM_YY_HH_MM = "dd/MM/yy HH:mm"
    const val FORMAT_MMMM_YYYY = "MMMM yyyy"
    private const val FORMAT_HH_MM = "HH:mm"

    fun stringToDate(text: String?, format: String): Date? {
        if (text == null) return null
        return try {
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between threads.
            SimpleDateFormat(format, Locale.UK).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    fun dateToString(date: Date?, format: String): String {
        return if (date == null) "" else SimpleDateFormat(format, Locale.UK).format(date)
    }

    /**
     * Day of the month with its ordinal suffix, e.g. "1st", "12th", "23rd".
     */
    fun dayFormatted(date: Date?): String {
        if (date == null) return ""
        val day = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_MONTH)
        val suffix = when {
            // This is checked before the last-digit rules so that 11, 12 and 13 give "th"; 21 then
            // reaches 21 % 10 == 1 and gives "21st".
            day in 11..13 -> "th"
            day % 10 == 1 -> "st"
            day % 10 == 2 -> "nd"
            day % 10 == 3 -> "rd"
            else -> "th"
        }
        return "$day$suffix"
    }

    fun timeFormatted(date: Date?): String {
        return dateToString(date, FORMAT_HH_MM)
    }
}
