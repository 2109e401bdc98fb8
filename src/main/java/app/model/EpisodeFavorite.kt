/*
 * Holds one episode's favorite count alongside a total, copied field by field from its JSON form.
 */
package app.model

import com.galletia.rookie.model.JsonEpisodeFavorite

data class EpisodeFavorite(val number: Int, val count: Long, val total: Long) {
    companion object EpisodeFavoriteFactory {
        fun fromJson(json: JsonEpisodeFavorite): EpisodeFavorite {
            return EpisodeFavorite(
                json.episodeNumber,
                json.count,
                json.total
            )
        }
    }
}
