/*
 * Builds a new BadgeIconResolver on every access from the badge's raw type value.
 */
package com.galletia.rookie.feature.author

import com.galletia.rookie.model.SeriesBadge
import com.galletia.rookie.model.SeriesBadgeType

val SeriesBadge.badgeIconResolver: BadgeIconResolver
    get() {
        val badgeType = SeriesBadgeType.fromRawValue(type)
        return BadgeIconResolver(badgeType)
    }
