/*
 * Converts between JsonListedSeries and a JSON object with nine keys. Each value goes to one of
 * five field adapters that the given Moshi instance resolves at construction. fromJson walks the
 * object's keys in any order, matches them against options by index, and keeps each value in a
 * nullable local. It then builds the series only when all nine are present and non-null. toJson
 * writes every key in a fixed order, and the two list fields go through adapters built for the
 * parameterized List types.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

class JsonListedSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<JsonListedSeries>() {
  /**
   * The position of each name is the branch number in fromJson: for example,
   * "latest_episode_number" is 4. Inserting a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "status",
      "latest_episode_id", "latest_episode_number", "latest_episode_opened_at", "cover_image_url",
      "series_awards", "series_badges")

  /**
   * This one String adapter serves id, title, status, latest_episode_id and cover_image_url. The
   * "id" argument is only the label used when resolving it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "latestEpisodeNumber")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
      emptySet(), "latestEpisodeOpenedAt")

  /**
   * The element type is kept by building List<JsonSeriesAward> as a parameterized type, so each
   * element is read through that type's own adapter.
   */
  private val listOfJsonSeriesAwardAdapter: JsonAdapter<List<JsonSeriesAward>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonSeriesAward::class.java),
      emptySet(), "seriesAwards")

  private val listOfJsonSeriesBadgeAdapter: JsonAdapter<List<JsonSeriesBadge>> =
     moshi.adapter(Types.newParameterizedType(List::class.java, JsonSeriesBadge::class.java),
     emptySet(), "seriesBadges")

  /**
   * The capacity 38 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 16 for
   * "JsonListedSeries" and 1 for ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("JsonListedSeries").append(')') }

  /**
   * A repeated key overwrites the earlier value. An explicit JSON null throws a JsonDataException
   * at the key where it appears, which also applies to the two lists. An empty array, however, is
   * accepted as an empty list.
   */
  override fun fromJson(reader: JsonReader): JsonListedSeries {
    var id: String? = null
    var title: String? = null
    var status: String? = null
    var latestEpisodeId: String? = null
    var latestEpisodeNumber: Int? = null
    var latestEpisodeOpenedAt: Instant? = null
    var coverImageUrl: String? = null
    var seriesAwards: List<JsonSeriesAward>? = null
    var seriesBadges: List<JsonSeriesBadge>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        3 -> latestEpisodeId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("latestEpisodeId", "latest_episode_id", reader)
        4 -> latestEpisodeNumber = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("latestEpisodeNumber", "latest_episode_number", reader)
        5 -> latestEpisodeOpenedAt = instantAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("latestEpisodeOpenedAt", "latest_episode_opened_at", reader)
        6 -> coverImageUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("coverImageUrl", "cover_image_url", reader)
        7 -> seriesAwards = listOfJsonSeriesAwardAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("seriesAwards", "series_awards", reader)
        8 -> seriesBadges = listOfJsonSeriesBadgeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("seriesBadges", "series_badges", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are evaluated in the order written. When several keys are absent, the error
    // names the first of them in this list: for example, id comes before title.
    return JsonListedSeries(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        latestEpisodeId = latestEpisodeId ?: throw Util.missingProperty("latestEpisodeId",
            "latest_episode_id", reader),
        latestEpisodeNumber = latestEpisodeNumber ?: throw Util.missingProperty("latestEpisodeNumber",
            "latest_episode_number", reader),
        latestEpisodeOpenedAt = latestEpisodeOpenedAt ?:
            throw Util.missingProperty("latestEpisodeOpenedAt", "latest_episode_opened_at", reader),
        coverImageUrl = coverImageUrl ?: throw Util.missingProperty("coverImageUrl", "cover_image_url", reader),
        seriesAwards = seriesAwards ?: throw Util.missingProperty("seriesAwards", "series_awards", reader),
        seriesBadges = seriesBadges ?: throw Util.missingProperty("seriesBadges", "series_badges", reader)
    )
  }

  /**
   * Each of the nine keys is always written, in this order, whatever order it was read in.
   */
  override fun toJson(writer: JsonWriter, value_: JsonListedSeries?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("latest_episode_id")
    stringAdapter.toJson(writer, value_.latestEpisodeId)
    writer.name("latest_episode_number")
    intAdapter.toJson(writer, value_.latestEpisodeNumber)
    writer.name("latest_episode_opened_at")
    instantAdapter.toJson(writer, value_.latestEpisodeOpenedAt)
    writer.name("cover_image_url")
    stringAdapter.toJson(writer, value_.coverImageUrl)
    writer.name("series_awards")
    listOfJsonSeriesAwardAdapter.toJson(writer, value_.seriesAwards)
    writer.name("series_badges")
    listOfJsonSeriesBadgeAdapter.toJson(writer, value_.seriesBadges)
    writer.endObject()
  }
}
