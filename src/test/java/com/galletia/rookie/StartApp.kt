package com.galletia.rookie

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README "Start"), not a test: runs the app with Robolectric as its host.
 * TestApp starts the stubs/ backend on a free port and points the app's root URL at it; this
 * launches the launcher activity, follows the activities it starts until the screen has not
 * changed for two seconds, then prints the screen's texts and saves it as a PNG (-Dstart.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("backend: ${TestApp.stubServerUrl}")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var activity = launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        println("started ${activity.javaClass.simpleName}: ${visibleTexts(activity)}")
        var texts = visibleTexts(activity)
        var changedAt = System.currentTimeMillis()
        while (System.currentTimeMillis() - changedAt < 2_000) {
            val next = followStarted(activity, timeoutMs = 100)
            if (next != null) {
                activity = next
                println("started ${activity.javaClass.simpleName}: ${visibleTexts(activity)}")
            }
            if (next != null || visibleTexts(activity) != texts) {
                texts = visibleTexts(activity)
                changedAt = System.currentTimeMillis()
            }
        }
        println("screen (${activity.javaClass.simpleName}): $texts")

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("start.png", "target/start.png")).absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $png")
    }
}
