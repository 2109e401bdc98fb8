package app.json

import com.galletia.rookie.network.converter.InstantJsonAdapter
import com.squareup.moshi.Moshi

/**
 * The app's Moshi: timestamps are ISO-8601 Instants; the model classes are read by their
 * generated adapters, which Moshi finds through @JsonClass.
 */
object MoshiFactory {
    fun create(): Moshi = Moshi.Builder()
        .add(InstantJsonAdapter())
        .build()
}
