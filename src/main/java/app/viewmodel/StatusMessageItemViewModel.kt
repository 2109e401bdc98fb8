/*
 * Builds a row model for a user's status message from a User; from simply forwards to fromUser.
 */
package app.viewmodel

import android.net.Uri
import com.galletia.rookie.model.User
import dateformat.DateFormatter

data class StatusMessageItemViewModel(
    val authorId: String,
    val authorIconUri: Uri,
    val authorNickname: String,
    val statusMessage: String?,
    val relativeUpdatedAt: String?,
    val isMenuVisible: Boolean,
) {

    companion object {
        /**
         * A missing nickname becomes an empty string, and with no status message both the body and
         * the relative time stay null.
         */
        fun fromUser(
            author: User,
            isMenuVisible: Boolean,
        ) = StatusMessageItemViewModel(
            authorId = author.id,
            authorIconUri = Uri.parse(author.iconUrl),
            authorNickname = author.nickname.orEmpty(),
            statusMessage = author.statusMessage?.body,
            relativeUpdatedAt = author.statusMessage?.let {
                // The relative time is taken from when the status message was created.
                DateFormatter.relativeTime(it.createdAt.time).toString()
            },
            isMenuVisible = isMenuVisible,
        )

        fun from(author: User, isMenuVisible: Boolean) = fromUser(author, isMenuVisible)
    }
}
