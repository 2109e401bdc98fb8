/*
 * One page of series; nextPageNumber is null when no further page exists.
 */
package app.browse

import com.galletia.rookie.model.Series

data class SeriesWithPager(
    val series: List<Series>,
    val nextPageNumber: Int?,
)
