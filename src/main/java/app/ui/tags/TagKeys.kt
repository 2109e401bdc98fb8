package app.ui.tags

import com.galletia.rookie.R

/** The keyed-tag ids setViewTag stores under (keys of View.setTag(int, Object) must be resource ids). */
object TagKeys {
    val viewValue: Int = R.id.view_tag_value
}

/** A value kept on a view through setViewTag. */
interface TagValue
