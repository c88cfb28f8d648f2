/*
 * Checks that a date and time given in UTC become the calendar date in the JVM's default time
 * zone, and that parseDate throws on text it cannot read.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.text.ParseException;
import java.util.TimeZone;
import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void utcDateTimeBecomesTheLocalDate() {
        // The default zone is set for the whole JVM, so the old one is restored in finally even
        // when an assertion fails.
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+3"));
            // 23:30 UTC plus three hours is 02:30 the next day, so 01.01.2020 becomes 02.01.2020.
            assertEquals("02.01.2020", DateUtils.Companion.toLocalDate("01.01.2020", "23:30:00"));
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-3"));
            // 01:00 UTC minus three hours is 22:00 the day before, so 02.01.2020 becomes
            // 01.01.2020.
            assertEquals("01.01.2020", DateUtils.Companion.toLocalDate("02.01.2020", "01:00:00"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test(expected = ParseException.class)
    public void unparseableDateThrows() {
        DateUtils.Companion.parseDate("not a date");
    }
}
