/*
 * Builds the Intents that open an episode, a user or a series screen from path pieces of a link,
 * and hands a Uri to DeepLinkRouter. Episode and series ids arrive Base64-encoded and become
 * decimal strings before going into the screen's argument bundle, while the user path name passes
 * through unchanged.
 */
package app.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.galletia.rookie.Henson
import com.galletia.rookie.feature.episodeViewer.EpisodeViewerActivity
import com.galletia.rookie.feature.episodeViewer.EpisodeViewerActivityArgs
import com.galletia.rookie.feature.seriesPage.SeriesActivity
import com.galletia.rookie.feature.seriesPage.SeriesArgs
import java.math.BigInteger

internal fun episodeIntent(context: Context, encodedEpisodeId: String): Intent {
    // The id is the URL-safe Base64 form of an unsigned big-endian number.
    val episodeByteArray = Base64.decode(encodedEpisodeId, Base64.URL_SAFE)
    // Signum 1 reads the bytes as a non-negative big-endian number, so bytes 0x01 0x00 give "256"
    // and a leading 0xFF never yields a minus sign.
    val episodeId = BigInteger(1, episodeByteArray).toString()

    val bundle = EpisodeViewerActivityArgs(episodeId = episodeId).toBundle()
    return Intent(context, EpisodeViewerActivity::class.java).apply { if (bundle != null) putExtras(bundle) }
}

internal fun userIntent(context: Context, userPathName: String): Intent =
    Henson.with(context).gotoUserIdResolverActivity().pathname(userPathName).build()

internal fun seriesIntent(context: Context, encodedSeriesId: String): Intent {
    // The id is the URL-safe Base64 form of an unsigned big-endian number.
    val seriesByteArray = Base64.decode(encodedSeriesId, Base64.URL_SAFE)
    val seriesId = BigInteger(1, seriesByteArray).toString()

    val bundle = SeriesArgs(seriesId = seriesId).toBundle()
    return Intent(context, SeriesActivity::class.java).apply { if (bundle != null) putExtras(bundle) }
}

internal fun Uri.handleUri(activity: Activity) = DeepLinkRouter.route(activity, this)
