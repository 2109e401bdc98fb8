package app.text

import android.content.Context

/**
 * A string resource with format arguments. [args] may mix raw values and nested
 * [UiText]s; nested [UiText]s resolve against the same [Context].
 */
class FormattedResourceText(
    private val resId: Int,
    private vararg val args: Any
) : UiText() {
    override fun resolve(context: Context): String {
        // Nested UiText arguments resolve first. Other values pass to getString unchanged for
        // formatting.
        val resolvedArgs = args.map { if (it is UiText) it.resolve(context) else it }.toTypedArray()
        return context.getString(resId, *resolvedArgs)
    }
}
