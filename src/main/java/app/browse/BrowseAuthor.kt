/*
 * Pairs a detached author with the follower increment from the browse response.
 */
package app.browse

import com.galletia.rookie.model.User

data class BrowseAuthor(
    val author: User,
    val followerCountIncrement: Long,
)
