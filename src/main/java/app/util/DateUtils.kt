/*
 * Converts date strings with SimpleDateFormat, building a new formatter in the default locale on
 * each call.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateUtils {


    companion object {

        /**
         * Returns epoch milliseconds for local midnight of the given day. For example,
         * "05.03.2020" gives the start of 5 March locally.
         */
        fun parseDate(date: String): Long {
            val sf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val parsedDate = sf.parse(date)
            return parsedDate?.time ?: 0
        }

        // Converts a UTC date and time into a date in the default time zone
        fun toLocalDate(date: String, time: String): String {
            val sf = SimpleDateFormat("dd.MM.yyy HH:mm:ss", Locale.getDefault())
            sf.timeZone = TimeZone.getTimeZone("UTC")
            val parsedDate: Date? = sf.parse("$date $time")

            // The same formatter is reused after switching zones. For example, 31.12.2020 23:30:00
            // UTC formats as 01.01.2021 in UTC+1.
            sf.timeZone = TimeZone.getDefault()
            sf.applyPattern("dd.MM.yyyy")
            return sf.format(parsedDate)
        }

    }
}
