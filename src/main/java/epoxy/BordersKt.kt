/*
 * Builds an Epoxy interceptor that inserts a divider after each model whose class matches a
 * Border, using that border's offset as inset.
 */
package epoxy

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

fun dividerModel(index: Int, inset: Int) =
    DividerModel_()
        .id("divider_$index")
        .inset(inset)

fun bordersDecorator(
    vararg borders: Border
) = EpoxyController.Interceptor { models ->
    applyBorders(borders, models)
}

private fun applyBorders(
    borders: Array<out Border>,
    models: MutableList<EpoxyModel<*>>
) {
    val list = models.mapIndexed { index, model ->
        val border = borders.firstOrNull { it.clazz == model::class }
        if (border != null) {
            // Divider ids use the model's original index, so a divider after model 2 gets id
            // divider_2.
            listOf(model, dividerModel(index, border.offset))
        } else {
            listOf(model)
        }
    }.flatten()
    models.clear()
    models.addAll(list)
}
