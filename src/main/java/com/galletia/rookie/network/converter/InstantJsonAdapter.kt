package com.galletia.rookie.network.converter

import cd.e_2
import cd.r_2
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import ed.b_2

/**
 * Moshi calls the annotated methods; reading and writing share one formatter.
 */
class InstantJsonAdapter {
    private val dateFormatter: b_2 = b_2.q.o(r_2.v)

    @FromJson
    fun fromJson(rawValue: String): e_2 {
        return e_2.s(dateFormatter.i(rawValue))
    }

    @ToJson
    fun toJson(instant: e_2): String {
        return dateFormatter.b(instant)
    }
}
