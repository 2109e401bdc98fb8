/*
 * Holds one page image's URL together with its width, height and style.
 */
package app.viewmodel2

import android.net.Uri
import com.galletia.rookie.model.PageStyleType

data class PageImageViewModel(
    val imageUrl: Uri,
    val width: Int,
    val height: Int,
    val style: PageStyleType
)
