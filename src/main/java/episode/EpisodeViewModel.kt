package episode

import android.net.Uri
import com.galletia.rookie.model.Episode
import com.galletia.rookie.model.ReadingHistory
import com.galletia.rookie.model.isOneshot
import dateformat.DateFormatter

/**
 * One episode in a list (trend, timeline, series page): the episode, its series and whether the
 * reader has read it. A data class, so that Epoxy models holding equal values are equal.
 */
data class EpisodeViewModel(
    val episodeId: String,
    val episodeNumber: Int,
    val title: String,
    val authorName: String,
    val thumbnailUri: Uri,
    val dateString: String,
    val favoriteCount: Long,
    val commentCount: Long,
    val isOneshot: Boolean,
    val isCommentAllowed: Boolean,
    val isRead: Boolean
) {
    val id: String get() = episodeId

    companion object {
        /**
         * The episode must carry its series. readingHistory is the reader's history entry for this
         * episode, if any.
         */
        fun create(episode: Episode, readingHistory: ReadingHistory?): EpisodeViewModel {
            val series = episode.series!!
            return EpisodeViewModel(
                episodeId = episode.id,
                episodeNumber = episode.number,
                title = series.title,
                authorName = series.author?.nickname.orEmpty(),
                thumbnailUri = Uri.parse(series.coverImageUrl),
                dateString = DateFormatter.format(episode.openedAt),
                favoriteCount = episode.favoriteCount,
                commentCount = episode.commentCount,
                isOneshot = series.isOneshot,
                isCommentAllowed = series.isCommentAllowed,
                isRead = readingHistory != null
            )
        }

        fun from(episode: Episode, readingHistory: ReadingHistory?): EpisodeViewModel =
            create(episode, readingHistory)
    }
}
