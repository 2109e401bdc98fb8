package app.text

/** The other names callers give to [literalText] and [resourceText]. */
fun plainText(value: String): UiText = value.literalText()

fun text(resId: Int): UiText = resourceText(resId)

fun Int.asResourceString(): UiText = ResourceText(this)

fun String.toTextResource(): UiText = LiteralText(this)

fun Int.toTextResource(): UiText = ResourceText(this)
