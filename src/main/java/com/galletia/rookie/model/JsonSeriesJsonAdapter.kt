/*
 * Converts between JSON objects with snake_case names and JsonSeries values, using Moshi's
 * streaming reader and writer. The options table gives each of the 18 JSON names an index.
 * fromJson branches on that index and hands the value to one of eight sub-adapters, which the
 * constructor builds once from the Moshi instance. Reading fills nullable locals and fails at once
 * on an explicit null for a required field; after the closing brace, it fails on the first
 * required field that is still unset. Writing emits every field under the same names that fromJson
 * looks for.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

/**
 * Every sub-adapter is looked up here, so construction also fails if the Moshi instance cannot
 * supply an adapter for JsonAuthor. The fields are never changed after construction, so one
 * instance holds no per-call state between reads and writes.
 */
class JsonSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<JsonSeries>() {

    /**
     * The position of each name is the index that selectName returns, and the when branches 0 to
     * 17 in fromJson rely on it. For example, "status" sits at position 6 and lands in branch 6,
     * so inserting or reordering a name means renumbering every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "author",
        "title",
        "description",
        "categories",
        "magazine_category",
        "status",
        "first_episode_id",
        "latest_episode_id",
        "latest_episode_number",
        "latest_episode_opened_at",
        "cover_image_url",
        "banner_image_url",
        "permalink",
        "pv",
        "favorite_count",
        "comment_count",
        "is_comment_allowed",
    )

    /**
     * Shared by every required string field, not only id; the last argument only labels the
     * lookup, and the per-field null checks in fromJson are what make the value mandatory.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val jsonAuthorAdapter: JsonAdapter<JsonAuthor> =
        moshi.adapter(JsonAuthor::class.java, emptySet(), "author")

    /**
     * Built from List<String> as a parameterized type so the element type is known at runtime;
     * only categories uses it.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "categories"
        )


    /**
     * Used only for magazine_category and banner_image_url, the two fields whose nulls fromJson
     * keeps instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "magazineCategory")

    /**
     * Resolved for the primitive int type and used only for latest_episode_number.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "latestEpisodeNumber")

    /**
     * Adapter for Instant, used only for latest_episode_opened_at. The Moshi instance must supply one,
     * or constructing this adapter fails.
     */
    private val instantAdapter: JsonAdapter<Instant> =
        moshi.adapter(Instant::class.java, emptySet(), "latestEpisodeOpenedAt")

    /**
     * Reads and writes pv, favorite_count and comment_count, all held as Long.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "pv")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isCommentAllowed")

    /**
     * The capacity of 32 matches the result exactly: 21 characters for "GeneratedJsonAdapter(", 10
     * for "JsonSeries" and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("JsonSeries").append(')')
        }

    /**
     * Names may arrive in any order, and a name that appears twice keeps the value read last,
     * because each branch simply overwrites its local.
     */
    override fun fromJson(reader: JsonReader): JsonSeries {
        reader.beginObject()

        // Every local starts as null and is only set when its name is read, so a null after the
        // loop means the name never appeared.
        var id: String? = null
        var author: JsonAuthor? = null
        var title: String? = null
        var description: String? = null
        var categories: List<String>? = null
        var magazineCategory: String? = null
        var status: String? = null
        var firstEpisodeId: String? = null
        var latestEpisodeId: String? = null
        var latestEpisodeNumber: Int? = null
        var latestEpisodeOpenedAt: Instant? = null

        var coverImageUrl: String? = null
        var bannerImageUrl: String? = null
        var permalink: String? = null
        var pv: Long? = null
        var favoriteCount: Long? = null
        var commentCount: Long? = null
        var isCommentAllowed: Boolean? = null

        // Runs once per name/value pair; each branch must consume exactly one value so that the
        // next pass starts at a name.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it cannot match, so the name and then its
                    // whole value, nested objects or arrays included, are skipped to keep the
                    // reader aligned.
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once; the checks after the loop only
                    // catch names that never appeared.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    author = jsonAuthorAdapter.fromJson(reader)
                    if (author == null) {
                        throw Util.unexpectedNull("author", "author", reader)
                    }
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader
                        )
                    }
                }
                4 -> {
                    categories = listOfStringAdapter.fromJson(reader)
                    if (categories == null) {
                        throw Util.unexpectedNull(
                            "categories",
                            "categories",
                            reader
                        )
                    }
                }
                5 -> {
                    // No null check: an explicit null and an absent name both leave
                    // magazineCategory null, which the constructor accepts.
                    magazineCategory = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                7 -> {
                    firstEpisodeId = stringAdapter.fromJson(reader)
                    if (firstEpisodeId == null) {
                        // The error cites the property name firstEpisodeId first and the JSON name
                        // first_episode_id second, so either side can be traced.
                        throw Util.unexpectedNull("firstEpisodeId", "first_episode_id", reader)
                    }
                }
                8 -> {
                    latestEpisodeId = stringAdapter.fromJson(reader)
                    if (latestEpisodeId == null) {
                        throw Util.unexpectedNull(
                            "latestEpisodeId",
                            "latest_episode_id",
                            reader
                        )
                    }
                }
                9 -> {
                    latestEpisodeNumber = intAdapter.fromJson(reader)
                    if (latestEpisodeNumber == null) {
                        throw Util.unexpectedNull(
                            "latestEpisodeNumber",
                            "latest_episode_number",
                            reader
                        )
                    }
                }
                10 -> {
                    // Which JSON form of the timestamp is accepted depends entirely on the Instant
                    // adapter that the Moshi instance supplied.
                    latestEpisodeOpenedAt = instantAdapter.fromJson(reader)
                    if (latestEpisodeOpenedAt == null) {
                        throw Util.unexpectedNull(
                            "latestEpisodeOpenedAt",
                            "latest_episode_opened_at",
                            reader
                        )
                    }
                }
                11 -> {
                    coverImageUrl = stringAdapter.fromJson(reader)
                    if (coverImageUrl == null) {
                        throw Util.unexpectedNull("coverImageUrl", "cover_image_url", reader)
                    }
                }
                12 -> {
                    // Treated like magazine_category: null or absent yields a null bannerImageUrl.
                    bannerImageUrl = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    permalink = stringAdapter.fromJson(reader)
                    if (permalink == null) {
                        throw Util.unexpectedNull("permalink", "permalink", reader)
                    }
                }
                14 -> {
                    // Counts are read as Long, so a value above Int.MAX_VALUE, such as 3000000000,
                    // is kept intact.
                    pv = longAdapter.fromJson(reader)
                    if (pv == null) {
                        throw Util.unexpectedNull("pv", "pv", reader)
                    }
                }
                15 -> {
                    favoriteCount = longAdapter.fromJson(reader)
                    if (favoriteCount == null) {
                        throw Util.unexpectedNull(
                            "favoriteCount",
                            "favorite_count",
                            reader
                        )
                    }
                }
                16 -> {
                    commentCount = longAdapter.fromJson(reader)
                    if (commentCount == null) {
                        throw Util.unexpectedNull(
                            "commentCount",
                            "comment_count",
                            reader
                        )
                    }
                }
                17 -> {
                    isCommentAllowed = booleanAdapter.fromJson(reader)
                    if (isCommentAllowed == null) {
                        throw Util.unexpectedNull(
                            "isCommentAllowed",
                            "is_comment_allowed",
                            reader
                        )
                    }
                }
            }
        }

        // Consumes the closing brace, leaving the reader just past this object for any enclosing
        // parser, before the required fields are checked.
        reader.endObject()

        // Arguments are evaluated top to bottom, so when several required names are absent only
        // the first is reported. For example, an object lacking both title and status fails with
        // missingProperty for title.
        return JsonSeries(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            author = author ?: throw Util.missingProperty(
                "author",
                "author",
                reader
            ),
            title = title ?: throw Util.missingProperty(
                "title",
                "title",
                reader
            ),
            description = description ?: throw Util.missingProperty(
                "description",
                "description",
                reader
            ),
            categories = categories
                ?: throw Util.missingProperty("categories", "categories", reader),
            magazineCategory = magazineCategory,
            status = status ?: throw Util.missingProperty(
                "status",
                "status",
                reader
            ),
            firstEpisodeId = firstEpisodeId
                ?: throw Util.missingProperty("firstEpisodeId", "first_episode_id", reader),

            latestEpisodeId = latestEpisodeId
                ?: throw Util.missingProperty("latestEpisodeId", "latest_episode_id", reader),

            latestEpisodeNumber = latestEpisodeNumber
                ?: throw Util.missingProperty(
                    "latestEpisodeNumber",
                    "latest_episode_number",
                    reader
                ),

            latestEpisodeOpenedAt = latestEpisodeOpenedAt
                ?: throw Util.missingProperty(
                    "latestEpisodeOpenedAt",
                    "latest_episode_opened_at",
                    reader
                ),


            coverImageUrl = coverImageUrl ?: throw Util.missingProperty(
                "coverImageUrl",
                "cover_image_url",
                reader
            ),
            bannerImageUrl = bannerImageUrl,
            permalink = permalink ?: throw Util.missingProperty(
                "permalink",
                "permalink",
                reader
            ),
            pv = pv ?: throw Util.missingProperty(
                "pv",
                "pv",
                reader
            ),
            favoriteCount = favoriteCount ?: throw Util.missingProperty(
                "favoriteCount",
                "favorite_count",
                reader
            ),
            commentCount = commentCount ?: throw Util.missingProperty(
                "commentCount",
                "comment_count",
                reader
            ),
            isCommentAllowed = isCommentAllowed ?: throw Util.missingProperty(
                "isCommentAllowed",
                "is_comment_allowed",
                reader
            )
        )
    }

    /**
     * A null value is rejected with NullPointerException rather than written as JSON null; null
     * output needs this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: JsonSeries?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all 18 names in the same order as the options table, each followed by the value
        // from its matching sub-adapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("author")
        jsonAuthorAdapter.toJson(writer, value_.author)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("categories")
        listOfStringAdapter.toJson(writer, value_.categories)
        writer.name("magazine_category")
        // A null magazineCategory is handed to the nullable adapter rather than skipped, so the
        // name is emitted first and the adapter decides how the null value is written.
        nullableStringAdapter.toJson(writer, value_.magazineCategory)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("first_episode_id")
        stringAdapter.toJson(writer, value_.firstEpisodeId)
        writer.name("latest_episode_id")
        stringAdapter.toJson(writer, value_.latestEpisodeId)
        writer.name("latest_episode_number")
        intAdapter.toJson(writer, value_.latestEpisodeNumber)
        writer.name("latest_episode_opened_at")
        // The timestamp's output form comes from the same Instant adapter that fromJson uses, so
        // whatever it writes is what it expects to read.
        instantAdapter.toJson(writer, value_.latestEpisodeOpenedAt)
        writer.name("cover_image_url")
        stringAdapter.toJson(writer, value_.coverImageUrl)
        writer.name("banner_image_url")
        nullableStringAdapter.toJson(writer, value_.bannerImageUrl)
        writer.name("permalink")
        stringAdapter.toJson(writer, value_.permalink)
        writer.name("pv")
        longAdapter.toJson(writer, value_.pv)
        writer.name("favorite_count")
        longAdapter.toJson(writer, value_.favoriteCount)
        writer.name("comment_count")
        longAdapter.toJson(writer, value_.commentCount)
        writer.name("is_comment_allowed")
        booleanAdapter.toJson(writer, value_.isCommentAllowed)
        writer.endObject()
    }
}
