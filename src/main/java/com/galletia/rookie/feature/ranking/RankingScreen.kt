/*
 * Describes what a ranking page shows: either one group for a ranking period, or every group for a
 * period. Both variants are Parcelable through PaperParcel, so either can travel as the "screen"
 * argument the fragment reads. Their equality is by value, so two screens with the same type, and
 * the same group for SingleGroup, compare equal.
 */
package com.galletia.rookie.feature.ranking

import android.os.Parcelable
import com.galletia.rookie.model.RankingType
import com.galletia.rookie.model.RequestRankingGroup
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

sealed class RankingScreen : PaperParcelable {
    abstract val type: RankingType

    @PaperParcel
    class SingleGroup(
            override val type: RankingType,
            val group: RequestRankingGroup
    ) : RankingScreen() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SingleGroup> = PaperParcelRankingScreen_SingleGroup.CREATOR
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SingleGroup) return false
            if (type != other.type) return false
            if (group != other.group) return false
            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            // Standard 31-multiplier combination, so screens that are equal have equal hashes.
            result = 31 * result + group.hashCode()
            return result
        }

        override fun toString(): String {
            return "SingleGroup(type=$type, group=$group)"
        }


    }

    @PaperParcel
    class AllRanking(override val type: RankingType) : RankingScreen() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AllRanking> = PaperParcelRankingScreen_AllRanking.CREATOR
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AllRanking) return false
            if (type != other.type) return false
            return true
        }

        override fun hashCode(): Int {
            return type.hashCode()
        }

        override fun toString(): String {
            return "AllRanking(type=$type)"
        }


    }

    /**
     * AllRanking yields every RequestRankingGroup in declaration order, and SingleGroup yields a
     * one-element list with its group.
     */
    fun getGroups(): List<RequestRankingGroup> = when(this) {
        is AllRanking -> RequestRankingGroup.values().toList()
        is SingleGroup -> listOf(group)
    }
}
