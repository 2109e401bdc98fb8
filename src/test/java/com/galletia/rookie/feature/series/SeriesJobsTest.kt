/*
 * Drives the series page under Robolectric and checks what each of its controls starts or changes:
 * the episode list and its read mark, the episode and read-next taps, bookmarking, following, the
 * author link, share, report and up navigation. The top-level helpers open the page and block
 * until it has settled, then tap by visible text and wait for the label that should follow. Every
 * test therefore acts only on a page whose labels are already on screen. The up test swaps the
 * process-wide activity client controller for a recording proxy and puts the saved one back in a
 * finally block.
 */
package com.galletia.rookie.feature.series

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import java.lang.reflect.Proxy
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletia.rookie.R
import com.galletia.rookie.TestApp
import com.galletia.rookie.feature.author.UserActivity
import com.galletia.rookie.feature.episodeViewer.EpisodeViewerActivity
import com.galletia.rookie.feature.mypage.MyPageFragment
import com.galletia.rookie.feature.report.ReportItemDialogFragment
import com.galletia.rookie.feature.seriesPage.SeriesActivity
import com.galletia.rookie.feature.seriesPage.SeriesArgs
import com.galletia.rookie.findView
import com.galletia.rookie.launch
import com.galletia.rookie.nextStartedActivity
import com.galletia.rookie.presentation.activity.MainActivity
import com.galletia.rookie.recordRead
import com.galletia.rookie.tap
import com.galletia.rookie.viewWithText
import com.galletia.rookie.visibleTexts
import com.galletia.rookie.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Waits until all of [texts] show in [activity]; on timeout, fails with what does show. */
internal fun waitForTexts(activity: android.app.Activity, vararg texts: String, before: () -> Unit = {}) {
    // The AssertionError from waitUntil is caught only to throw a new one that names the missing
    // texts and lists what does show, so a timeout says which label failed.
    try {
        // before runs on every poll, ahead of each check, so a caller can act on the screen
        // between attempts.
        waitUntil { before(); visibleTexts(activity).containsAll(texts.toList()) }
    } catch (e: AssertionError) {
        // visibleTexts is read again here, so the message shows the screen at the moment of
        // failure.
        throw AssertionError("${texts.filter { it !in visibleTexts(activity) }} not in ${visibleTexts(activity)}")
    }
}

/**
 * Opens the series page as SeriesPresentation does and waits until its title and first episode show
 * and its load has finished (share offered, the refresh indicator off), as a reader would before tapping.
 */
internal fun openSeries(seriesId: String, title: String): SeriesActivity =
    launch(SeriesActivity::class.java, Intent().putExtras(SeriesArgs(seriesId).toBundle())).also { series ->
        waitForTexts(series, title, "第1話")
        // Both parts are checked in one poll, so they must hold at the same moment. A missing
        // SwipeRefreshLayout makes the second part null, which is not false, so the wait goes on.
        waitUntil(message = "series loaded") {
            findView<Toolbar>(series.window.decorView) { it.menu.findItem(R.id.action_share) != null } != null &&
                findView<SwipeRefreshLayout>(series.window.decorView)?.isRefreshing == false
        }
    }

/** Scrolls the series page to its last row, the author's profile. */
internal fun scrollToEnd(activity: android.app.Activity) {
    // Takes the first RecyclerView under the decor view; the !! fails the test if there is none.
    val list = findView<RecyclerView>(activity.window.decorView)!!
    // itemCount - 1 is the last adapter position, so this assumes the list has at least one row.
    list.scrollToPosition(list.adapter!!.itemCount - 1)
    // The condition holds at once, so this returns after a single pass, before the profile row's
    // texts are looked for.
    waitUntil { true }
}

/** Taps the shown [text] and waits until [then] shows instead. */
internal fun tapAndWait(activity: android.app.Activity, text: String, then: String) {
    // Waiting for the source text first lets viewWithText find it; the !! fails fast if it has
    // gone in between.
    waitForTexts(activity, text)
    tap(viewWithText(activity, text)!!)
    // Only checks that then appears; it does not check that text went away.
    waitForTexts(activity, then)
}

/** The series page's jobs, through the app as it is joined. */
@RunWith(RobolectricTestRunner::class)
class SeriesJobsTest {

    /**
     * The predicate picks the Toolbar whose menu has the share item, so a Toolbar without the
     * series menu is never returned.
     */
    private fun toolbarOf(series: SeriesActivity): Toolbar {
        waitUntil(message = "series menu") { findView<Toolbar>(series.window.decorView) { it.menu.findItem(R.id.action_share) != null } != null }
        // The search runs again after the wait; the !! relies on the menu still being there.
        return findView(series.window.decorView) { it.menu.findItem(R.id.action_share) != null }!!
    }

    @Test
    fun openShowsTheSeriesWithTheLastReadEpisodeMarkedAndAnUnknownIdClosesWithNotFound() {
        // Records episode 5002, number 2, of series 1001 as read; the checks below expect the
        // second tile marked and the read-next bar naming episode 3.
        recordRead("5002", 2, "1001", 1_000)

        val series = openSeries("1001", "Starlight Relay")
        // Page views and comments on the shared stub server now (other tests read episodes and post comments).
        val now = com.galletia.rookie.TestApp.stubData.let { it.seriesJson(it.series("1001"), "") }
        // Both values are turned into the strings the page shows, taken from the same series JSON
        // at this moment instead of being fixed literals.
        val (pv, comments) = now["pv"].toString() to now["comment_count"].toString()

        // All labels are waited for together, so a partly loaded page keeps polling.
        waitForTexts(
            series, "Starlight Relay", "Mika Aoki", "ブックマーク", "Four runners, one baton, a sky full of rivals.",
            "連載中・第3話", pv, "275", comments, "少年", "第1話", "第2話", "第3話", "次の話 (第3話)",
        )
        // The read mark is taken as the second child of each episode label's parent, so this
        // depends on the tile layout keeping the mark at index 1.
        val readMark = { n: Int -> ((viewWithText(series, "第${n}話")!!.parent as ViewGroup).getChildAt(1)).visibility }
        // Only the second episode, the one recorded as read, shows the mark; the first and third
        // are GONE.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), (1..3).map(readMark))
        scrollToEnd(series)
        waitForTexts(series, "Draws relay races and night diners.", "Mika Aoki", "この作家をフォロー")

        // An id with no series behind it; the activity is expected to finish on its own.
        val unknown = launch(SeriesActivity::class.java, Intent().putExtras(SeriesArgs("9999").toBundle()))
        waitUntil(message = "not found") { unknown.isFinishing }
        // The latest toast must be the not_found string, so no other toast may follow it before
        // this check.
        assertEquals(unknown.getString(R.string.not_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEpisodeTileOrTheReadNextBarOpensTheViewerOnThatEpisode() {
        val series = openSeries("1001", "Starlight Relay")
        // In this test the bar is expected to name episode 1.
        waitForTexts(series, "第2話", "次の話 (第1話)")

        tap(viewWithText(series, "第2話")!!)
        // Takes the intent the tap started; the !! fails if the tile started nothing.
        val tile = nextStartedActivity(series)!!
        assertEquals(EpisodeViewerActivity::class.java.name, tile.component!!.className)
        assertEquals("5002", tile.getStringExtra("episodeId"))

        // The read-next bar opens 5001, the episode its label names.
        tap(viewWithText(series, "次の話 (第1話)")!!)
        val next = nextStartedActivity(series)!!
        assertEquals(EpisodeViewerActivity::class.java.name, next.component!!.className)
        assertEquals("5001", next.getStringExtra("episodeId"))
    }

    @Test
    fun theBookmarkRowAddsTheSeriesToMyPageAndRemovesIt() {
        val series = openSeries("1005", "Clockwork Garden")

        // The label's change to the bookmarked form is what shows the bookmark was stored.
        tapAndWait(series, "ブックマーク", "ブックマーク済み")
        // A new MainActivity reads the bookmarks anew; switching its bottom navigation to My Page
        // puts that fragment on screen.
        val main = launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_mypage
        waitUntil(message = "bookmark on my page") {
            // The count of 1 and the title must show while a resumed MyPageFragment is present,
            // both in the same poll.
            main.supportFragmentManager.fragments.any { it is MyPageFragment && it.isResumed } &&
                visibleTexts(main).containsAll(listOf("ブックマーク (1)", "Clockwork Garden"))
        }

        // Tapping again restores the plain label, and a second MainActivity must then show a count
        // of 0.
        tapAndWait(series, "ブックマーク済み", "ブックマーク")
        val again = launch(MainActivity::class.java)
        again.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_mypage
        waitUntil(message = "no bookmark on my page") { "ブックマーク (0)" in visibleTexts(again) }
        // Checked after the zero count shows, so the title's absence is not just a page still
        // loading.
        assertTrue("Clockwork Garden" !in visibleTexts(again))
    }

    @Test
    fun theAuthorRowFollowsAndUnfollowsTheAuthor() {
        val series = openSeries("1002", "Paper Moon Club")
        // The follow button sits in the author's row, the last one.
        scrollToEnd(series)

        // Each tap flips the label; the second call starts from the followed label and waits for
        // the first one again, so both directions are covered.
        tapAndWait(series, "この作家をフォロー", "フォローしています")
        tapAndWait(series, "フォローしています", "この作家をフォロー")
    }

    @Test
    fun theAuthorRowOpensTheAuthorsPage() {
        val series = openSeries("1003", "The Last Lighthouse")

        waitForTexts(series, "Yui Kato")
        tap(viewWithText(series, "Yui Kato")!!)

        val author = nextStartedActivity(series)!!
        assertEquals(UserActivity::class.java.name, author.component!!.className)
        // 103 is the user id expected for the author of series 1003.
        assertEquals("103", author.getStringExtra("userId"))
    }

    @Test
    fun shareOpensTheChooserWithTheSeriesLink() {
        val series = openSeries("1001", "Starlight Relay")

        // Runs the share item's action through the toolbar menu, without a view tap.
        toolbarOf(series).menu.performIdentifierAction(R.id.action_share, 0)

        waitUntil { true }
        // The share is wrapped in a chooser, titled from chooser_title_share_series, with the
        // shared intent in EXTRA_INTENT.
        val chooser = shadowOf(series).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(series.getString(R.string.chooser_title_share_series), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        // The untyped getParcelableExtra is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the series link under the test server's URL.
        assertEquals("${TestApp.stubServerUrl}series/A-k", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun reportOpensTheReportDialog() {
        val series = openSeries("1001", "Starlight Relay")

        toolbarOf(series).menu.performIdentifierAction(R.id.action_report, 0)

        // The fragment is found by its tag and must hold a showing Dialog, not just be added.
        waitUntil(message = "report dialog") {
            (series.supportFragmentManager.findFragmentByTag("ReportItemDialogFragment") as? DialogFragment)?.dialog?.isShowing == true
        }
        val report = series.supportFragmentManager.findFragmentByTag("ReportItemDialogFragment") as ReportItemDialogFragment
        // The report targets the same series link the share test expects.
        assertEquals("${TestApp.stubServerUrl}series/A-k", report.targetUri.toString())
    }

    @Test
    fun upGoesBackToMain() {
        val series = openSeries("1001", "Starlight Relay")
        // Activity.navigateUpTo asks the system's activity client; this one records the request.
        val controllerClass = Class.forName("android.app.IActivityClientController")
        val activityClient = Class.forName("android.app.ActivityClient")
        val setController = activityClient.getMethod("setActivityClientController", controllerClass)
        // The current controller is kept so that every other call still reaches it and it can be
        // restored afterwards.
        val system = activityClient.getDeclaredMethod("getActivityClientController").apply { isAccessible = true }.invoke(null)
        var upIntent: Intent? = null
        // A dynamic proxy implements the controller interface: it records navigateUpTo's intent
        // and answers true, and passes every other method on to the saved controller.
        val recorder = Proxy.newProxyInstance(controllerClass.classLoader, arrayOf(controllerClass)) { _, method, args ->
            if (method.name == "navigateUpTo") {
                // This takes navigateUpTo's second argument as the up intent.
                upIntent = args[1] as Intent
                true
            } else {
                // A null args array means a method with no arguments, so an empty array is passed
                // on.
                method.invoke(system, *(args ?: emptyArray()))
            }
        }
        // The swap affects the whole process; the finally restores the saved controller even when
        // the tap throws, so later tests get it back.
        setController.invoke(null, recorder)
        try {
            // The up arrow is taken as the first ImageButton inside the series toolbar.
            tap(findView<ImageButton>(toolbarOf(series))!!)
        } finally {
            setController.invoke(null, system)
        }

        assertEquals(MainActivity::class.java.name, upIntent!!.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TOP must be set, so an existing MainActivity is brought forward
        // rather than stacked again.
        assertTrue(upIntent!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }
}
