/*
 * Converts ResponseSeries to and from JSON with Moshi, handing each of the five fields to a nested
 * adapter resolved once at construction from the given Moshi. Reading walks the object's keys in
 * any order, matches each against a prebuilt options table by index, and parks values in local
 * nullable slots. Only after the closing brace does it check that every field arrived. Writing
 * emits the same five keys in a fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ResponseSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseSeries>() {
  /**
   * selectName returns positions in this table, so its order must match the 0 to 4 branches in
   * fromJson; for example "episodes" is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("series", "series_awards",
      "series_badges", "episode_favorites", "episodes")

  private val jsonSeriesAdapter: JsonAdapter<JsonSeries> = moshi.adapter(JsonSeries::class.java, emptySet(),
      "series")

  /**
   * Types.newParameterizedType builds List<JsonSeriesAward> at runtime, because a class literal
   * alone cannot carry the element type.
   */
  private val listOfJsonSeriesAwardAdapter: JsonAdapter<List<JsonSeriesAward>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonSeriesAward::class.java), emptySet(),
      "seriesAwards")

  private val listOfJsonSeriesBadgeAdapter: JsonAdapter<List<JsonSeriesBadge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonSeriesBadge::class.java), emptySet(),
      "seriesBadges")

  private val listOfJsonEpisodeFavoriteAdapter: JsonAdapter<List<JsonEpisodeFavorite>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonEpisodeFavorite::class.java),
      emptySet(), "episodeFavorites")

  private val listOfJsonListedEpisodeAdapter: JsonAdapter<List<JsonListedEpisode>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonListedEpisode::class.java),
      emptySet(), "episodes")

  override fun toString(): String = "GeneratedJsonAdapter(ResponseSeries)"

  override fun fromJson(reader: JsonReader): ResponseSeries {
    // Each slot stays null until its key is read, so a null here after the loop means the key
    // never appeared.
    var series: JsonSeries? = null
    var seriesAwards: List<JsonSeriesAward>? = null
    var seriesBadges: List<JsonSeriesBadge>? = null
    var episodeFavorites: List<JsonEpisodeFavorite>? = null
    var episodes: List<JsonListedEpisode>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The result is the matched option index, or -1 when the name is not in the table.
      when (reader.selectName(options)) {
        // A key present with a JSON null fails at once via unexpectedNull, which is a different
        // error from a missing key, reported only after the loop.
        0 -> series = jsonSeriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("series", "series", reader)
        // If a key is repeated, the later value overwrites the earlier one.
        1 -> seriesAwards = listOfJsonSeriesAwardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seriesAwards",
            "series_awards", reader)
        2 -> seriesBadges = listOfJsonSeriesBadgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seriesBadges",
            "series_badges", reader)
        3 -> episodeFavorites = listOfJsonEpisodeFavoriteAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("episodeFavorites", "episode_favorites", reader)
        4 -> episodes = listOfJsonListedEpisodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodes",
            "episodes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the next selectName would land on a value instead of
          // a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in declaration order, so the first absent key wins; for example, JSON
    // holding only "series" throws missingProperty for series_awards.
    return ResponseSeries(
        series = series ?: throw Util.missingProperty("series", "series", reader),
        seriesAwards = seriesAwards ?: throw Util.missingProperty("seriesAwards", "series_awards", reader),
        seriesBadges = seriesBadges ?: throw Util.missingProperty("seriesBadges", "series_badges", reader),
        episodeFavorites = episodeFavorites ?: throw Util.missingProperty("episodeFavorites", "episode_favorites",
            reader),
        episodes = episodes ?: throw Util.missingProperty("episodes", "episodes", reader)
    )
  }

  /**
   * Key order is fixed here and does not depend on the order the keys were read in.
   */
  override fun toJson(writer: JsonWriter, value: ResponseSeries?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("series")
    jsonSeriesAdapter.toJson(writer, value.series)
    writer.name("series_awards")
    listOfJsonSeriesAwardAdapter.toJson(writer, value.seriesAwards)
    writer.name("series_badges")
    listOfJsonSeriesBadgeAdapter.toJson(writer, value.seriesBadges)
    writer.name("episode_favorites")
    listOfJsonEpisodeFavoriteAdapter.toJson(writer, value.episodeFavorites)
    writer.name("episodes")
    listOfJsonListedEpisodeAdapter.toJson(writer, value.episodes)
    writer.endObject()
  }
}
