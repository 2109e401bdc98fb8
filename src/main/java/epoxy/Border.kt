/*
 * Links an Epoxy model class to the inset of the divider following it.
 */
package epoxy

import com.airbnb.epoxy.EpoxyModel
import kotlin.reflect.KClass

data class Border(
    val clazz: KClass<out EpoxyModel<*>>,
    val offset: Int
)
