/*
 * Converts values for binding expressions: a series status becomes a string resource id, and a
 * Long or Uri becomes a String.
 */
@file:JvmName("StatusUtilsKt")

package app.databinding

import android.net.Uri
import com.galletia.rookie.R
import com.galletia.rookie.model.SeriesStatus

/** Resolves [SeriesStatus] to the string resource that represents the status */
fun statusToStringRes(status: SeriesStatus?): Int = when (status) {
    // A null status still maps to a real resource id, so callers can always pass the result to
    // getString.
    null -> R.string.empty
    SeriesStatus.Ongoing -> R.string.series_status_ongoing
    SeriesStatus.Finished -> R.string.series_status_finished
    SeriesStatus.Oneshot -> R.string.series_status_oneshot
}

fun longToString(long: Long): String = long.toString()

/**
 * A null Uri gives an empty string.
 */
fun uriToString(uri: Uri?): String = uri?.toString().orEmpty()
