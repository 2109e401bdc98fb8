/*
 * Browse screen payload of authors and recommendations, built by BrowseRepositoryImpl.
 */
package app.browse

data class BrowseData(
    val browseAuthor: List<BrowseAuthor>,
    val browseRecommendation: List<BrowseRecommendation>,
)
