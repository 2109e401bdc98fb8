/*
 * Stores a TagValue on a view under the TagKeys.viewValue key.
 */
package app.ui.tags

import android.view.View

fun View.setViewTag(value: TagValue) {
    setTag(TagKeys.viewValue, value)
}
