/*
 * Turns a ReadingHistory record into a flat, immutable list item, copying the episode fields and
 * taking title, cover and bookmark state from its series.
 */
package app.bookshelf2

import android.net.Uri
import com.galletia.rookie.model.ReadingHistory

data class ReadingHistoryItemViewModel(
        val episodeId: String,
        val seriesId: String,
        val episodeNumber: Int,
        val seriesTitle: String,
        val seriesCoverImageUri: Uri,
        val isSeriesBookmarked: Boolean) {

    companion object {
        fun fromReadingHistory(readingHistory: ReadingHistory): ReadingHistoryItemViewModel {
            // Throws a NullPointerException when the history has no series attached.
            val series = readingHistory.series!!
            return ReadingHistoryItemViewModel(
                    readingHistory.episodeId,
                    series.id,
                    readingHistory.episodeNumber,
                    series.title,
                    Uri.parse(series.coverImageUrl),
                    series.isBookmarked
            )
        }

        /**
         * A shorter alias that delegates to fromReadingHistory.
         */
        fun from(readingHistory: ReadingHistory): ReadingHistoryItemViewModel =
            fromReadingHistory(readingHistory)
    }
}
