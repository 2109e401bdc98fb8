/*
 * Search outcome: a page of series plus matching authors, all detached from Realm.
 */
package app.browse

import com.galletia.rookie.model.User

data class SearchResult(
    val seriesWithPager: SeriesWithPager,
    val authors: List<User>,
)
