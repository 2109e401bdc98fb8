/*
 * Robolectric tests that drive the real launch path: splash, tutorial, then the main screen and
 * its bottom navigation. The first two tests start from SplashActivity and follow the activity
 * each screen starts. The second also shows that finishing the tutorial is remembered, since a
 * later launch goes straight to MainActivity. The third launches MainActivity directly and walks
 * the four bottom tabs listed.
 */
package com.galletia.rookie

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.galletia.rookie.feature.browse.BrowseFragment
import com.galletia.rookie.feature.mypage.MyPageFragment
import com.galletia.rookie.feature.ranking.RankingContainerFragment
import com.galletia.rookie.feature.splash.SplashActivity
import com.galletia.rookie.feature.trend.TrendContainerFragment
import com.galletia.rookie.presentation.SlidingTutorialActivity
import com.galletia.rookie.presentation.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Start-up and the main shell, through the app as it is joined. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    @Test
    fun launchShowsARandomSplashMessageThenTheTutorialOnAFreshApp() {
        val raw = RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.messages).reader().readText()
        // Turns the raw JSON's messages array into a list of objects, each read below for its name
        // and message.
        val messages = JSONObject(raw).getJSONArray("messages").let { a -> (0 until a.length()).map(a::getJSONObject) }

        val splash = launch(SplashActivity::class.java)

        val texts = visibleTexts(splash)
        // Passes when any one message has both its name and its text on screen; on failure, the
        // message shows what was visible.
        assertTrue(texts.toString(), messages.any { texts.containsAll(listOf(it.getString("name"), it.getString("message"))) })
        assertTrue(followStarted(splash) is SlidingTutorialActivity)
        // The splash also finishes once it has started the tutorial.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun tutorialButtonOnTheLastPageOpensMainWithTrendEpisodesAndLaterLaunchesSkipTheTutorial() {
        val tutorial = followStarted(launch(SplashActivity::class.java)) as SlidingTutorialActivity
        val pager = tutorial.findViewById<ViewPager>(R.id.viewPager)
        val button = findView<Button>(tutorial.window.decorView)!!

        // Pages 0 to 2 each keep the button disabled; only page 3 enables it.
        for (page in 0..2) {
            pager.currentItem = page
            waitUntil { true }
            assertFalse("page $page", button.isEnabled)
        }
        pager.currentItem = 3
        waitUntil { button.isEnabled }
        // On the last page the enabled button reads as the start string.
        assertEquals(tutorial.getString(R.string.start), button.text)
        button.performClick()

        val main = followStarted(tutorial)
        assertTrue(main is MainActivity)
        assertTrue(tutorial.isFinishing)
        // The newest episode of the stub server's seed, on the Trend tab's "All" page.
        waitUntil(message = "trend episodes") {
            // The banner carousel comes first: bring the header row and the first day to the top.
            findView<androidx.recyclerview.widget.RecyclerView>(main!!.window.decorView) { it.isShown && it.layoutManager is androidx.recyclerview.widget.GridLayoutManager }
                ?.let { (it.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(1, 0) }
            // Checked again on each pass of the wait, after the scroll above.
            visibleTexts(main).containsAll(listOf("Clockwork Garden", "第2話"))
        }

        // A second launch skips the tutorial: the splash now starts MainActivity.
        assertTrue(followStarted(launch(SplashActivity::class.java)) is MainActivity)
    }

    @Test
    fun eachBottomTabOpensItsPageAndTheAppBarFollows() {
        val main = launch(MainActivity::class.java)
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation)
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        // The toolbar menu holds the timeline and settings items from the start.
        assertNotNull(toolbar.menu.findItem(R.id.action_timeline))
        assertNotNull(toolbar.menu.findItem(R.id.navigation_setting))

        val pages = listOf(
            Triple(R.id.navigation_ranking, R.string.ranking, RankingContainerFragment::class.java),
            Triple(R.id.navigation_find, R.string.find, BrowseFragment::class.java),
            Triple(R.id.navigation_mypage, R.string.my_page, MyPageFragment::class.java),
            Triple(R.id.navigation_trend, R.string.trend, TrendContainerFragment::class.java),
        )
        for ((item, title, page) in pages) {
            navigation.selectedItemId = item
            // singleOrNull gives null while no fragment, or more than one, is resumed in the
            // container, so the wait below holds off until the swap is done.
            val shown = { main.supportFragmentManager.fragments.singleOrNull { it.id == R.id.container && it.isResumed } }
            // Waits for both the page class and the toolbar title; for example, the ranking page
            // with the ranking string as its title.
            waitUntil(message = "page $page") { shown()?.javaClass == page && toolbar.title == main.getString(title) }
            val fragment = shown()!!
            // A page whose root is a ViewPager owns the app bar's tab row; any other page must
            // hide it.
            val innerPager = fragment.requireView() as? ViewPager
            if (innerPager == null) {
                assertEquals(View.GONE, tabs.visibility)
            } else {
                assertEquals(View.VISIBLE, tabs.visibility)
                val adapter = innerPager.adapter!!
                // Tab texts must equal the pager's page titles, in order.
                assertEquals((0 until adapter.count).map(adapter::getPageTitle), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
                // Needs at least three tabs, and must move the inner pager to page 2.
                tabs.getTabAt(2)!!.select()
                waitUntil(message = "inner page 2") { innerPager.currentItem == 2 }
            }
        }
    }
}
