/*
 * Picks a screen from the path segments of a link and starts it. Returns true once an activity is
 * started, or false for any path shape it does not know.
 */
package app.deeplink

import android.app.Activity
import android.net.Uri

internal object DeepLinkRouter {
    fun route(activity: Activity, uri: Uri): Boolean {
        val intent = when (uri.pathSegments.size) {
            2 -> {
                when (uri.pathSegments[0]) {
                    "users" -> {
                        val id = uri.pathSegments[1]
                        userIntent(activity, id)
                    }
                    "series" -> {
                        val id = uri.pathSegments[1]
                        seriesIntent(activity, id)
                    }
                    else -> return false
                }
            }

            3 -> {
                if (uri.pathSegments[0] != "series") return false
                // For a three-segment series path the episode id is the last segment, and the
                // middle segment is not read.
                val id = uri.pathSegments[2]
                episodeIntent(activity, id)
            }

            else -> return false
        }

        activity.startActivity(intent)
        return true
    }
}
