/*
 * Chooses which season the ranking screen shows: Latest carries no data, and Specified carries a
 * Season. Both are Parcelable through PaperParcel, so either can travel in intent extras and
 * fragment arguments.
 */
package com.galletia.rookie.feature.ranking

import android.os.Parcelable
import com.galletia.rookie.domain.ranking.Season
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

sealed class SeasonRankingScreen : PaperParcelable {
    @PaperParcel
    object Latest : SeasonRankingScreen() {
        @JvmField
        val CREATOR: Parcelable.Creator<Latest> = PaperParcelSeasonRankingScreen_Latest.CREATOR
    }
    @PaperParcel
    data class Specified(
        val season: Season
    ) : SeasonRankingScreen() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Specified> = PaperParcelSeasonRankingScreen_Specified.CREATOR
        }
    }

}
