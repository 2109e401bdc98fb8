/*
 * Hint to share text; only text is required, and the type is text/plain by default.
 */
package com.galletia.rookie.presentation

import app.text.UiText

data class TextShareItemHint(
    val subject: UiText? = null,
    val text: UiText,
    val mimeType: String = "text/plain",
    val chooserTitle: UiText? = null
) : PresentationHint()
