package app.text

import android.content.Context

/** A plain string resource with no format arguments. */
class ResourceText(private val resId: Int) : UiText() {
    /**
     * getString throws if resId names no string resource.
     */
    override fun resolve(context: Context): String = context.getString(resId)
}
