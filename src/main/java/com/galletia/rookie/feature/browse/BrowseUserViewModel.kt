/*
 * Holds one user card's display data, and isFollowed is a var so the follow state can change on an
 * existing instance.
 */
package com.galletia.rookie.feature.browse

import android.net.Uri
import com.galletia.rookie.feature.author.BadgeIconResolver
import com.galletia.rookie.feature.author.SeriesAwardViewModel

data class BrowseUserViewModel(
    val id: String,
    val userName: String,
    val followerCountIncrement: Long,
    val imageUrl: Uri,
    val awards: List<SeriesAwardViewModel>,
    val badges: List<BadgeIconResolver>,
    var isFollowed: Boolean
)
