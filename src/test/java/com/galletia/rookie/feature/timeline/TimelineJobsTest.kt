/*
 * Robolectric tests that drive MainActivity and TimelineActivity against the stub server's seed:
 * the toolbar bell's icon, the timeline's episodes page and its notifications page. The helpers
 * read the bell's icon resource through Robolectric's drawable shadow. They find a fragment's
 * RecyclerView and collect each row's shown texts by scrolling the list to every adapter position.
 * Each timeline test opens the timeline by selecting the bell's menu item directly, then takes the
 * started activity through followStarted. Clicks are checked by the intents startedIntents
 * reports, which is called once beforehand with its result dropped, so the later single() expects
 * exactly the click's intent.
 */
package com.galletia.rookie.feature.timeline

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.galletia.rookie.App
import com.galletia.rookie.R
import com.galletia.rookie.allViews
import com.galletia.rookie.feature.episodeViewer.EpisodeViewerActivity
import com.galletia.rookie.feature.login.LoginActivity
import com.galletia.rookie.feature.user.UserIdResolverActivity
import com.galletia.rookie.findView
import com.galletia.rookie.followStarted
import com.galletia.rookie.launch
import com.galletia.rookie.runFrames
import com.galletia.rookie.model.ReadingHistory
import com.galletia.rookie.presentation.activity.MainActivity
import com.galletia.rookie.startedIntents
import com.galletia.rookie.visibleTexts
import com.galletia.rookie.waitUntil
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The unread bell and the timeline, against the stub server's seed. */
@RunWith(RobolectricTestRunner::class)
class TimelineJobsTest {

    /**
     * createdFromResId is the drawable resource the menu icon was loaded from, so the tests
     * compare it with R.drawable ids rather than with drawables.
     */
    private fun bellIcon(main: MainActivity) =
        shadowOf(main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_timeline).icon).createdFromResId

    /**
     * requireView throws while the fragment has no view, and the !! fails if no RecyclerView is
     * under it.
     */
    private fun list(fragment: androidx.fragment.app.Fragment) = findView<RecyclerView>(fragment.requireView())!!

    /** The list's rows on screen, top to bottom. */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map(list::getChildAt)

    /** The texts each row shows, row by row, scrolling through the list from the top. */
    private fun textsByRow(list: RecyclerView): List<List<String>> = (0 until list.adapter!!.itemCount).map { position ->
        list.scrollToPosition(position)
        // The condition is always true, so the call is made only for its side effect between the
        // scroll and the view-holder lookup, which the !! needs to find bound.
        waitUntil { true }
        allViews(list.findViewHolderForAdapterPosition(position)!!.itemView).filterIsInstance<TextView>()
            .filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }.toList()
    }

    private fun clickRow(list: RecyclerView, text: String) {
        // A row matches only if one of its shown texts equals text exactly; with no match the
        // index is -1.
        val position = textsByRow(list).indexOfFirst { text in it }
        list.scrollToPosition(position)
        waitUntil { true }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // Clicks the first view with a click listener in the order allViews yields, not
        // necessarily the row's root.
        allViews(row).first { it.hasOnClickListeners() }.performClick()
    }

    private fun logIn(email: String, password: String) {
        val login = launch(LoginActivity::class.java)
        // Fields are taken by position: the first EditText gets the email, the second the
        // password.
        val fields = allViews(login.window.decorView).filterIsInstance<EditText>().toList()
        fields[0].setText(email)
        fields[1].setText(password)
        findView<Button>(login.window.decorView)!!.performClick()
        // Login counts as done once the activity finishes itself.
        waitUntil(message = "login") { login.isFinishing }
        startedIntents(login)
    }

    @Test
    fun theBellShowsItsUnreadIconWhenANotificationIsNewerThanTheLastOpening() {
        val main = launch(MainActivity::class.java)

        // The seed has a notification newer than the last opening, so the bell turns to its unread
        // icon without any tap.
        waitUntil(message = "unread bell") { bellIcon(main) == R.drawable.ic_notification_white_unread }

        // Setting the last-opened time to now leaves no newer notification, and the running
        // activity must switch back to the plain icon.
        main.appUserPreferences.lastNotificationOpenedTime = System.currentTimeMillis()
        waitUntil(message = "plain bell") { bellIcon(main) == R.drawable.ic_notification_white }
    }

    @Test
    fun theEpisodesTabShowsFollowedEpisodesWithReadMarksPagesOnAndOpensTheViewer() {
        logIn("stairs@rookie.test", "stairs-pass-3")
        val realm = (RuntimeEnvironment.getApplication() as App).realmProvider.get()
        // Episode 5032, number 22, is recorded as read before MainActivity starts, so the first
        // row renders with its number hidden.
        realm.executeTransaction { it.insertOrUpdate(ReadingHistory(episodeId = "5032", episodeNumber = 22)) }
        val main = launch(MainActivity::class.java)
        main.onOptionsItemSelected(main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_timeline))
        val timeline = followStarted(main) as TimelineActivity
        // A lambda, so each use asks the fragment manager again; single() picks the one episodes
        // page that is resumed.
        val page = { timeline.supportFragmentManager.fragments.single { it is TimelineEpisodesFragment && it.isResumed } }

        // The first page holds 20 rows.
        waitUntil(message = "page 1") { list(page()).adapter?.itemCount == 20 }
        val shown = visibleTexts(rows(list(page())).first()) + visibleTexts(rows(list(page()))[1])
        // The newest (第22話) is read: its number is hidden; the next is not.
        assertTrue(shown.toString(), "Endless Stairway" in shown && "第21話" in shown && "第22話" !in shown)

        list(page()).scrollToPosition(19)
        // Scrolling to the last of the 20 rows loads the next page, which adds two rows for 22 in
        // all.
        waitUntil(message = "page 2") { list(page()).adapter?.itemCount == 22 }

        list(page()).scrollToPosition(0)
        waitUntil { true }
        startedIntents(timeline)
        // The second row is 第21話, which the assertion below expects to open episode 5031.
        rows(list(page()))[1].performClick()
        waitUntil { true }
        val viewer = startedIntents(timeline).single()
        assertEquals(EpisodeViewerActivity::class.java.name, viewer.component!!.className)
        assertEquals("5031", viewer.getStringExtra("episodeId"))
    }

    @Test
    fun theNotificationsTabListsByTypeClearsTheUnreadMarksAndOpensLinks() {
        val main = launch(MainActivity::class.java)
        // The unread state must be reached first; otherwise the notifications tab would never get
        // its mark.
        waitUntil(message = "unread bell") { bellIcon(main) == R.drawable.ic_notification_white_unread }
        main.onOptionsItemSelected(main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_timeline))
        val timeline = followStarted(main) as TimelineActivity
        val tabs = timeline.findViewById<TabLayout>(R.id.tabLayout)
        val title = timeline.getString(R.string.timeline_notifications)
        // While notifications are unread, the tab title is the plain title followed by " *".
        waitUntil(message = "marked tab") { tabs.getTabAt(1)!!.text == "$title *" }

        tabs.getTabAt(1)!!.select()
        // Lets the pager create and resume the notifications page after the tab switch.
        runFrames(timeline)
        val page = { timeline.supportFragmentManager.fragments.single { it is TimelineNotificationsFragment } }
        // The seed yields four notification rows.
        waitUntil(message = "rows") { page().isResumed && (list(page()).adapter?.itemCount ?: 0) == 4 }
        // Showing the page clears both marks: the tab loses its " *" and the bell in the
        // still-running MainActivity turns plain.
        waitUntil(message = "tab cleared") { tabs.getTabAt(1)!!.text == title }
        waitUntil(message = "bell cleared") { bellIcon(main) == R.drawable.ic_notification_white }

        // Newest first: a status message, new followers, then one row per comment.
        val rows = textsByRow(list(page()))
        assertTrue(rows.toString(), rows[0].containsAll(listOf("Chapter 3 is up!", "Mika Aoki")))
        assertTrue(rows.toString(), "2 people followed you" in rows[1])
        assertTrue(rows.toString(), "What a start!" in rows[2] && "Waiting for the next one." in rows[3])
        startedIntents(timeline)

        clickRow(list(page()), "Chapter 3 is up!")
        val user = startedIntents(timeline).single()
        assertEquals(UserIdResolverActivity::class.java.name, user.component!!.className)
        // A status row opens the user resolver on its author's pathname, here mika.
        assertEquals("mika", user.getStringExtra("pathname"))

        // A comment row opens the viewer on the commented episode, 5001.
        clickRow(list(page()), "What a start!")
        val episode = startedIntents(timeline).single()
        assertEquals(EpisodeViewerActivity::class.java.name, episode.component!!.className)
        assertEquals("5001", episode.getStringExtra("episodeId"))
    }
}
