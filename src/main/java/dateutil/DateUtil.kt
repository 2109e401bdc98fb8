/*
 * Converts a threetenbp Instant to java.util.Date through DateTimeUtils.
 */
package dateutil

import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant

fun toDate(instant: Instant): Date = DateTimeUtils.toDate(instant)
