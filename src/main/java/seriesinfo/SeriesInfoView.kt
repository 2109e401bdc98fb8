package seriesinfo

import android.net.Uri

/**
 * The series page's header image and the author's profile text.
 */
interface SeriesInfoView {
    val headerImageUrl: Uri?
    val authorProfile: String
}
