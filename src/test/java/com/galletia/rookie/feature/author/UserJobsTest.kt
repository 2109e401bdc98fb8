/*
 * Drives the user pages and the screens they open against the stub backend. Each test launches an
 * activity from a Henson-built intent and polls with waitUntil until the backend's data reaches
 * the views. It then reads the texts seen while scrolling, or clicks a view and checks the intent
 * the page starts. Started intents sit in one app-wide queue, so tests take them with
 * nextStartedActivity or followStarted, which both skip intents without a component. followStarted
 * also launches the next page, so a chain of screens can be walked.
 */
package com.galletia.rookie.feature.author

import android.content.Intent
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletia.rookie.App
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.domain.userAccount.UserAccountRepository
import com.galletia.rookie.feature.seriesPage.SeriesActivity
import com.galletia.rookie.feature.user.UserIdResolverActivity
import com.galletia.rookie.findView
import com.galletia.rookie.followStarted
import com.galletia.rookie.itemAt
import com.galletia.rookie.launch
import com.galletia.rookie.nextStartedActivity
import com.galletia.rookie.seenTexts
import com.galletia.rookie.visibleTexts
import com.galletia.rookie.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider

/** User and author pages, through the app as it is joined. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Launches UserActivity for userId and returns it with the first RecyclerView found depth
     * first under its window; the tests read and click the page through that list.
     */
    private fun openUser(userId: String): Pair<UserActivity, RecyclerView> {
        val page = launch(UserActivity::class.java, Henson.with(app).gotoUserActivity().userId(userId).build())
        val list = findView<RecyclerView>(page.window.decorView)!!
        return page to list
    }

    @Test
    fun aUserPageShowsProfileFollowersSeriesNewestFirstAndStatusMessage() {
        val (page, list) = openUser("101")
        // Waits for both the title and at least seven list items, so the scroll-through in
        // seenTexts below has rows to visit.
        waitUntil(message = "profile") { page.title == "Mika Aoki" && (list.adapter?.itemCount ?: 0) >= 7 }
        // The spinner must be off too, so the load has ended before seenTexts scrolls item by
        // item.
        waitUntil(message = "spinner off") { !findView<SwipeRefreshLayout>(page.window.decorView)!!.isRefreshing }
        val texts = seenTexts(list)
        val expected = listOf("Mika Aoki", "Draws relay races and night diners.", "@mika_draws", "Starlight Relay", "One Night Diner", "Chapter 3 is up!")
        // Keeping only the expected texts and dropping repeats checks their order of first
        // appearance; other texts don't matter, and a text shown twice counts once.
        assertEquals(expected, texts.filter { it in expected }.distinct())

        // Followers past the icons are counted, however few.
        val (_, fewList) = openUser("104")
        // seenTexts runs inside the condition, so each poll scrolls the list again and sees rows
        // bound after the load.
        waitUntil(message = "omitted followers") { "他 3人" in seenTexts(fewList) }
    }

    @Test
    fun anUnknownUserShowsNotFound() {
        val (page, _) = openUser("999")
        // Id 999 is unknown to the stub backend, so the page shows the not-found text instead of a
        // profile.
        waitUntil(message = "not found") { page.getString(R.string.not_found) in visibleTexts(page) }
    }

    @Test
    fun theProfileButtonFollowsAnotherUserAndOnMyOwnPageOpensTheSettingsPage() {
        val (page, list) = openUser("102")
        waitUntil(message = "profile") { page.title == "Ren Sato" }
        // Finds the button again on every call, since itemAt scrolls the list and a bound item
        // view can be replaced, so a held reference could go stale.
        fun button() = findView<Button>(itemAt(list, 0))!!
        // Starts from the not-followed label, so each click below must flip it once: to followed,
        // then back.
        waitUntil { button().text == page.getString(R.string.state_not_followed_short) }
        button().performClick()
        waitUntil(message = "followed") { button().text == page.getString(R.string.state_followed_short) }
        button().performClick()
        waitUntil(message = "unfollowed") { button().text == page.getString(R.string.state_not_followed_short) }

        // Logs in as the login screen does, through the graph's account repository.
        @Suppress("UNCHECKED_CAST")
        val accounts = app.component.javaClass.getDeclaredField("userAccountRepositoryProvider")
            .apply { isAccessible = true }.get(app.component) as Provider<UserAccountRepository>
        // The repository comes from the component's private provider field because the test gets
        // no injection; blockingAwait makes the login finish before the page opens, so the page
        // shows the edit-profile label on the logged-in user's own profile.
        accounts.get().login("mika@rookie.test", "mika-pass-2").blockingAwait()
        val (own, ownList) = openUser("101")
        fun ownButton() = findView<Button>(itemAt(ownList, 0))!!
        waitUntil(message = "own profile") { own.title == "Mika Aoki" && ownButton().text == own.getString(R.string.edit_profile) }
        ownButton().performClick()
        // The settings page opens as an ACTION_VIEW intent, so intents with other actions are
        // dropped; the elvis keeps a match found on an earlier poll once the queue is empty again.
        var opened: Intent? = null
        waitUntil(message = "settings page") {
            opened = shadowOf(own).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } ?: opened
            opened != null
        }
        assertEquals("https://manga-portal.example/settings", opened!!.dataString)
    }

    @Test
    fun theFollowersStripOpensTheFollowersAndAFollowerOpensTheirPage() {
        val (page, list) = openUser("101")
        waitUntil(message = "profile") { page.title == "Mika Aoki" }
        // The strip's count text appears once followers arrive; only then is the strip clicked.
        waitUntil(message = "followers strip") { seenTexts(list).any { it.startsWith("他 ") } }
        findView<FollowersContainerLayout>(itemAt(list, 1))!!.performClick()
        // The cast fails the test if the started activity is any other page.
        val followers = followStarted(page) as UserFollowersActivity
        assertEquals(followers.getString(R.string.followers), followers.title)
        val followerList = findView<RecyclerView>(followers.window.decorView)!!
        waitUntil(message = "followers") { (followerList.adapter?.itemCount ?: 0) >= 1 }
        assertTrue("Kai Reader" in seenTexts(followerList))
        // A follower row opens that user's page; 201 is the stub's id for the first listed
        // follower.
        itemAt(followerList, 0).performClick()
        val next = followStarted(followers) as UserActivity
        assertEquals("201", next.userId)
    }

    @Test
    fun aSeriesTileOpensTheSeriesPage() {
        val (page, list) = openUser("101")
        // At least five items, so position 3 exists; the tile there is the stub's series 1001.
        waitUntil(message = "series") { (list.adapter?.itemCount ?: 0) >= 5 }
        itemAt(list, 3).performClick()
        val series = nextStartedActivity(page)!!
        assertEquals(SeriesActivity::class.java.name, series.component!!.className)
        // The series id travels as the seriesId extra.
        assertEquals("1001", series.extras!!.getString("seriesId"))
    }

    @Test
    fun shareOpensTheChooserWithThePermalinkAndReportOpensThePermalink() {
        val (page, _) = openUser("102")
        val menu = page.findViewById<Toolbar>(R.id.toolbar).menu
        // The toolbar menu may not be inflated at launch, so the test waits for the share item
        // before clicking.
        waitUntil(message = "menu") { menu.findItem(R.id.action_share) != null }
        shadowOf(page).clickMenuItem(R.id.action_share)
        // Share wraps the send intent in a chooser; the intent offered to the user is its
        // EXTRA_INTENT.
        val chooser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The permalink ends with the user's path name, the same name the resolver test maps to
        // user 102.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("users/ren"))

        // Report starts a view intent on the same permalink.
        shadowOf(page).clickMenuItem(R.id.action_report)
        val web = shadowOf(page).nextStartedActivity
        assertTrue(web.dataString!!.endsWith("users/ren"))
    }

    @Test
    fun aPathNameOpensThatUsersPageAndAnUnknownOneCloses() {
        // The resolver turns a path name into a user id, starts UserActivity for it and finishes
        // itself.
        val resolver = launch(UserIdResolverActivity::class.java, Henson.with(app).gotoUserIdResolverActivity().pathname("ren").build())
        val page = followStarted(resolver) as UserActivity
        assertEquals("102", page.userId)
        assertTrue(resolver.isFinishing)

        val unknown = launch(UserIdResolverActivity::class.java, Henson.with(app).gotoUserIdResolverActivity().pathname("nobody").build())
        // An unknown path name starts no page; the resolver only finishes, which the test polls
        // for since the result arrives later.
        waitUntil(message = "closed") { unknown.isFinishing }
    }
}
