/*
 * Converts between the JSON object of an author response and ResponseAuthor, passing each field to
 * a Moshi adapter obtained once in the constructor. fromJson walks the object's keys, matches each
 * one by its position in the options table, and stores the decoded value in a nullable local. Only
 * after endObject does it build the result, so the required fields are checked once the whole
 * object has been read. toJson writes the same seven keys in a fixed order through the same
 * adapters, and status_message is the only field that may be absent or null.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ResponseAuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseAuthor>() {
  /**
   * The position of each name here is the number selectName returns, so the branches in fromJson
   * depend on this order; inserting a name would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "followers",
      "follower_count", "series_awards", "series_badges", "series", "status_message")

  private val jsonAuthorAdapter: JsonAdapter<JsonAuthor> = moshi.adapter(JsonAuthor::class.java,
      emptySet(), "author")

  private val listOfJsonUserAdapter: JsonAdapter<List<JsonUser>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonUser::class.java), emptySet(),
      "followers")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "followerCount")

  private val listOfJsonSeriesAwardAdapter: JsonAdapter<List<JsonSeriesAward>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonSeriesAward::class.java),
      emptySet(), "seriesAwards")

  private val listOfJsonSeriesBadgeAdapter: JsonAdapter<List<JsonSeriesBadge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonSeriesBadge::class.java),
      emptySet(), "seriesBadges")

  private val listOfJsonListedSeriesAdapter: JsonAdapter<List<JsonListedSeries>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonListedSeries::class.java),
      emptySet(), "series")

  /**
   * The nullable type lets a JSON null or a missing status_message become a null statusMessage
   * instead of an error.
   */
  private val nullableJsonStatusMessageAdapter: JsonAdapter<JsonStatusMessage?> =
      moshi.adapter(JsonStatusMessage::class.java, emptySet(), "statusMessage")

  /**
   * Capacity 36 is the exact length of the result: 21 characters of prefix, 14 of class name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ResponseAuthor").append(')') }

  public override fun fromJson(reader: JsonReader): ResponseAuthor {
    // Each slot starts as null, so after the loop null means the key never appeared; a repeated
    // key overwrites the earlier value.
    var author: JsonAuthor? = null
    var followers: List<JsonUser>? = null
    var followerCount: Long? = null
    var seriesAwards: List<JsonSeriesAward>? = null
    var seriesBadges: List<JsonSeriesBadge>? = null
    var series: List<JsonListedSeries>? = null
    var statusMessage: JsonStatusMessage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        // A required field that is present but null fails at once with unexpectedNull, which names
        // both the Kotlin property and the JSON key.
        0 -> author = jsonAuthorAdapter.fromJson(reader) ?: throw unexpectedNull("author", "author",
            reader)
        1 -> followers = listOfJsonUserAdapter.fromJson(reader) ?: throw unexpectedNull("followers",
            "followers", reader)
        2 -> followerCount = longAdapter.fromJson(reader) ?: throw unexpectedNull("followerCount",
            "follower_count", reader)
        3 -> seriesAwards = listOfJsonSeriesAwardAdapter.fromJson(reader) ?:
            throw unexpectedNull("seriesAwards", "series_awards", reader)
        4 -> seriesBadges = listOfJsonSeriesBadgeAdapter.fromJson(reader) ?:
            throw unexpectedNull("seriesBadges", "series_badges", reader)
        5 -> series = listOfJsonListedSeriesAdapter.fromJson(reader) ?: throw unexpectedNull("series",
            "series", reader)
        // No null check here, because statusMessage is the one optional field.
        6 -> statusMessage = nullableJsonStatusMessageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, so extra
          // fields in the input do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared throw missingProperty here, while statusMessage passes
    // through as null.
    return ResponseAuthor(
        author = author ?: throw missingProperty("author", "author", reader),
        followers = followers ?: throw missingProperty("followers", "followers", reader),
        followerCount = followerCount ?: throw missingProperty("followerCount", "follower_count",
            reader),
        seriesAwards = seriesAwards ?: throw missingProperty("seriesAwards", "series_awards",
            reader),
        seriesBadges = seriesBadges ?: throw missingProperty("seriesBadges", "series_badges",
            reader),
        series = series ?: throw missingProperty("series", "series", reader),
        statusMessage = statusMessage
    )
  }

  public override fun toJson(writer: JsonWriter, value: ResponseAuthor?) {
    // This adapter never writes JSON null for the whole object; a null value is rejected unless
    // the caller wraps the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author")
    jsonAuthorAdapter.toJson(writer, value.author)
    writer.name("followers")
    listOfJsonUserAdapter.toJson(writer, value.followers)
    writer.name("follower_count")
    longAdapter.toJson(writer, value.followerCount)
    writer.name("series_awards")
    listOfJsonSeriesAwardAdapter.toJson(writer, value.seriesAwards)
    writer.name("series_badges")
    listOfJsonSeriesBadgeAdapter.toJson(writer, value.seriesBadges)
    writer.name("series")
    listOfJsonListedSeriesAdapter.toJson(writer, value.series)
    writer.name("status_message")
    nullableJsonStatusMessageAdapter.toJson(writer, value.statusMessage)
    writer.endObject()
  }
}
