/*
 * Lists the three ranking tabs in the order Favorite, Comment, Season.
 */
package com.galletia.rookie.feature.ranking

enum class RankingTab {
    Favorite,
    Comment,
    Season
}
