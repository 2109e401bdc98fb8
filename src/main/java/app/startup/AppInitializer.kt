package app.startup

import android.app.Application
import com.galletia.rookie.App
import global.singletonApp

/**
 * Start-up steps that need the Application: it becomes [singletonApp], through which code that
 * Android or Tag Manager instantiates outside the graph (BannerTagProvider) reaches the graph.
 * threetenbp reads its zone rules from its own jar, so nothing else has to be set up here.
 */
object AppInitializer {

    fun init(app: Application) {
        singletonApp = app as App
    }
}
