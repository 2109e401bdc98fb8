package com.galletia.rookie

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import com.galletia.rookie.model.ReadingHistory
import com.galletia.rookie.model.Series
import java.util.Date

/**
 * Runs the main looper's due tasks and sleeps in real time (Rx io/computation threads, the stub
 * server) until [condition] holds; fails after [timeoutMs].
 */
fun waitUntil(timeoutMs: Long = 10_000, message: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $message")
        Thread.sleep(20)
    }
}

/** Creates, starts and resumes the activity, as the system does for [intent] (or a plain one). */
fun <A : Activity> launch(activityClass: Class<A>, intent: Intent = Intent()): A =
    Robolectric.buildActivity(activityClass, intent.setClassName(appPackage, activityClass.name)).setup().get()

/**
 * Waits until an activity of the app is started (Robolectric keeps one queue of started intents for
 * the whole app; intents without a component, such as the permission request, are skipped) and
 * launches it, as the system would; null if none within [timeoutMs].
 */
fun followStarted(activity: Activity, timeoutMs: Long = 10_000): Activity? {
    val next = nextStartedActivity(activity, timeoutMs) ?: return null
    @Suppress("UNCHECKED_CAST")
    return launch(Class.forName(next.component!!.className) as Class<Activity>, next)
}

/** The texts of the TextViews under [view] that show on screen (not off-screen pages), in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/** The views under [root], depth first. */
fun allViews(root: View): Sequence<View> = sequence {
    yield(root)
    if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(allViews(root.getChildAt(i)))
}

/** The first view under [root] of type [V] that satisfies [predicate]. */
inline fun <reified V : View> findView(root: View, predicate: (V) -> Boolean = { true }): V? =
    allViews(root).filterIsInstance<V>().firstOrNull(predicate)

/** The shown view under [activity]'s window whose text is [text]. */
fun viewWithText(activity: Activity, text: CharSequence): TextView? =
    findView(activity.window.decorView) { it.isShown && it.text.toString() == text.toString() }

/** The texts shown by [activity]'s window. */
fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

private const val appPackage = "com.galletia.rookie"

/** The intents started so far and not yet taken (the app's one queue, permission request included), in order. */
fun startedIntents(activity: Activity): List<Intent> = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

/**
 * Lets [ms] of clock time pass frame by frame, drawing [activity]'s window each frame, as the
 * device does: smooth scrolls (a selected tab's page) and other animations advance only then.
 */
fun runFrames(activity: Activity, ms: Long = 1000) {
    val decor = activity.window.decorView
    val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
    repeat((ms / 16).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        decor.draw(Canvas(bitmap))
    }
}

/** Scrolls [list] to [position], lets it lay out and returns the item's view. */
fun itemAt(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
    var item: View? = null
    waitUntil(message = "item $position") {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        item = list.layoutManager!!.findViewByPosition(position)
        item != null
    }
    return item!!
}

/**
 * The texts of the shown TextViews of each item of [list] while it is scrolled to that item (the
 * screen is small and items may be taller than it), in item order.
 */
fun seenTexts(list: androidx.recyclerview.widget.RecyclerView): List<String> =
    (0 until (list.adapter?.itemCount ?: 0)).flatMap { position ->
        val item = itemAt(list, position)
        if (!item.getGlobalVisibleRect(Rect())) emptyList()
        else allViews(item).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }.toList()
    }
/** Clicks [view] as a finger would: the nearest view from it upwards that has a click listener. */
fun tap(view: View) {
    var target: View? = view
    while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
    (target ?: view).performClick()
}

/**
 * The next intent the app started that names an activity (the permission request and other
 * implicit intents before it are consumed); null if none within [timeoutMs].
 */
fun nextStartedActivity(activity: Activity, timeoutMs: Long = 10_000): Intent? {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        if (next?.component != null) return next
        if (next == null) Thread.sleep(20)
    }
    return null
}

/** Records in the app's Realm that [episodeId] (number [number] of [seriesId]) was read at [readAt] ms. */
fun recordRead(episodeId: String, number: Int, seriesId: String, readAt: Long) {
    (RuntimeEnvironment.getApplication() as App).realmProvider.get().use { realm ->
        realm.executeTransaction {
            val series = it.where(Series::class.java).equalTo("id", seriesId).findFirst()
                ?: it.createObject(Series::class.java, seriesId)
            it.insertOrUpdate(ReadingHistory(episodeId, number, Date(readAt), series))
        }
    }
}
