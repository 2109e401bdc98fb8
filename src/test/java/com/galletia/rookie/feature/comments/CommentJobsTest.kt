/*
 * Drives the comments list and the comment form against the stub backend. openComments and
 * openForm launch the two activities with an episodeId extra. post fills and submits the form,
 * then waits for it to close, so a test can reopen the list and find its comment there. Each test
 * uses its own episode ids, since one stub server serves every test.
 */
package com.galletia.rookie.feature.comments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.TestApp
import com.galletia.rookie.allViews
import com.galletia.rookie.findView
import com.galletia.rookie.launch
import com.galletia.rookie.viewWithText
import com.galletia.rookie.visibleTexts
import com.galletia.rookie.waitUntil
import com.google.android.material.textfield.TextInputEditText
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The comments list and the comment form, through the app as it is joined. */
@RunWith(RobolectricTestRunner::class)
class CommentJobsTest {

    /**
     * The application, used as the context of the Henson intents.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    private fun openComments(episodeId: String) =
        launch(CommentsActivity::class.java, Henson.with(context).gotoCommentsActivity().episodeId(episodeId).build())

    private fun openForm(episodeId: String) =
        launch(PostCommentActivity::class.java, Henson.with(context).gotoPostCommentActivity().episodeId(episodeId).build())

    /**
     * The form's text inputs in layout order; the tests take the first as the body and the second
     * as the nickname.
     */
    private fun fields(form: PostCommentActivity) =
        allViews(form.window.decorView).filterIsInstance<TextInputEditText>().toList()

    /**
     * The submit button, found by its post label among the shown views.
     */
    private fun submit(form: PostCommentActivity) = viewWithText(form, form.getString(R.string.action_post))!!

    /** Posts through the form, as this app's user, and waits until it closes. */
    private fun post(episodeId: String, body: String, nickname: String = "") {
        val form = openForm(episodeId)
        // The form's fields may not be attached right after launch, so it waits for both.
        waitUntil { fields(form).size == 2 }
        fields(form)[0].setText(body)
        fields(form)[1].setText(nickname)
        // Submit enables only once the input passes the form's checks, which run after the text
        // changes.
        waitUntil(message = "submit enabled") { submit(form).isEnabled }
        submit(form).performClick()
        // The form finishes after the post, and the test waits for that before returning.
        waitUntil(message = "form closed") { form.isFinishing }
    }

    @Test
    fun theListShowsThePrecautionAndTheCommentsNewestFirstAndPagesOn() {
        val list = openComments("5001")
        waitUntil(message = "comments") { "What a start!" in visibleTexts(list) }
        val texts = visibleTexts(list)
        // The precaution text is the first thing shown, above every comment.
        assertEquals(list.getString(R.string.comment_precaution), texts.first())
        // Newest first: the later comment's index is lower; the texts go into the failure message.
        assertTrue(texts.toString(), texts.indexOf("Waiting for the next one.") < texts.indexOf("What a start!"))
        assertTrue(texts.toString(), texts.containsAll(listOf("moon", "ID: Zx4cV6bN", list.getString(R.string.anonymous))))

        val paged = openComments("5003")
        val recycler = findView<RecyclerView>(paged.window.decorView)!!
        // The first page has loaded when the adapter holds 21 items.
        waitUntil(message = "page 1") { recycler.adapter!!.itemCount == 21 }
        // Scrolling to the last loaded item makes the list ask for the next page, so the count
        // grows past 21.
        recycler.scrollToPosition(20)
        waitUntil(message = "page 2") { recycler.adapter!!.itemCount >= 23 }
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        // Scrolling to the end again shows the oldest comment, which only a later page holds.
        waitUntil(message = "oldest comment") { "Leg three, note 1." in visibleTexts(paged) }
    }

    @Test
    fun pullToRefreshReloadsTheList() {
        val list = openComments("5010")
        waitUntil(message = "precaution") { list.getString(R.string.comment_precaution) in visibleTexts(list) }
        // Someone else comments meanwhile.
        (URL("${TestApp.stubServerUrl}app/api/v1/episodes/5010/comments").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("""{"nickname": "gear", "body": "Tick tock."}""".toByteArray()) }
            assertEquals(200, responseCode)
        }
        // Not shown yet, because the list loaded before the post.
        assertFalse("Tick tock." in visibleTexts(list))
        val swipe = findView<SwipeRefreshLayout>(list.window.decorView)!!
        // Calls the refresh listener read from the private field, as the pull gesture would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waits for the new comment and for the spinner to go off, so the reload has finished.
        waitUntil(message = "refreshed") { "Tick tock." in visibleTexts(list) && !swipe.isRefreshing }
    }

    @Test
    fun myCommentsMenuDeletesItAndAnothersReportsIt() {
        // Posts through the form first, so the list holds one comment of this user beside
        // another's.
        post("5004", "Mine in the list.")
        val list = openComments("5004")
        waitUntil(message = "comments") { visibleTexts(list).containsAll(listOf("Mine in the list.", "Lovely club.")) }

        fun menuOf(body: String) {
            // A row is a direct child of the RecyclerView whose shown texts include the body.
            val row = allViews(list.window.decorView).first { it.parent is RecyclerView && body in visibleTexts(it) }
            // Clicking the row's first view with a click listener opens the popup menu for that
            // comment.
            findView<View>(row) { it.hasOnClickListeners() }!!.performClick()
        }
        menuOf("Lovely club.")
        // The shadow records the last shown popup; its first item is the action offered for that
        // comment.
        var menu = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(list.getString(R.string.report_comment), menu.menu.getItem(0).title.toString())
        // Calls the menu's item listener directly, as a tap on the item would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        assertEquals(list.getString(R.string.message_reported_comment), ShadowToast.getTextOfLatestToast())

        menuOf("Mine in the list.")
        menu = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(list.getString(R.string.delete_comment), menu.menu.getItem(0).title.toString())
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        assertEquals(list.getString(R.string.message_deleted_comment), ShadowToast.getTextOfLatestToast())
        // Deletion removes the row once the list updates, leaving the other comment.
        waitUntil(message = "deleted") { "Mine in the list." !in visibleTexts(list) }
        assertTrue("Lovely club." in visibleTexts(list))
    }

    @Test
    fun theFormChecksItsFieldsThenPostsAndTheCommentShowsInTheList() {
        val form = openForm("5009")
        waitUntil { fields(form).size == 2 }
        val (body, nickname) = fields(form)
        // An empty body keeps submit disabled.
        assertFalse("empty body", submit(form).isEnabled)
        body.setText("x".repeat(141))
        // waitUntil with a true condition idles the main looper once, so the form re-checks the
        // new text before the assertion.
        waitUntil { true }
        assertFalse("body over 140", submit(form).isEnabled)
        body.setText("x".repeat(140))
        // 140 characters are accepted, where 141 were not.
        waitUntil(message = "140 accepted") { submit(form).isEnabled }
        nickname.setText("n".repeat(21))
        waitUntil { true }
        // A nickname over 20 characters disables submit even with a valid body.
        assertFalse("nickname over 20", submit(form).isEnabled)
        nickname.setText("Kai")
        body.setText("Gears and flowers.")
        waitUntil(message = "valid form") { submit(form).isEnabled }
        submit(form).performClick()
        waitUntil(message = "form closed") { form.isFinishing }

        val list = openComments("5009")
        // The new comment shows in the list with its nickname.
        waitUntil(message = "posted comment") { visibleTexts(list).containsAll(listOf("Gears and flowers.", "Kai")) }
    }
}
