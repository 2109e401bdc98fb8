/*
 * Robolectric tests for the My page tab and the screens it leads to, run against the stub server.
 * Each test first builds state: it bookmarks series and follows authors through the real series
 * page, records reads, or writes a reading history row straight into Realm. It then opens
 * MainActivity on the My page tab and checks the visible texts, or taps rows, buttons and popup
 * menus and checks the intents they start. The h800dp qualifier gives a screen tall enough for
 * every section to be laid out at once. rowOf and menuOf locate a list row and its menu button
 * from any view inside that row.
 */
package com.galletia.rookie.feature.mypage

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galletia.rookie.allViews
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import com.galletia.rookie.App
import com.galletia.rookie.R
import com.galletia.rookie.feature.author.UserActivity
import com.galletia.rookie.feature.episodeViewer.EpisodeViewerActivity
import com.galletia.rookie.feature.series.openSeries
import com.galletia.rookie.feature.series.scrollToEnd
import com.galletia.rookie.feature.series.tapAndWait
import com.galletia.rookie.feature.series.waitForTexts
import com.galletia.rookie.feature.seriesPage.SeriesActivity
import com.galletia.rookie.findView
import com.galletia.rookie.followStarted
import com.galletia.rookie.launch
import com.galletia.rookie.model.ReadingHistory
import com.galletia.rookie.model.User
import com.galletia.rookie.nextStartedActivity
import com.galletia.rookie.presentation.activity.MainActivity
import com.galletia.rookie.recordRead
import com.galletia.rookie.tap
import com.galletia.rookie.viewWithText
import com.galletia.rookie.visibleTexts
import com.galletia.rookie.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The My page tab and its screens, through the app as it is joined. A tall screen
 * shows the three sections at once.
 */
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class MyPageJobsTest {

    /** Bookmarks the series and/or follows its author on its page, as a reader would. */
    private fun onSeriesPage(seriesId: String, title: String, bookmark: Boolean = true, follow: Boolean = false) {
        // Opens the series page through the shared series helpers; each tap waits until the label
        // changes to its done state.
        val series = openSeries(seriesId, title)
        if (bookmark) tapAndWait(series, "ブックマーク", "ブックマーク済み")
        // The follow button is at the end of the series page, so the page is scrolled there before
        // it is tapped.
        if (follow) scrollToEnd(series)
        if (follow) tapAndWait(series, "この作家をフォロー", "フォローしています")
        // The series page is finished once its taps are done, before the next screen opens.
        series.finish()
    }

    /**
     * Switches the bottom navigation to My page, waits until its fragment is resumed, then waits
     * for every text in shown. With no texts given, it waits for the fragment only.
     */
    private fun openMyPage(vararg shown: String): MainActivity {
        val main = launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_mypage
        waitUntil(message = "my page") { main.supportFragmentManager.fragments.any { it is MyPageFragment && it.isResumed } }
        waitForTexts(main, *shown)
        return main
    }

    /**
     * The visible texts as one string, used as the message of a failing assertion.
     */
    private fun texts(main: MainActivity) = visibleTexts(main).toString()

    /** Waits until all of [texts] show with My page scrolled to its end (the bookmarks). */
    private fun waitAtEnd(main: MainActivity, vararg texts: String) = waitForTexts(main, *texts) {
        // The first RecyclerView under the My page fragment is its section list.
        val list = findView<RecyclerView>(main.supportFragmentManager.fragments.first { it is MyPageFragment }.requireView())!!
        // Scrolls to the last item, the bookmarks, before the texts are checked.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil { true }
    }

    /** The list row that holds [view]. */
    private fun rowOf(view: View): ViewGroup = (view.parent as? RecyclerView)?.let { view as ViewGroup } ?: rowOf(view.parent as View)

    /** A row's ⋮ menu button: its last image. */
    private fun menuOf(row: ViewGroup) = allViews(row).filterIsInstance<ImageView>().last()

    /** The newest reading history entry has no series, as one whose series is gone. */
    private fun recordReadWithoutSeries() = (RuntimeEnvironment.getApplication() as App).realmProvider.get().use { realm ->
        realm.executeTransaction { it.insertOrUpdate(ReadingHistory(episodeId = "5009", episodeNumber = 9)) }
    }

    @Test
    fun myPageShowsTheFollowedAuthorsLatestMessageTheTwoLatestReadsAndTheBookmarks() {
        // follow = true also bookmarks the series, because bookmark keeps its default of true.
        onSeriesPage("1001", "Starlight Relay", follow = true)
        recordRead("5001", 1, "1001", 1_000)
        recordRead("5002", 2, "1001", 2_000)
        recordRead("5003", 3, "1001", 3_000)
        // The row without a series is written last. The test still expects episodes 3 and 2 as the
        // shown reads, with episode 1 absent.
        recordReadWithoutSeries()

        val main = openMyPage("フォロー中の作家 (1)", "Mika Aoki", "Chapter 3 is up!", "閲覧履歴", "Starlight Relay", "第3話", "第2話")
        assertFalse(texts(main), "第1話" in visibleTexts(main))

        // At the end of the list, the bookmarks section counts one series and its card shows the
        // latest episode, 3.
        waitAtEnd(main, "ブックマーク (1)", "Starlight Relay", "少年 Daily boys #1", "最新 第3話")
        assertFalse(texts(main), "第1話" in visibleTexts(main))
    }

    @Test
    fun unreadOnlyKeepsTheSeriesWhoseLatestEpisodeIsUnreadAndTogglesBack() {
        onSeriesPage("1001", "Starlight Relay")
        onSeriesPage("1005", "Clockwork Garden")
        // Only Starlight Relay's latest episode, 3, is read; Clockwork Garden's latest, 2, stays
        // unread.
        recordRead("5003", 3, "1001", 1_000)
        val main = openMyPage()
        waitAtEnd(main, "ブックマーク (2)", "未読のみ表示", "最新 第3話", "最新 第2話")

        // The filter's label switches from the unread-only text to the show-all text, and the
        // later tap switches it back.
        tap(viewWithText(main, "未読のみ表示")!!)
        // Each card shows its latest episode: Starlight Relay's 3 was read, Clockwork Garden's 2 was not.
        waitAtEnd(main, "Clockwork Garden", "最新 第2話", "すべて表示")
        assertFalse(texts(main), "最新 第3話" in visibleTexts(main))

        tap(viewWithText(main, "すべて表示")!!)
        waitAtEnd(main, "最新 第3話", "最新 第2話", "未読のみ表示")
    }

    @Test
    fun aBookmarksButtonsOpenTheLastReadAndLatestEpisodesAndTheCardOpensTheSeries() {
        onSeriesPage("1001", "Starlight Relay")
        recordRead("5001", 1, "1001", 1_000)
        val main = openMyPage()
        waitAtEnd(main, "Starlight Relay", "第1話", "最新 第3話")
        // A lambda rather than a value, so the card is found again after each tap in case its
        // views were rebound.
        val card = { rowOf(viewWithText(main, "最新 第3話")!!) }

        // On the card, the button labelled with the last-read episode, 1, opens the viewer on
        // 5001, while the latest-episode label opens 5003.
        tap(findView<Button>(card()) { it.text == "第1話" }!!)
        assertEquals(EpisodeViewerActivity::class.java.name to "5001", nextStartedActivity(main)!!.let { it.component!!.className to it.getStringExtra("episodeId") })

        tap(viewWithText(main, "最新 第3話")!!)
        assertEquals(EpisodeViewerActivity::class.java.name to "5003", nextStartedActivity(main)!!.let { it.component!!.className to it.getStringExtra("episodeId") })

        // A click on the card itself, outside its buttons, opens the series page.
        card().performClick()
        assertEquals(SeriesActivity::class.java.name to "1001", nextStartedActivity(main)!!.let { it.component!!.className to it.getStringExtra("seriesId") })
    }

    @Test
    fun theCardMenuRemovesTheBookmark() {
        onSeriesPage("1002", "Paper Moon Club")
        val main = openMyPage("ブックマーク (1)", "Paper Moon Club")
        val card = rowOf(viewWithText(main, "Paper Moon Club")!!)

        tap(menuOf(card))
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The first item of the card's menu is the remove-bookmark action, and choosing it takes
        // the card off the page.
        assertEquals(main.getString(R.string.mypage_menu_delete_bookmark), menu.menu.getItem(0).title)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))

        waitUntil(message = "bookmark removed") { "Paper Moon Club" !in visibleTexts(main) }
    }

    @Test
    fun theHistoryHeaderOpensTheFullReadingHistoryWhoseItemsOpenTheViewer() {
        // Opens and closes the series page without bookmarking or following before the reads are
        // recorded.
        openSeries("1001", "Starlight Relay").finish()
        recordRead("5001", 1, "1001", 1_000)
        recordRead("5002", 2, "1001", 2_000)
        recordRead("5003", 3, "1001", 3_000)
        recordReadWithoutSeries()
        val main = openMyPage("閲覧履歴")
        nextStartedActivity(main, 0)

        // The header's button is found inside the header label's parent.
        tap(findView<Button>(viewWithText(main, "閲覧履歴")!!.parent as ViewGroup)!!)
        val history = followStarted(main)
        assertTrue(history is ReadingHistroiesActivity)
        // The full history lists all three episodes, including episode 1, which the My page
        // section leaves out.
        waitForTexts(history!!, "第1話", "第2話", "第3話")

        tap(viewWithText(history!!, "第1話")!!)
        assertEquals(EpisodeViewerActivity::class.java.name to "5001", nextStartedActivity(history)!!.let { it.component!!.className to it.getStringExtra("episodeId") })
    }

    @Test
    fun theFollowingHeaderOpensTheFollowedAuthorsWithTheirLatestMessages() {
        // bookmark = false, so only the followed authors section fills.
        onSeriesPage("1001", "Starlight Relay", bookmark = false, follow = true)
        onSeriesPage("1002", "Paper Moon Club", bookmark = false, follow = true)
        val main = openMyPage("フォロー中の作家 (2)")
        nextStartedActivity(main, 0)

        tap(findView<Button>(viewWithText(main, "フォロー中の作家 (2)")!!.parent as ViewGroup)!!)
        val list = followStarted(main)
        assertTrue(list is FollowingAuthorStatusMessagesActivity)
        // Each followed author appears with their latest status message.
        waitForTexts(list!!, "Ren Sato", "Drawing gears all week.", "Mika Aoki", "Chapter 3 is up!")
    }

    @Test
    fun anAuthorInTheListOpensTheirPageAndItsMenuUnfollows() {
        onSeriesPage("1003", "The Last Lighthouse", bookmark = false, follow = true)
        // Opens the followed-author list directly, without going through My page.
        val list = launch(FollowingAuthorStatusMessagesActivity::class.java)
        waitForTexts(list, "Yui Kato")
        val row = rowOf(viewWithText(list, "Yui Kato")!!)

        // A click on the row opens UserActivity for user 103.
        row.performClick()
        assertEquals(UserActivity::class.java.name to "103", nextStartedActivity(list)!!.let { it.component!!.className to it.getStringExtra("userId") })

        tap(menuOf(row))
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(list.getString(R.string.status_message_author_unfollow), menu.menu.getItem(0).title)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))

        val realmProvider = (RuntimeEnvironment.getApplication() as App).realmProvider
        // The unfollow is checked in Realm. Each check opens its own Realm and closes it through
        // use.
        waitUntil(message = "unfollowed") {
            realmProvider.get().use { it.where(User::class.java).equalTo("id", "103").findFirst()?.isFollowed == false }
        }
    }
}
