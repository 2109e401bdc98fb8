/*
 * One recommendation block: its id, texts and a list of detached series.
 */
package app.browse

import com.galletia.rookie.model.Series

data class BrowseRecommendation(
    val id: String,
    val title: String,
    val shortDescription: String,
    val series: List<Series>,
)
