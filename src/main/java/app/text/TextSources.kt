/*
 * Creates UiText values: resourceText picks the formatted or plain form by whether args exist.
 */
package app.text

/** Factory functions for [UiText]. */
fun resourceText(resId: Int, vararg args: Any): UiText {
    return if (args.isEmpty()) ResourceText(resId) else FormattedResourceText(resId, *args)
}

fun String.literalText(): UiText = LiteralText(this)
