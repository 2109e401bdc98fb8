/*
 * Turns a bookmarked series plus its optional reading-history entry into the state of one
 * bookshelf row. The companion factory does all conversion once: it builds the update text, parses
 * the category and cover URI, and copies the episode ids and numbers. The two computed properties
 * are derived again from the stored fields on each read. Category and rank text stay private, so
 * the view sees them only through the combined label.
 */
package app.bookshelf2

import android.net.Uri
import dateformat.DateFormatter
import app.text.FormattedResourceText
import app.text.ResourceText
import app.text.UiText
import app.text.literalText
import com.galletia.rookie.R
import com.galletia.rookie.model.BookmarkedSeries
import com.galletia.rookie.model.MagazineCategory
import com.galletia.rookie.model.ReadingHistory
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import series.viewmodel.labelResId

data class BookmarkedSeriesItemViewModel(
    val seriesId: String,
    val lastReadEpisodeId: String?,
    val latestEpisodeId: String,
    private val magazineCategory: MagazineCategory?,
    private val rankText: String?,
    val coverImageUri: Uri,
    val title: String,
    val authorNickname: String,
    val latestEpisodeOpenedAt: String,
    val lastReadEpisodeNumber: Int?,
    val latestEpisodeNumber: Int?,
) {

    companion object {
        /**
         * Requires bookmarkedSeries.series and its author to be non-null, since the !! operators
         * throw NullPointerException otherwise. A null history leaves the last-read id and number
         * null.
         */
        fun from(
            bookmarkedSeries: BookmarkedSeries,
            history: ReadingHistory?,
        ): BookmarkedSeriesItemViewModel {
            val seriesViewModel = bookmarkedSeries.series!!
            val openedAtText = if (isToday(seriesViewModel.latestEpisodeOpenedAt.time)) {
                "今日更新"
            } else {
                // Any other day gets the formatter's relative phrase with the same suffix as the
                // today text, so every row shows a text rather than a timestamp.
                val relative =
                    DateFormatter.relativeTime(seriesViewModel.latestEpisodeOpenedAt.time)
                relative.toString() + "更新"
            }

            return BookmarkedSeriesItemViewModel(
                seriesId = bookmarkedSeries.seriesId,
                lastReadEpisodeId = history?.episodeId,
                latestEpisodeId = seriesViewModel.latestEpisodeId,
                magazineCategory = seriesViewModel.magazineCategory?.let {
                    // A null result here makes categoryLabel fall back to the dash, the same as a
                    // missing raw value.
                    MagazineCategory.fromRawValueOrNull(it)
                },
                rankText = bookmarkedSeries.rankText,
                coverImageUri = Uri.parse(seriesViewModel.coverImageUrl),
                title = seriesViewModel.title,
                authorNickname = seriesViewModel.author!!.nickname ?: "",
                latestEpisodeOpenedAt = openedAtText,
                lastReadEpisodeNumber = history?.episodeNumber,
                latestEpisodeNumber = seriesViewModel.latestEpisodeNumber,
            )
        }

        // Whether the given epoch millis fall on the current day in the system time zone
        private fun isToday(timeMillis: Long): Boolean {
            val zoneId = ZoneId.systemDefault()
            val zonedDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(timeMillis), zoneId)
            val today = LocalDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), zoneId)

            return zonedDateTime.year == today.year &&
                    zonedDateTime.monthValue == today.monthValue &&
                    zonedDateTime.dayOfMonth == today.dayOfMonth
        }
    }

    /**
     * True only when both numbers are known and the latest is at least two past the last read. For
     * example, last read 3 and latest 5 gives 2, so it is true, while latest 4 gives 1, so it is
     * false.
     */
    val isBehindByTwoOrMore: Boolean
        get() {
            val lastReadEpisodeNumber = lastReadEpisodeNumber
            val latestEpisodeNumber = latestEpisodeNumber

            return if (lastReadEpisodeNumber != null && latestEpisodeNumber != null) {
                val n = latestEpisodeNumber - lastReadEpisodeNumber
                n >= 2
            } else {
                false
            }
        }

    val categoryLabel: UiText
        get() {
            val magazineCategory = magazineCategory
            val rankText = rankText

            // Category plus rank fills the formatted string with the category label and rank text.
            // A category alone uses just its label. No category gives a dash, even when rank text
            // exists.
            return if (magazineCategory != null && rankText != null) {
                FormattedResourceText(
                    R.string.magazine_category_with_rank_text,
                    ResourceText(labelResId(magazineCategory)),
                    rankText,
                )
            } else if (magazineCategory != null) {
                ResourceText(labelResId(magazineCategory))
            } else {
                "-".literalText()
            }
        }

}
