package app.author

import android.net.Uri
import com.galletia.rookie.model.JsonAuthor

/**
 * The author of a series, as the ranking screens show it. An author without a nickname has an
 * empty name.
 */
data class Author(
    val id: String,
    val nickname: String,
    val imageUri: Uri
) {
    val name: String
        get() = nickname

    companion object {
        fun fromJson(json: JsonAuthor): Author = Author(
            json.id,
            json.nickname ?: "",
            Uri.parse(json.iconUrl)
        )
    }
}
