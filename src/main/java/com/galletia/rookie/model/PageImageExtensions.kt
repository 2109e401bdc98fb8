/*
 * Turns a page image's URL template into a Uri at standard JPEG quality.
 */
package com.galletia.rookie.model

import android.net.Uri
import app.text.expandTemplatePairs

val PageImage.url: Uri get() {
    return this.urlTemplate.expandTemplatePairs(
        "quality" to JpegImageQuality.Standard.rawValue
    )
}
