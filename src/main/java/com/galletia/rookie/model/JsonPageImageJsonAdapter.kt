/*
 * Converts JsonPageImage to and from a JSON object with the keys url_template, width, height and
 * style, and hands each value to Moshi's String or Int adapter. fromJson keeps each field in a
 * nullable local and skips keys it does not know. Only after the closing brace does it check that
 * all four fields were present. toJson writes the four keys in a fixed order and rejects a null
 * JsonPageImage.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JsonPageImageJsonAdapter(moshi: Moshi) : JsonAdapter<JsonPageImage>() {

    /**
     * The key order sets the indexes that selectName returns in fromJson: 0 is url_template, 1 is
     * width, 2 is height and 3 is style, so reordering this list without the when branches would
     * put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url_template", "width", "height", "style")

    /**
     * One String adapter serves both urlTemplate and style.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "urlTemplate")

    /**
     * Uses the primitive int type, and this one adapter serves both width and height.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "width")

    override fun toString(): String = "GeneratedJsonAdapter(JsonPageImage)"

    override fun fromJson(reader: JsonReader): JsonPageImage {
        reader.beginObject()
        var urlTemplate: String? = null
        var width: Int? = null
        var height: Int? = null
        var style: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, which is a different error from an absent
                // key, whose case is caught after the loop.
                0 -> urlTemplate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("urlTemplate", "url_template", reader)
                1 -> width = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("width", "width", reader)
                2 -> height = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("height", "height", reader)
                3 -> style = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("style", "style", reader)
                -1 -> {
                    // A -1 from selectName means an unknown key, so both its name and its value
                    // are consumed and the object still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key left out of the object fails here, for example {"width":1,"height":2,"style":"a"}
        // throws missingProperty for url_template.
        val urlTemplateValue = urlTemplate ?: throw Util.missingProperty("urlTemplate", "url_template", reader)
        val widthValue = width ?: throw Util.missingProperty("width", "width", reader)
        val heightValue = height ?: throw Util.missingProperty("height", "height", reader)
        val styleValue = style ?: throw Util.missingProperty("style", "style", reader)
        return JsonPageImage(urlTemplateValue, widthValue, heightValue, styleValue)
    }

    override fun toJson(writer: JsonWriter, value: JsonPageImage?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url_template")
        stringAdapter.toJson(writer, value.urlTemplate)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("style")
        stringAdapter.toJson(writer, value.style)
        writer.endObject()
    }
}
