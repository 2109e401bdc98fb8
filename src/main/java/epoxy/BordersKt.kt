package epoxy

import com.airbnb.epoxy.p_2
import com.airbnb.epoxy.u_2

/**
 * The id carries the preceding model's index, keeping divider ids unique per position.
 */
fun dividerModel(index: Int, inset: Int) =
    DividerModel_()
        .id("divider_$index")
        .inset(inset)

fun bordersDecorator(
    vararg borders: Border
) = p_2.e_2 { models ->
    applyBorders(borders, models)
}

private fun applyBorders(
    borders: Array<out Border>,
    models: MutableList<u_2<*>>
) {
    val list = models.mapIndexed { index, model ->
        val border = borders.firstOrNull { it.clazz == model::class }
        if (border != null) {
            listOf(model, dividerModel(index, border.offset))
        } else {
            listOf(model)
        }
    }.flatten()
    // Replaced in place so the caller's list holds the result.
    models.clear()
    models.addAll(list)
}
