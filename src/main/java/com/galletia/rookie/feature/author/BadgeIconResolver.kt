/*
 * Maps a series badge type and a wanted size to a drawable resource id. One resolver is built per
 * badge type by the SeriesBadge extension. iconFor then picks one of three drawable variants for
 * that fixed type, so every type has exactly one large, one normal and one series icon.
 */
package com.galletia.rookie.feature.author

import com.galletia.rookie.R
import com.galletia.rookie.model.SeriesBadgeType

class BadgeIconResolver(
    private val type: SeriesBadgeType
) {

    /**
     * Both when expressions have no else branch, so they must stay exhaustive. Adding a
     * SeriesBadgeType or BadgeIconSize value stops compilation here until a drawable is given for
     * each new pair. Example: a resolver built with Story and called with Large returns
     * R.drawable.ic_badge_story_large.
     */
    fun iconFor(resourceType: BadgeIconSize): Int {
        return when (type) {
            SeriesBadgeType.Drawing -> {
                when (resourceType) {
                    BadgeIconSize.Large -> R.drawable.ic_badge_drawing_large
                    BadgeIconSize.Normal -> R.drawable.ic_badge_drawing
                    BadgeIconSize.ForSeries -> R.drawable.ic_badge_drawing_series
                }
            }
            SeriesBadgeType.Composing -> {
                when (resourceType) {
                    BadgeIconSize.Large -> R.drawable.ic_badge_composing_large
                    BadgeIconSize.Normal -> R.drawable.ic_badge_composing
                    BadgeIconSize.ForSeries -> R.drawable.ic_badge_composing_series
                }
            }
            SeriesBadgeType.Story -> {
                when (resourceType) {
                    BadgeIconSize.Large -> R.drawable.ic_badge_story_large
                    BadgeIconSize.Normal -> R.drawable.ic_badge_story
                    BadgeIconSize.ForSeries -> R.drawable.ic_badge_story_series
                }
            }
            SeriesBadgeType.Direction -> {
                when (resourceType) {
                    BadgeIconSize.Large -> R.drawable.ic_badge_direction_large
                    BadgeIconSize.Normal -> R.drawable.ic_badge_direction
                    BadgeIconSize.ForSeries -> R.drawable.ic_badge_direction_series
                }
            }
            SeriesBadgeType.Character -> {
                when (resourceType) {
                    BadgeIconSize.Large -> R.drawable.ic_badge_character_large
                    BadgeIconSize.Normal -> R.drawable.ic_badge_character
                    BadgeIconSize.ForSeries -> R.drawable.ic_badge_character_series
                }
            }
            SeriesBadgeType.Originality -> {
                when (resourceType) {
                    BadgeIconSize.Large -> R.drawable.ic_badge_originality_large
                    BadgeIconSize.Normal -> R.drawable.ic_badge_originality
                    BadgeIconSize.ForSeries -> R.drawable.ic_badge_originality_series
                }
            }
        }
    }

    /**
     * Chooses which of the three drawables iconFor returns for the resolver's type. Large gives
     * the _large variant, Normal the plain one and ForSeries the _series variant.
     */
    enum class BadgeIconSize {
        Large,
        Normal,
        ForSeries,
    }
}
