/*
 * Turns a comment model into display-ready fields: UI text for the nickname and display id, and a
 * formatted creation time.
 */
package app.viewmodel2

import dateformat.DateFormatter
import app.text.UiText
import app.text.literalText
import app.text.resourceText
import com.galletia.rookie.R
import com.galletia.rookie.model.GarteZa

data class GarteZaViewModel(
    val commentId: String,
    val body: String,
    val nickname: UiText,
    val rawDisplayId: String,
    val displayId: UiText,
    val createdAt: String
) {
    /**
     * An empty nickname shows the anonymous string resource; the raw display id is kept alongside
     * its templated form.
     */
    constructor(comment: GarteZa) : this(
        comment.id,
        comment.body,
        if (comment.nickname.isEmpty()) resourceText(R.string.anonymous) else comment.nickname.literalText(),
        comment.displayId,
        resourceText(R.string.comment_display_id_template, comment.displayId),
        DateFormatter.format(comment.createdAt).toString()
    )
}
