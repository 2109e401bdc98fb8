package app.startup

import android.app.Application

/**
 * Start-up steps that need the Application before the Dagger graph is used. threetenbp reads its
 * zone rules from its own jar, so nothing has to be set up here yet.
 */
object AppInitializer {

    fun init(app: Application) {
    }
}
