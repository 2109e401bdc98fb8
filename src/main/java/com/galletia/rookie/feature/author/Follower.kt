package com.galletia.rookie.feature.author

/** A follower shown in the followers container: the author view model of that user. */
typealias Follower = AuthorViewModel
