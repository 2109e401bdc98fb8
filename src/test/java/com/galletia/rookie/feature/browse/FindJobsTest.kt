/*
 * Checks the Find tab of MainActivity and the pages it opens against the stub backend's browse and
 * search data. Most tests call openFind first, which sets main and list, then click cards through
 * itemAt. They take the started intent with nextStartedActivity, or launch it with followStarted
 * when the next screen is itself checked. The no-match search test skips openFind and launches
 * SearchActivity directly, with the application from main() as context.
 */
package com.galletia.rookie.feature.browse

import android.widget.Button
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletia.rookie.R
import com.galletia.rookie.feature.author.UserActivity
import com.galletia.rookie.feature.search.SearchActivity
import com.galletia.rookie.feature.search.SearchFragment
import com.galletia.rookie.feature.seriesPage.SeriesActivity
import com.galletia.rookie.findView
import com.galletia.rookie.followStarted
import com.galletia.rookie.itemAt
import com.galletia.rookie.launch
import com.galletia.rookie.nextStartedActivity
import com.galletia.rookie.presentation.activity.MainActivity
import com.galletia.rookie.seenTexts
import com.galletia.rookie.visibleTexts
import com.galletia.rookie.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Find tab, recommendations and search, through the app as it is joined. */
@RunWith(RobolectricTestRunner::class)
class FindJobsTest {

    /**
     * Set by openFind; a test that reads main or list without calling it fails on the
     * uninitialized lateinit.
     */
    private lateinit var main: MainActivity
    private lateinit var list: RecyclerView

    /** Opens the Find tab from MainActivity and waits for the stub server's browse data. */
    private fun openFind() {
        main = launch(MainActivity::class.java)
        // Selecting the item switches the container to the Find page, as a tap on the tab would.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_find
        var page: BrowseFragment? = null
        waitUntil(message = "find page") {
            // Polls until exactly one resumed fragment sits in the container and it is a
            // BrowseFragment; singleOrNull yields null while a swap leaves two or none there.
            page = main.supportFragmentManager.fragments.singleOrNull { it.id == R.id.container && it.isResumed } as? BrowseFragment
            page != null
        }
        list = page!!.requireView().findViewById(R.id.recyclerView)
        // Four cards: the first recommendation, the featured authors, then two more
        // recommendations, as the tests below number them.
        waitUntil(message = "browse data") { (list.adapter?.itemCount ?: 0) >= 4 }
    }


    @Test
    fun findTabShowsRecommendationsThenFeaturedAuthorsAndPullToRefreshReloads() {
        openFind()
        // The first recommendation, the featured authors, then the other recommendations.
        val expected = listOf("Editors' picks", main.getString(R.string.featured_authors), "Mika Aoki", "フォロワー +12",
            "Ren Sato", "フォロワー +4", "Just started", "By the sea")
        // Only expected texts are kept, without removing repeats, so the check fails on a wrong
        // order and on any of them shown twice.
        assertEquals(expected, seenTexts(list).filter { it in expected })

        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The listener is read through reflection from the private field and called directly, as
        // the pull gesture would call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The spinner is on straight after the call, before the reload finishes.
        assertTrue(swipe.isRefreshing)
        waitUntil(message = "refresh done") { !swipe.isRefreshing }
        assertTrue("Mika Aoki" in seenTexts(list))
    }

    @Test
    fun aRecommendationWithOneSeriesOpensItsPageAndOneWithSeveralOpensTheGrid() {
        openFind()
        // Cards: r1, users, r2, r3 (r3 holds one series).
        itemAt(list, 3).performClick()
        val single = nextStartedActivity(main)!!
        assertEquals(SeriesActivity::class.java.name, single.component!!.className)
        assertEquals("1003", single.extras!!.getString("seriesId"))

        itemAt(list, 2).performClick()
        // Position 2 holds several series, so the click opens RecommendationActivity, titled with
        // the recommendation and listing its three series.
        val grid = followStarted(main) as RecommendationActivity
        val gridList = findView<RecyclerView>(grid.window.decorView)!!
        waitUntil(message = "recommended series") { (gridList.adapter?.itemCount ?: 0) == 3 }
        assertEquals("Just started", grid.title)
        assertTrue(seenTexts(gridList).containsAll(listOf("Clockwork Garden", "One Night Diner", "Paper Moon Club")))
        // The second grid tile is series 1004.
        itemAt(gridList, 1).performClick()
        val series = nextStartedActivity(grid)!!
        assertEquals("1004", series.extras!!.getString("seriesId"))
    }

    @Test
    fun theFollowButtonOfAFeaturedAuthorFollowsAndUnfollows() {
        openFind()
        // Item 1 is the featured authors card; findView takes the first Button found depth first
        // in it.
        val users = itemAt(list, 1)
        // Re-found on each call, since the card may be rebound when the follow state changes.
        fun button() = findView<Button>(users)!!
        assertEquals(main.getString(R.string.state_not_followed_short), button().text)
        button().performClick()
        waitUntil(message = "followed") { button().text == main.getString(R.string.state_followed_short) }
        button().performClick()
        waitUntil(message = "unfollowed") { button().text == main.getString(R.string.state_not_followed_short) }
    }

    @Test
    fun aFeaturedAuthorOpensTheAuthorsPage() {
        openFind()
        val users = itemAt(list, 1)
        // The click goes to the name's parent, the author's entry in the card, which opens the
        // author's page.
        val name = findView<android.widget.TextView>(users) { it.text == "Ren Sato" }!!
        (name.parent as android.view.View).performClick()
        val page = followStarted(main)
        assertTrue(page is UserActivity)
        assertEquals("102", (page as UserActivity).userId)
    }

    @Test
    fun searchShowsMatchingAuthorsThenSeriesAndOpensAResult() {
        openFind()
        val item = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        // Expanding the search action and submitting the query makes the tab start SearchActivity
        // for it.
        item.expandActionView()
        (item.actionView as SearchView).setQuery("mika", true)
        val search = followStarted(main) as SearchActivity
        val results = findView<RecyclerView>(search.window.decorView)!!
        // Five rows: the author header, one author, the series header and two series.
        waitUntil(message = "search results") { (results.adapter?.itemCount ?: 0) == 5 }
        val texts = seenTexts(results)
        val expected = listOf(search.getString(R.string.author), "Mika Aoki", search.getString(R.string.series), "Starlight Relay", "One Night Diner")
        // distinct drops repeats, so only the order of first appearance is checked.
        assertEquals(expected, texts.filter { it in expected }.distinct())

        // Row 1 is the matching author and row 4 the last series.
        itemAt(results, 1).performClick()
        val author = nextStartedActivity(search)!!
        assertEquals(UserActivity::class.java.name, author.component!!.className)
        assertEquals("101", author.extras!!.getString("userId"))
        itemAt(results, 4).performClick()
        val series = nextStartedActivity(search)!!
        assertEquals(SeriesActivity::class.java.name, series.component!!.className)
        assertEquals("1004", series.extras!!.getString("seriesId"))
    }

    @Test
    fun aSearchWithNoMatchShowsEmptySections() {
        // No openFind here: the intent is built with the application as context and carries a
        // query that matches nothing in the stub data.
        val search = launch(SearchActivity::class.java, com.galletia.rookie.Henson.with(main()).search().query("zzzz").build())
        val results = findView<RecyclerView>(search.window.decorView)!!
        val fragment = search.supportFragmentManager.findFragmentById(R.id.container) as SearchFragment
        // Waits for the view model to stop loading, so the item count checked next belongs to the
        // finished search.
        waitUntil(message = "search finished") { !fragment.viewModel.isLoading.get() }
        waitUntil(message = "sections") { (results.adapter?.itemCount ?: 0) == 2 }
        // The title is the search_result string formatted with the query.
        assertEquals(search.getString(R.string.search_result, "zzzz"), search.title)
        // With no matches, the two section headers are all the list shows.
        assertEquals(listOf(search.getString(R.string.author), search.getString(R.string.series)), seenTexts(results))
    }

    /**
     * The application, used as Henson's context in the test that doesn't call openFind.
     */
    private fun main() = org.robolectric.RuntimeEnvironment.getApplication()
}
