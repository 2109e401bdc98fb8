package com.galletia.rookie.network.converter

import com.galletia.rookie.model.RawRepresentable
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Sends RawRepresentable values (the request enums) in paths and queries as their raw values,
 * e.g. RequestRankingGroup.NewOneshot as "new_oneshot".
 */
class RawValueConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? =
        if (type is Class<*> && RawRepresentable::class.java.isAssignableFrom(type)) {
            Converter<RawRepresentable<*>, String> { it.rawValue.toString() }
        } else {
            null
        }
}
