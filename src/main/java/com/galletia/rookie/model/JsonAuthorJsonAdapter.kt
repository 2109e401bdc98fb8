/*
 * Converts JSON objects to and from JsonAuthor for Moshi. fromJson walks the keys once, matches
 * each to an index in the options list and hands its value to one of five delegate adapters
 * fetched from Moshi at construction; required properties are checked for null as they arrive and
 * for absence once the object closes. toJson writes all ten keys in a fixed order with the same
 * delegates.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class JsonAuthorJsonAdapter(moshi: Moshi) : JsonAdapter<JsonAuthor>() {
    override fun toString(): String {
        val sb = StringBuilder(32)
        sb.append("GeneratedJsonAdapter(").append("JsonAuthor").append(')')
        return sb.toString()
    }

    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * in fromJson: "icon_url" gives 3 and fills iconUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "nickname",
        "profile",
        "icon_url",
        "url",
        "twitter_account",
        "permalink",
        "ad_unit_id",
        "is_author",
        "is_applied_to_special20200528"
    )

    /**
     * Both String adapters come from the same lookup and differ only in declared type, so fromJson
     * null-checks required strings itself; the last argument names the property in Moshi's error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")


    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nickname")


    private val jsonAdUnitIdAdapter: JsonAdapter<JsonAdUnitId> =
        moshi.adapter(JsonAdUnitId::class.java, emptySet(), "adUnitId")


    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isAuthor")


    /**
     * javaObjectType asks for the boxed Boolean, whose Moshi adapter accepts a JSON null, while
     * booleanAdapter asks for primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAppliedToSpecial20200528")

    override fun fromJson(reader: JsonReader): JsonAuthor {
        reader.beginObject()
        // Every local starts as null, so after the loop null means the key never appeared or held
        // a JSON null.
        var id: String? = null
        var nickname: String? = null
        var profile: String? = null
        var iconUrl: String? = null
        var url: String? = null
        var twitterAccount: String? = null
        var permalink: String? = null
        var adUnitId: JsonAdUnitId? = null
        var isAuthor: Boolean? = null
        var isAppliedToSpecial20200528: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null fails here with unexpectedNull; a repeated key is
                // read again and the last value wins.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> nickname = nullableStringAdapter.fromJson(reader)
                2 -> profile = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profile", "profile", reader)

                3 -> iconUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iconUrl", "icon_url", reader)

                4 -> url = nullableStringAdapter.fromJson(reader)
                5 -> twitterAccount = nullableStringAdapter.fromJson(reader)
                6 -> permalink = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("permalink", "permalink", reader)


                7 -> adUnitId = jsonAdUnitIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("adUnitId", "ad_unit_id", reader)

                8 -> isAuthor = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isAuthor", "is_author", reader)

                9 -> isAppliedToSpecial20200528 = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader on the next key, so unknown
                    // keys are ignored instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys are reported only after the whole object is consumed: {"id":"a"}
        // alone throws missingProperty for profile, the first required argument still null.
        return JsonAuthor(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            nickname = nickname,
            profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
            url = url,
            twitterAccount = twitterAccount,
            permalink = permalink ?: throw Util.missingProperty("permalink", "permalink", reader),
            adUnitId = adUnitId ?: throw Util.missingProperty("adUnitId", "ad_unit_id", reader),
            isAuthor = isAuthor ?: throw Util.missingProperty("isAuthor", "is_author", reader),
            isAppliedToSpecial20200528 = isAppliedToSpecial20200528
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: JsonAuthor?) {
        // A null author cannot be written as an object; callers that need a JSON null wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value.nickname)
        writer.name("profile")
        stringAdapter.toJson(writer, value.profile)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("twitter_account")
        nullableStringAdapter.toJson(writer, value.twitterAccount)
        writer.name("permalink")
        stringAdapter.toJson(writer, value.permalink)
        writer.name("ad_unit_id")
        jsonAdUnitIdAdapter.toJson(writer, value.adUnitId)
        writer.name("is_author")
        booleanAdapter.toJson(writer, value.isAuthor)
        writer.name("is_applied_to_special20200528")
        nullableBooleanAdapter.toJson(writer, value.isAppliedToSpecial20200528)
        writer.endObject()
    }

}
