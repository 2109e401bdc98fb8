/*
 * Holds one ranked series row and derives the display values that get bound from its raw fields.
 */
package app.viewmodel

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galletia.rookie.R
import com.galletia.rookie.model.RankStatus
import com.galletia.rookie.model.SeriesStatus

data class SeriesItemViewModel(
    val id: String,
    val title: String,
    val rank: Int,
    val authorNickname: String,
    val favoriteCount: Long,
    val commentCount: Long,
    val seriesStatus: SeriesStatus,
    val rankStatus: RankStatus?,
    val coverImageUrl: Uri,
) {
    /** The id under the name the ranking cards key on. */
    val seriesId: String
        get() = id

    val rankStatusTextRes: Int
        /**
         * Stay and a missing status both give 0, meaning no string resource, while Up, Down and
         * New each map to their own string.
         */
        @StringRes get() = when (rankStatus) {
            RankStatus.Up -> R.string.rank_status_up
            RankStatus.Down -> R.string.rank_status_down
            RankStatus.Stay -> 0
            RankStatus.New -> R.string.rank_status_new
            null -> 0
        }

    val rankStatusIconRes: Int
        /**
         * Follows the same mapping as the text: Stay and null give 0 instead of a drawable id.
         */
        @DrawableRes get() = when (rankStatus) {
            RankStatus.Up -> R.drawable.ic_rank_up
            RankStatus.Down -> R.drawable.ic_rank_down
            RankStatus.Stay -> 0
            RankStatus.New -> R.drawable.ic_rank_new
            null -> 0
        }

    /**
     * Plain decimal text, so rank 3 gives "3".
     */
    val rankText: String
        get() = rank.toString()

    val coverImageUri: Uri
        get() = coverImageUrl

}
