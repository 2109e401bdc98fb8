/*
 * Lists JPEG quality levels, each exposing its integer through rawValue.
 */
package com.galletia.rookie.model

enum class JpegImageQuality(override val rawValue: Int) : RawRepresentable<Int> {
    Standard(85);
}
