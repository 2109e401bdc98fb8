/*
 * Robolectric tests that launch the episode viewer against the stub server and drive it through
 * its views, the way a reader would. Each test opens an episode, either raw or after the share
 * item shows that loading is done, then finds rows by Epoxy model type or by visible text, clicks
 * buttons and checks the results. The results checked are started intents, toasts, popup menus,
 * the stub server's page-view count and Realm records. rowAt is the base for finding rows: it
 * scrolls the RecyclerView down from the top until an adapter position is bound, and settle
 * advances the main looper so each layout pass runs. Each read of
 * shadowOf(viewer).nextStartedActivity takes the next queued intent, so the checks inside a test
 * must come in the order the clicks started them.
 */
package com.galletia.rookie.feature.episodeViewer

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.epoxy.models.FavoriteButtonEpoxyModel
import app.epoxy.models.ItemCommentModel
import app.epoxy.models.ItemViewerGarteZaReadMoreModel
import app.epoxy.models.ViewerGarteZaItemModel
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel
import com.galletia.rookie.App
import com.galletia.rookie.R
import com.galletia.rookie.TestApp
import com.galletia.rookie.feature.author.UserActivity
import com.galletia.rookie.feature.comments.CommentsActivity
import com.galletia.rookie.feature.comments.PostCommentActivity
import com.galletia.rookie.feature.seriesPage.SeriesActivity
import com.galletia.rookie.followStarted
import com.galletia.rookie.launch
import com.galletia.rookie.model.ReadingHistory
import com.galletia.rookie.viewWithText
import com.galletia.rookie.visibleTexts
import com.galletia.rookie.waitUntil
import com.google.android.material.textfield.TextInputEditText
import io.realm.kotlin.where
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The episode viewer and its report dialog, through the app as it is joined. */
@RunWith(RobolectricTestRunner::class)
class ViewerJobsTest {

    /**
     * Starts the viewer with the episode id packed through the generated args bundle and returns
     * at once, without waiting for any data to load.
     */
    private fun open(episodeId: String) =
        launch(EpisodeViewerActivity::class.java, Intent().putExtras(EpisodeViewerActivityArgs(episodeId).toBundle()))

    /** Opens the viewer and waits until the episode, its comments and the read mark are done (share/report shown). */
    private fun openLoaded(episodeId: String): EpisodeViewerActivity =
        open(episodeId).also { a -> waitUntil(message = "viewer ready") { menu(a).findItem(R.id.action_share) != null } }

    /**
     * The share and report items appear in this toolbar menu, so openLoaded polls it to tell when
     * the viewer is ready.
     */
    private fun menu(a: EpisodeViewerActivity) = a.findViewById<Toolbar>(R.id.toolbar).menu

    private fun recycler(a: EpisodeViewerActivity) = a.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Reads the models the Epoxy controller has built. Their indices are the adapter positions
     * that rowAt scrolls to. The cast fails if the adapter is not an EpoxyControllerAdapter.
     */
    private fun models(a: EpisodeViewerActivity): List<EpoxyModel<*>> = (recycler(a).adapter as EpoxyControllerAdapter).copyOfModels

    /** Scrolls the list down from the top until the row at [index] is laid out and returns its view. */
    private fun rowAt(a: EpisodeViewerActivity, index: Int): View {
        val list = recycler(a)
        // Fast path: a row that is already bound is returned without scrolling.
        list.findViewHolderForAdapterPosition(index)?.let { return it.itemView }
        // Starting from the top means the loop below only has to scroll down.
        list.scrollToPosition(0)
        // The jump to position 0 takes effect only after a layout pass, so the looper is advanced
        // on every check until that holder exists.
        waitUntil { settle(); list.findViewHolderForAdapterPosition(0) != null }
        // Scrolls half a list height per step, about 400 px on an 800 px list, and lets layout run
        // after each step. The assertion ends the loop with a message once the list cannot scroll
        // further down, so an index past the last laid-out row fails instead of spinning forever.
        while (list.findViewHolderForAdapterPosition(index) == null) {
            assertTrue("row $index is out of reach", list.canScrollVertically(1))
            list.scrollBy(0, list.height / 2)
            settle()
        }
        // The loop has just seen this holder bound, so the non-null assertion holds.
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** Scrolls to the first row whose model fits [predicate] and returns that row's view. */
    private fun row(a: EpisodeViewerActivity, predicate: (EpoxyModel<*>) -> Boolean): View {
        // indexOfFirst gives -1 when no model matches, and the assertion then prints the whole
        // model list.
        val index = models(a).indexOfFirst(predicate)
        assertTrue("no such row in ${models(a)}", index >= 0)
        return rowAt(a, index)
    }

    /** Lets the main looper's clock run on a little, so frame callbacks (layout passes, rebinds) are due. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * The sequence is lazy, so rows are scrolled to one by one from the top and the search stops
     * at the first row that shows exactly text. Rows after the match are never visited.
     */
    private fun rowWithText(a: EpisodeViewerActivity, text: String): View =
        models(a).indices.asSequence().map { rowAt(a, it) }.firstOrNull { text in visibleTexts(it) }
            ?: throw AssertionError("no row shows $text")

    /**
     * Asks the stub server directly, outside the app. pv is read from a nested series object when
     * there is one, otherwise from the top level, so either response shape works.
     */
    private fun seriesPv(seriesId: String): Long =
        JSONObject(URL("${TestApp.stubServerUrl}app/api/v1/series/$seriesId").readText()).let {
            (it.optJSONObject("series") ?: it).getLong("pv")
        }

    @Test
    fun readAnEpisodeShowsItsPagesAndEndRowsMarksItReadAndRecordsIt() {
        // Taken before opening, so the read mark can be checked as exactly one more view.
        val pv = seriesPv("1001")
        val viewer = openLoaded("5001")

        // 4 pages, the spread pair (pages 2 and 3) swapped, then the end rows in order.
        val fragment = viewer.supportFragmentManager.findFragmentById(R.id.container) as EpisodeViewerFragment
        // Reduces each page URL to its file name without extension, so a path ending in 3.png
        // gives 3.
        assertEquals(listOf("0", "1", "3", "2"), fragment.viewModel.pages.map { it.imageUrl.path!!.substringAfterLast('/').substringBefore('.') })
        // With pages at indices 0 to 3, the first ad model sits directly after them at index 4.
        assertEquals(4, models(viewer).indexOfFirst { it is app.epoxy.models.ViewerAdBindingModel })
        // Scrolls through every row and collects all the texts shown, with duplicates dropped.
        val texts = models(viewer).indices.flatMap { visibleTexts(rowAt(viewer, it)) }.distinct()
        // Each wanted string is matched as a substring of a shown text, and the result is the
        // index of its first hit. Found positions like 2, 5, 9 pass the next check; 2, 9, 5 or any
        // -1 fails it.
        val order = listOf("公開", "120", "ブックマーク", "Thanks for reading!", "Mika Aoki", "What a start!", "「Starlight Relay」の作品ページ")
            .map { want -> texts.indexOfFirst { want in it } }
        assertTrue("$order in $texts", order.all { it >= 0 } && order == order.sorted())

        // The read mark shows up on the server as the series count rising by exactly one over the
        // baseline.
        waitUntil(message = "read mark") { seriesPv("1001") == pv + 1 }
        // Opens a Realm from the app's provider, checks that a ReadingHistory row for the episode
        // was written, and closes it after.
        val realm = (RuntimeEnvironment.getApplication() as App).realmProvider.get()
        assertNotNull(realm.where<ReadingHistory>().equalTo("episodeId", "5001").findFirst())
        realm.close()
    }

    @Test
    fun anUnknownEpisodeShowsNotFound() {
        // Uses open, not openLoaded, because the wait here is for the not-found text rather than
        // the share item.
        val viewer = open("999999")
        waitUntil(message = "not found") { viewer.getString(R.string.not_found) in visibleTexts(viewer) }
    }

    @Test
    fun aTapShowsTheSummaryWithItsShortcutsAndASecondTapHidesIt() {
        val viewer = openLoaded("5002")
        val summary = viewer.findViewById<View>(R.id.summaryContainer)
        // A down and an up at the same point, 50 ms apart, are fed straight to the list's
        // onTouchEvent. The 500 ms idle after them lets any work posted by the tap come due before
        // the test checks.
        fun tap() {
            val t = SystemClock.uptimeMillis()
            recycler(viewer).onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
            recycler(viewer).onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100f, 100f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        // The summary starts hidden; the first tap shows it.
        assertFalse(summary.isShown)
        tap()
        // The texts the summary shows (its views are shown; their text is what the user reads).
        fun texts() = com.galletia.rookie.allViews(summary).filterIsInstance<android.widget.TextView>().filter { it.isShown }.map { it.text.toString() }.toList()
        // Waits for both visibility and the title, so the assertion below reads a summary whose
        // texts are already bound.
        waitUntil(message = "summary") { settle(); summary.isShown && "Starlight Relay" in texts() }
        val texts = texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("連載中・第2話", "2021/03/15 公開")))
        // The shortcuts: comments (labelled with their count), the series, the first episode.
        com.galletia.rookie.findView<Button>(summary) { it.isShown && it.text == "0" }!!.performClick()
        // Consuming this intent is what lets the next nextStartedActivity read the series intent.
        val comments = shadowOf(viewer).nextStartedActivity
        assertEquals(CommentsActivity::class.java.name, comments.component!!.className)
        assertEquals("5002", comments.getStringExtra("episodeId"))
        viewWithText(viewer, viewer.getString(R.string.series_page))!!.performClick()
        val series = shadowOf(viewer).nextStartedActivity
        assertEquals(SeriesActivity::class.java.name, series.component!!.className)
        assertEquals("1001", series.getStringExtra("seriesId"))
        // In the summary, the view showing the series title is the shortcut to the first episode,
        // 5001.
        viewWithText(viewer, "Starlight Relay")!!.performClick()
        assertEquals("5001", shadowOf(viewer).nextStartedActivity.getStringExtra("episodeId"))
        tap()
        // The second tap must remove the summary from layout (GONE), not just make it invisible.
        waitUntil(message = "summary hidden") { settle(); summary.visibility == View.GONE }
    }

    @Test
    fun theFavouriteButtonAddsAndRemovesTheFavouriteAndTheCountFollows() {
        val viewer = openLoaded("5004")
        // The stub's favourite count for this episode is 70, so one add gives 71 and one removal
        // brings it back to 70.
        val favorite = row(viewer) { it is FavoriteButtonEpoxyModel }
        assertTrue(visibleTexts(favorite).toString(), "70" in visibleTexts(favorite))
        com.galletia.rookie.findView<Button>(favorite)!!.performClick()
        // The whole list is searched because the favourite row may be rebound after the count
        // changes.
        waitUntil(message = "favourited") { settle(); "71" in visibleTexts(recycler(viewer)) }
        // The row is looked up again, since the view found before the first click may have been
        // recycled or rebound.
        com.galletia.rookie.findView<Button>(row(viewer) { it is FavoriteButtonEpoxyModel })!!.performClick()
        waitUntil(message = "unfavourited") { settle(); "70" in visibleTexts(recycler(viewer)) }
    }

    @Test
    fun theBookmarkRowBookmarksTheSeries() {
        val viewer = openLoaded("5008")
        // The row is found by the add-bookmark label it shows before the click.
        val bookmark = rowWithText(viewer, viewer.getString(R.string.add_bookmark))
        com.galletia.rookie.findView<Button>(bookmark)!!.performClick()
        // Every row is rescanned on each check, because the bookmarked label can appear on a row
        // that was rebuilt.
        waitUntil(message = "bookmarked") { models(viewer).indices.any { viewer.getString(R.string.bookmarked) in visibleTexts(rowAt(viewer, it)) } }
    }

    @Test
    fun theAuthorRowFollowsAndOpensTheAuthor() {
        val viewer = openLoaded("5009")
        val author = rowWithText(viewer, "Ren Sato")
        // The only button in the author row is the follow button. Its label is expected to become
        // the long followed state.
        com.galletia.rookie.findView<Button>(author)!!.performClick()
        waitUntil(message = "followed") { viewer.getString(R.string.state_followed_long) in visibleTexts(rowWithText(viewer, "Ren Sato")) }
        // Tapping the author's name, rather than the button, opens UserActivity for user 102.
        viewWithText(viewer, "Ren Sato")!!.performClick()
        val user = shadowOf(viewer).nextStartedActivity
        assertEquals(UserActivity::class.java.name, user.component!!.className)
        assertEquals("102", user.getStringExtra("userId"))
    }

    @Test
    fun theCommentSectionPagesOnAndItsHeaderOpensTheListAndTheForm() {
        val viewer = openLoaded("5003")
        // The first page of comments holds 20 items. Read more adds two, making 22, and its row
        // disappears once no further page remains.
        assertEquals(20, models(viewer).count { it is ViewerGarteZaItemModel })
        com.galletia.rookie.findView<Button>(row(viewer) { it is ItemViewerGarteZaReadMoreModel })!!.performClick()
        waitUntil(message = "page 2") { models(viewer).count { it is ViewerGarteZaItemModel } == 22 }
        assertTrue(models(viewer).none { it is ItemViewerGarteZaReadMoreModel })

        val header = rowWithText(viewer, viewer.getString(R.string.write_comment))
        // A click on the header row opens the full comment list. A click on the view carrying the
        // write-comment text opens the posting form instead.
        header.performClick()
        val list = shadowOf(viewer).nextStartedActivity
        assertEquals(CommentsActivity::class.java.name, list.component!!.className)
        assertEquals("5003", list.getStringExtra("episodeId"))
        viewWithText(viewer, viewer.getString(R.string.write_comment))!!.performClick()
        val form = shadowOf(viewer).nextStartedActivity
        assertEquals(PostCommentActivity::class.java.name, form.component!!.className)
        assertEquals("5003", form.getStringExtra("episodeId"))
    }

    @Test
    fun myCommentOffersDeleteAndAnothersOffersReport() {
        // Post a comment through the form, so this app's user owns it.
        val form = launch(PostCommentActivity::class.java,
            com.galletia.rookie.Henson.with(RuntimeEnvironment.getApplication()).gotoPostCommentActivity().episodeId("5008").build())
        // The first text input of the form is the comment body.
        val fields = com.galletia.rookie.allViews(form.window.decorView).filterIsInstance<TextInputEditText>().toList()
        fields[0].setText("Mine, to delete.")
        // The post button becomes enabled only after text is entered, so the click waits for that.
        waitUntil(message = "submit enabled") { viewWithText(form, form.getString(R.string.action_post))?.isEnabled == true }
        viewWithText(form, form.getString(R.string.action_post))!!.performClick()
        // The form finishing marks that the post has gone through.
        waitUntil(message = "form closed") { form.isFinishing }

        val viewer = openLoaded("5008")
        // Counted before the delete, so the loss of exactly one comment can be checked.
        val count = models(viewer).count { it is ViewerGarteZaItemModel }
        val mine = rowWithText(viewer, "Mine, to delete.")
        // The first view in the comment row with a click listener opens that comment's popup menu.
        com.galletia.rookie.findView<View>(mine) { it.hasOnClickListeners() }!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(viewer.getString(R.string.delete_comment), menu.menu.getItem(0).title.toString())
        // Calls the popup's item listener directly, as a tap on its first item would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        // The confirmation toast is already up when the listener returns; the list shrinks only
        // later.
        assertEquals(viewer.getString(R.string.message_deleted_comment), ShadowToast.getTextOfLatestToast())
        waitUntil(message = "deleted") { models(viewer).count { it is ViewerGarteZaItemModel } == count - 1 }
    }

    @Test
    fun anotherUsersCommentOffersReport() {
        val viewer = openLoaded("5001")
        val theirs = rowWithText(viewer, "What a start!")
        com.galletia.rookie.findView<View>(theirs) { it.hasOnClickListeners() }!!.performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // For a comment this user does not own, the first menu item is report instead of delete.
        assertEquals(viewer.getString(R.string.report_comment), menu.menu.getItem(0).title.toString())
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        assertEquals(viewer.getString(R.string.message_reported_comment), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theNextEpisodeBarOpensTheNextEpisodeInPlaceOfThisOne() {
        val viewer = openLoaded("5001")
        // Scrolls to the first comment row near the end of the list, then moves a few more pixels
        // so the list sees a scroll after the jump.
        row(viewer) { it is ItemCommentModel }
        recycler(viewer).scrollBy(0, 10)
        waitUntil { true }
        // The bar's label is the next_episode string formatted with episode number 2.
        val next = viewWithText(viewer, viewer.getString(R.string.next_episode, 2))
        assertNotNull(visibleTexts(viewer).toString(), next)
        next!!.performClick()
        val opened = followStarted(viewer)
        assertTrue(opened is EpisodeViewerActivity)
        assertEquals("5002", opened!!.intent.getStringExtra("episodeId"))
        // The current viewer finishes, so the next episode replaces it instead of stacking on top.
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun shareOpensTheChooserWithTheLinkAndReportOpensTheReportDialog() {
        val viewer = openLoaded("5002")
        // Share starts a chooser that wraps the real share intent. The link in that intent's text
        // contains the series path.
        shadowOf(viewer).clickMenuItem(R.id.action_share)
        val chooser = shadowOf(viewer).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/series/"))

        shadowOf(viewer).clickMenuItem(R.id.action_report)
        // The dialog fragment is looked up by its tag, which the wait and the cast both depend on.
        waitUntil(message = "report dialog") { viewer.supportFragmentManager.findFragmentByTag("ReportItemDialogFragment") != null }
        val dialog = (viewer.supportFragmentManager.findFragmentByTag("ReportItemDialogFragment") as DialogFragment).dialog!!
        assertTrue(viewer.getString(R.string.report_type_sexual) in visibleTexts(dialog.window!!.decorView))
    }

    @Test
    fun choosingAReportReasonSendsItAndTheTermsLinkOpensItsPage() {
        val viewer = openLoaded("5002")
        // A choice closes the dialog, so each use reopens it through the report menu item.
        fun reportDialog(): androidx.appcompat.app.AlertDialog {
            shadowOf(viewer).clickMenuItem(R.id.action_report)
            waitUntil(message = "report dialog") { viewer.supportFragmentManager.findFragmentByTag("ReportItemDialogFragment") != null }
            return (viewer.supportFragmentManager.findFragmentByTag("ReportItemDialogFragment") as DialogFragment).dialog as androidx.appcompat.app.AlertDialog
        }
        var dialog = reportDialog()
        // Clicks the first reason in the dialog's list; the position and id are both 0.
        dialog.listView.performItemClick(dialog.listView.getChildAt(0), 0, 0)
        waitUntil(message = "dialog closed") { viewer.supportFragmentManager.findFragmentByTag("ReportItemDialogFragment") == null }
        assertEquals(viewer.getString(R.string.message_reported), ShadowToast.getTextOfLatestToast())

        dialog = reportDialog()
        // The neutral button opens the terms page.
        dialog.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick()
        var terms: Intent? = null
        // Each check consumes one started intent, so intents without data are dropped until the
        // terms page intent comes.
        waitUntil(message = "terms page") { terms = shadowOf(viewer).nextStartedActivity; terms?.data != null }
        assertEquals("https://app.example/legal/tos", terms!!.data.toString())
    }

    @Test
    fun theSeriesLinkOpensTheSeriesPage() {
        val viewer = openLoaded("5006")
        // The series link row is found by its label text and opens SeriesActivity for series 1003.
        rowWithText(viewer, "「The Last Lighthouse」の作品ページ").performClick()
        val series = shadowOf(viewer).nextStartedActivity
        assertEquals(SeriesActivity::class.java.name, series.component!!.className)
        assertEquals("1003", series.getStringExtra("seriesId"))
    }
}
