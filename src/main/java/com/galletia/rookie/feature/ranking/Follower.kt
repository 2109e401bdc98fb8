package com.galletia.rookie.feature.ranking

import com.galletia.rookie.domain.ranking.Rank

/**
 * The season ranking names its rows Follower; they are RankState.
 */
typealias Follower = RankState

val RankState.RankStateFactory.factory: RankState.RankStateFactory
    get() = this

fun RankState.RankStateFactory.from(rank: Rank): RankState = create(rank)
