package epoxy

import com.airbnb.epoxy.u_2
import kotlin.reflect.KClass

/**
 * Models of class clazz get a divider after them, inset by offset.
 */
data class Border(
    val clazz: KClass<out u_2<*>>,
    val offset: Int
)
