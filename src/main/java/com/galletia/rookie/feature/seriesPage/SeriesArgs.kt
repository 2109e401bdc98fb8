/*
 * Round-trips one series id through a Bundle under the key "seriesId"; fromBundle reads back
 * exactly what toBundle writes, so a SeriesArgs survives being passed between screens.
 */
package com.galletia.rookie.feature.seriesPage

import android.os.Bundle

data class SeriesArgs(val seriesId: String) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("seriesId", this.seriesId)
        return result
    }

    override fun toString(): String = "SeriesActivityArgs(seriesId=$seriesId)"

    companion object Reader {
        fun fromBundle(bundle: Bundle): SeriesArgs {
            bundle.setClassLoader(SeriesArgs::class.java.classLoader)
            val seriesId : String?
            if (bundle.containsKey("seriesId")) {
                seriesId = bundle.getString("seriesId")
                if (seriesId == null) {
                    throw IllegalArgumentException("Argument \"seriesId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"seriesId\" is missing and does not have an android:defaultValue")
            }
            return SeriesArgs(seriesId)
        }
    }
}
