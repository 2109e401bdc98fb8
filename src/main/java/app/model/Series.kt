/*
 * Holds a series as the app uses it, built from its JSON form. The cover URL and status are turned
 * into richer types, and the author is converted by Author.
 */
package app.model

import android.net.Uri
import app.author.Author
import com.galletia.rookie.model.JsonSeries
import com.galletia.rookie.model.SeriesStatus

data class Series(
    val id: String,
    val commentCount: Long,
    val favoriteCount: Long,
    val coverImageUrl: Uri,
    val status: SeriesStatus,
    val title: String,
    val author: Author
) {
    companion object SeriesFactory {
        /**
         * Uri.parse does not check the URL, so a malformed cover URL still builds a Series.
         */
        fun fromJson(json: JsonSeries): Series {
            return Series(
                json.id,
                json.commentCount,
                json.favoriteCount,
                Uri.parse(json.coverImageUrl),
                SeriesStatus.fromRawValue(json.status),
                json.title,
                Author.fromJson(json.author)
            )
        }
    }
}
