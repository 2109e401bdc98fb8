/*
 * Groups the model classes that make up one Realm schema, so a configuration using this module
 * stores only these types.
 */
package com.galletia.rookie.model

import io.realm.annotations.RealmModule

@RealmModule(
        classes = [
            SeriesAward::class,
            SeriesBadge::class,
            User::class,
            AppUser::class,
            PageImage::class,
            GarteZa::class,
            Episode::class,
            Series::class,
            StatusMessage::class,
            BookmarkedSeries::class,
            Bookshelf::class,
            RankingSeries::class,
            Ranking::class,
            Trend::class,
            TimelineEpisode::class,
            ReadingHistory::class,
            Banner::class
        ]
)
/**
 * An empty marker class; the annotation holds all the information.
 */
class CacheRealmModule
