/*
 * Turns a User into a display model by copying its id, nickname and author flag and parsing the
 * icon URL string into a Uri.
 */
package com.galletia.rookie.feature.author

import android.net.Uri
import com.galletia.rookie.model.User

class AuthorViewModel(
    val userId: String,
    val nickname: String?,
    val iconUrl: Uri,
    val isAuthor: Boolean
) {
    companion object {
        fun fromUser(user: User): AuthorViewModel {
            return AuthorViewModel(
                userId = user.id,
                nickname = user.nickname,
                iconUrl = Uri.parse(user.iconUrl),
                isAuthor = user.isAuthor
            )
        }

        /**
         * Alias that simply delegates to fromUser, so both names give the same result.
         */
        fun from(user: User): AuthorViewModel = fromUser(user)
    }
}
