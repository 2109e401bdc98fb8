package app.viewmodel

import com.galletia.rookie.R
import com.galletia.rookie.model.RequestSeriesFilter
import ed.b_2
import java.util.Locale

/**
 * With no else branch, a new filter value will not compile until it is given a title here.
 */
fun RequestSeriesFilter.toTitleRes() = when (this) {
    RequestSeriesFilter.Favorite -> R.string.series_filter_favorite
    RequestSeriesFilter.All -> R.string.series_filter_all
    RequestSeriesFilter.Comment -> R.string.series_filter_comment
}

val headerDateFormatter: b_2 =
    b_2.h("MM/dd (E) の新着", Locale.JAPAN)
