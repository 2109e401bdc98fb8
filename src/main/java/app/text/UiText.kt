package app.text

import android.content.Context

/** A piece of text that is resolved to a String against a [Context]. */
sealed class UiText {
    /**
     * Subclasses decide whether the Context is used. LiteralText ignores it.
     */
    abstract fun resolve(context: Context): String
}
