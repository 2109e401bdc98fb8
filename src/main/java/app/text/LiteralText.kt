package app.text

import android.content.Context

/** Text given as a ready String. */
class LiteralText(private val rawValue: String) : UiText() {
    /**
     * The Context is ignored and the text is returned unchanged.
     */
    override fun resolve(context: Context): String = rawValue
}
