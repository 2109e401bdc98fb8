/*
 * Maps each series filter value to its title string resource, and holds the Japanese-locale
 * formatter that TrendViewModel uses for its date section headers.
 */
package app.viewmodel

import com.galletia.rookie.R
import com.galletia.rookie.model.RequestSeriesFilter
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter

fun RequestSeriesFilter.toTitleRes() = when (this) {
    RequestSeriesFilter.Favorite -> R.string.series_filter_favorite
    RequestSeriesFilter.All -> R.string.series_filter_all
    RequestSeriesFilter.Comment -> R.string.series_filter_comment
}

val headerDateFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("MM/dd (E) の新着", Locale.JAPAN)
