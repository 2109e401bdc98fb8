/*
 * Turns times into display text, either as a year/month/day string in the device's default zone or
 * as an Android span relative to the current clock.
 */
package dateformat

import android.text.format.DateUtils
import java.util.Date
import java.util.Locale
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

object DateFormatter {

    private val openedAtFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd", Locale.JAPAN)

    fun format(date: Date): String =
        ZonedDateTime.ofInstant(DateTimeUtils.toInstant(date), ZoneId.systemDefault())
            .format(openedAtFormatter)

    /**
     * time is epoch milliseconds, compared with the system clock; spans under a minute show as
     * zero minutes, and the flags shape how older dates are written.
     */
    fun relativeTime(
        time: Long,
        flags: Int = DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NUMERIC_DATE
    ): CharSequence =
        DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS, flags)
}
