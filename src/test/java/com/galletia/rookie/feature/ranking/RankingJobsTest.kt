/*
 * Robolectric tests for the Ranking tab, its single-group ranking, the hall of fame, past seasons
 * and the award page, run against the stub server. rankingPage selects the bottom tab and then an
 * inner page, and waits until the pager and the resumed child fragment both match that page.
 * rowTexts scrolls a list to each position in turn and returns the texts shown per row as lists,
 * which the tests compare with the stub data; it leaves the list back at the top. Comment counts
 * come from the shared stub data at call time, because other tests post comments. The tests follow
 * taps by checking the started intents, or the activities that followStarted returns.
 */
package com.galletia.rookie.feature.ranking

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.galletia.rookie.R
import com.galletia.rookie.TestApp
import com.galletia.rookie.allViews
import com.galletia.rookie.feature.seriesPage.SeriesActivity
import com.galletia.rookie.findView
import com.galletia.rookie.followStarted
import com.galletia.rookie.launch
import com.galletia.rookie.nextStartedActivity
import com.galletia.rookie.model.RankingType
import com.galletia.rookie.model.RequestRankingGroup
import com.galletia.rookie.presentation.activity.MainActivity
import com.galletia.rookie.viewWithText
import com.galletia.rookie.visibleTexts
import com.galletia.rookie.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/** The Ranking tab and its screens, through the app as it is joined. */
@RunWith(RobolectricTestRunner::class)
class RankingJobsTest {

    /**
     * Each group header row shows exactly the period label and this time.
     */
    private val date = "04/01 12:00 更新" // the seed's aggregation time (03:00 UTC) in Japan time

    /** A series' comment count on the shared stub server now (other tests post comments). */
    private fun comments(seriesId: String) = TestApp.stubData.seriesJson(TestApp.stubData.series(seriesId), "")["comment_count"].toString()

    @Test
    fun eachPeriodShowsTheFiveGroupsTopSeriesAndPullToRefreshReloads() {
        val main = launch(MainActivity::class.java)
        // Each triple holds the inner tab index, the label on each of its five group headers, and
        // every known series title shown on that page, in list order across all groups.
        val expected = listOf(
            Triple(0, "デイリーランキング", listOf("Starlight Relay", "Clockwork Garden", "The Last Lighthouse", "Paper Moon Club", "Starlight Relay", "Paper Moon Club", "One Night Diner")),
            Triple(1, "ウィークリーランキング", listOf("Clockwork Garden", "Starlight Relay", "The Last Lighthouse", "Paper Moon Club", "Paper Moon Club", "Starlight Relay", "One Night Diner")),
            Triple(2, "マンスリーランキング", listOf("Starlight Relay", "Clockwork Garden", "The Last Lighthouse", "Paper Moon Club", "Starlight Relay", "One Night Diner")),
        )
        for ((tab, label, titles) in expected) {
            val page = rankingPage(main, tab)
            waitForRow(page, titles[0])
            val rows = rowTexts(recycler(page))
            // Counts rows equal to exactly the label and the date, that is the five group headers.
            assertEquals(rows.toString(), 5, rows.count { it == listOf(label, date) })
            // Keeping only known titles drops ranks, author names, statuses and counts, so only
            // the order of series is compared.
            assertEquals(titles, rows.flatten().filter { it in seriesTitles })
            // Each of the five groups ends with a footer row that shows only the more label.
            assertEquals(5, rows.count { it == listOf(main.getString(R.string.ranking_group_more)) })
        }
        val daily = rowTexts(recycler(rankingPage(main, 0)))
        // Boys #1 with its favourites; in the comment group, its comments.
        assertTrue(daily.toString(), daily.contains(listOf("1", "Starlight Relay", "Mika Aoki", "連載中", "275")))
        assertTrue(daily.toString(), daily.contains(listOf("1", "Starlight Relay", "Mika Aoki", "連載中", comments("1001"))))

        // Boys #1 rose: its rank badge.
        val list = recycler(rankingPage(main, 0))
        // Position 0 is the first group's header, so position 1 is its top series row.
        list.scrollToPosition(1)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        // Resolves each image in the row to the drawable resource it was created from, so the
        // rank-up badge can be found by its id.
        val badges = allViews(list.findViewHolderForAdapterPosition(1)!!.itemView).filterIsInstance<ImageView>()
            .mapNotNull { it.drawable?.let { drawable -> shadowOf(drawable).createdFromResId } }.toList()
        assertTrue(badges.toString(), R.drawable.ic_rank_up in badges)

        // The spinner goes off after the load, and a pull reloads (spinner on, then off again).
        val refresh = findView<SwipeRefreshLayout>(rankingPage(main, 0).requireView())!!
        waitUntil(message = "spinner off") { !refresh.isRefreshing }
        // pull skips the gesture, so the spinner being on right after it shows that the app's
        // refresh listener turns it on.
        pull(refresh)
        assertTrue(refresh.isRefreshing)
        waitUntil(message = "spinner off after the reload") { !refresh.isRefreshing }
    }

    @Test
    fun aGroupsFooterOpensItsFullRanking() {
        val main = launch(MainActivity::class.java)
        val page = rankingPage(main, 1)
        waitForRow(page, "Clockwork Garden")
        // The weekly comment group's footer: header, its two series, footer.
        val rv = recycler(page)
        // In the stub's weekly list, position 13 is the comment group's footer, the only TextView
        // in that row.
        rv.scrollToPosition(13)
        waitUntil { rv.findViewHolderForAdapterPosition(13) != null }
        findView<TextView>(rv.findViewHolderForAdapterPosition(13)!!.itemView)!!.performClick()

        val ranking = followStarted(main) as RankingActivity
        // The started activity carries the chosen period and group, which determine what it loads.
        val screen = ranking.screen as RankingScreen.SingleGroup
        assertEquals(RankingType.Weekly to RequestRankingGroup.Comment, screen.type to screen.group)
        val group = ranking.supportFragmentManager.findFragmentById(R.id.container)!!
        waitForRow(group, "Paper Moon Club")
        // The single-group screen shows the group header and then only that group's two series.
        assertEquals(
            listOf(listOf("ウィークリーランキング", date), listOf("1", "Paper Moon Club", "Ren Sato", "連載中", comments("1002")), listOf("2", "Starlight Relay", "Mika Aoki", "連載中", comments("1001"))),
            rowTexts(recycler(group)),
        )
    }

    @Test
    fun aRankingCardOpensItsSeriesPage() {
        val main = launch(MainActivity::class.java)
        val page = rankingPage(main, 0)
        waitForRow(page, "Clockwork Garden")
        // The title text itself has no click listener, so clickRow climbs to the card that has
        // one.
        clickRow(findView<TextView>(page.requireView()) { it.isShown && it.text.toString() == "Clockwork Garden" }!!)

        assertOpensSeries(main, "1005")
    }

    @Test
    fun theHallOfFameShowsTheLatestSeasonWithItsTopAuthor() {
        val main = launch(MainActivity::class.java)
        val page = rankingPage(main, 3)
        waitForRow(page, "Starlight Relay")
        val rows = rowTexts(recycler(page))
        // Row 0 is the season banner; the rows after it show rank, title, author and status,
        // without counts.
        assertTrue(rows[0].toString(), rows[0].containsAll(listOf("Spring 2021", "The best rookies of the spring.", "Mika Aoki")))
        assertEquals(
            listOf(listOf("1", "Starlight Relay", "Mika Aoki", "連載中"), listOf("2", "One Night Diner", "Mika Aoki", "読み切り"), listOf("3", "Paper Moon Club", "Ren Sato", "連載中")),
            rows.drop(1),
        )
        // The top author's icon.
        val viewModel = (page as SeasonRankingFragment).viewModel
        // The banner image is the top author's icon, built from the stub server root.
        assertEquals(TestApp.stubServerUrl + "images/icons/101.png", viewModel.bannerUri.get().toString())
    }

    @Test
    fun anEmptySeasonLoadsWithoutARetryMessage() {
        val seasons = launch(SeasonsActivity::class.java)
        waitUntil(message = "seasons") { "Autumn 2020" in visibleTexts(seasons) }
        clickRow(viewWithText(seasons, "Autumn 2020")!!)

        val ranking = followStarted(seasons) as SeasonRankingActivity
        val season = ranking.supportFragmentManager.findFragmentById(R.id.container) as SeasonRankingFragment
        // Waits for both the season's title and loading to end, so the check below runs after the
        // load has finished.
        waitUntil(message = "season loaded") { season.viewModel.title.get() == "No rookie was ranked this autumn." && !season.viewModel.loading.get() }
        // Runs any remaining main-looper work, so an error message posted after the load would
        // already be showing.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(visibleTexts(ranking).contains(ranking.getString(R.string.error_message_get_failed)))
    }

    @Test
    fun pastSeasonsOpenOneSeasonsRanking() {
        val seasons = followFromHallOfFame(R.string.season_ranking_past_seasons) as SeasonsActivity
        waitUntil(message = "seasons") { visibleTexts(seasons).containsAll(listOf("Spring 2021", "Winter 2020", "Autumn 2020")) }
        clickRow(viewWithText(seasons, "Winter 2020")!!)

        val ranking = followStarted(seasons) as SeasonRankingActivity
        val season = ranking.supportFragmentManager.findFragmentById(R.id.container)!!
        waitForRow(season, "The Last Lighthouse")
        val rows = rowTexts(recycler(season))
        assertTrue(rows[0].toString(), rows[0].containsAll(listOf("Winter 2020", "The best rookies of the winter.", "Yui Kato")))
        assertEquals(listOf(listOf("1", "The Last Lighthouse", "Yui Kato", "完結"), listOf("2", "Clockwork Garden", "Ren Sato", "連載中")), rows.drop(1))
    }

    @Test
    fun theAwardPageLoadsUnderTheRootAndItsSeriesLinksOpenTheSeriesPage() {
        val award = followFromHallOfFame(R.string.season_ranking_about_award) as RookieAwardActivity
        val webView = award.findViewById<WebView>(R.id.webView)
        // The award page loads from the stub server root.
        assertEquals(TestApp.stubServerUrl + "award", shadowOf(webView).lastLoadedUrl)

        // The page's first link: the latest season's first series.
        val html = URL(shadowOf(webView).lastLoadedUrl).readText()
        val link = Regex("href=\"([^\"]+)\"").find(html)!!.groupValues[1]
        // A true result means the app handles the link itself instead of letting the WebView load
        // it; here it starts the series page.
        assertTrue(link, webView.webViewClient.shouldOverrideUrlLoading(webView, link))
        assertOpensSeries(award, "1001")
    }

    @Test
    fun aSeasonRankTileOpensItsSeriesPage() {
        val main = launch(MainActivity::class.java)
        val page = rankingPage(main, 3)
        waitForRow(page, "Starlight Relay")
        val rv = recycler(page)
        // Position 0 is the banner, so position 2 is the rank-2 tile, series 1004.
        rv.scrollToPosition(2)
        waitUntil { rv.findViewHolderForAdapterPosition(2) != null }
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        assertOpensSeries(main, "1004")
    }

    /**
     * The stub's series titles, used to pick titles out of row texts.
     */
    private val seriesTitles = setOf("Starlight Relay", "Paper Moon Club", "The Last Lighthouse", "One Night Diner", "Clockwork Garden")

    /** Shows the Ranking tab's inner page [tab] (0–2 daily/weekly/monthly, 3 hall of fame). */
    private fun rankingPage(main: MainActivity, tab: Int): Fragment {
        // Selecting the bottom tab on each call returns to Ranking even after another tab was
        // shown.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_ranking
        var container: Fragment? = null
        waitUntil(message = "ranking tab") {
            // singleOrNull gives null while a fragment switch leaves more than one match resumed,
            // so the wait keeps polling.
            container = main.supportFragmentManager.fragments.singleOrNull { it.id == R.id.container && it.isResumed }
            container is RankingContainerFragment
        }
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        // Gives the pager's smooth scroll time to finish after the inner tab is selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the pager's smooth scroll
        val pager = container!!.requireView() as ViewPager
        var page: Fragment? = null
        waitUntil(message = "ranking page $tab") {
            page = container!!.childFragmentManager.fragments.singleOrNull { it.isResumed }
            // Pages 0 to 2 must be a RankingFragment whose period's ordinal equals the tab index,
            // which relies on RankingType being declared in tab order; page 3 must be the season
            // ranking.
            pager.currentItem == tab && page?.let { if (tab < 3) (it as? RankingFragment)?.screen?.type?.ordinal == tab else it is SeasonRankingFragment } == true
        }
        return page!!
    }

    /** Opens the hall of fame page, taps its link labelled [label] at the top and returns the activity it starts. */
    private fun followFromHallOfFame(label: Int): Activity {
        val main = launch(MainActivity::class.java)
        val page = rankingPage(main, 3)
        waitForRow(page, "Starlight Relay")
        // The hall-of-fame links sit at the top of the list, so the list is scrolled back there
        // before the link is looked up by its text.
        recycler(page).scrollToPosition(0)
        waitUntil { true }
        viewWithText(main, main.getString(label))!!.performClick()
        return followStarted(main)!!
    }

    /** Waits until a row of [page]'s list shows [text] (scrolled to, as a user would). */
    private fun waitForRow(page: Fragment, text: String) =
        waitUntil(message = "a row showing $text") { rowTexts(recycler(page)).any { text in it } }

    /**
     * The first RecyclerView under the fragment's view.
     */
    private fun recycler(fragment: Fragment): RecyclerView = findView<RecyclerView>(fragment.requireView())!!

    /** The texts each row of [rv] shows once scrolled to, row by row. */
    private fun rowTexts(rv: RecyclerView): List<List<String>> = (0 until rv.adapter!!.itemCount).map { i ->
        rv.scrollToPosition(i)
        // Each position is bound only after the jump is laid out; once all rows are read, the list
        // is scrolled back to the top.
        waitUntil { rv.findViewHolderForAdapterPosition(i) != null }
        // Keeps only shown, non-blank TextViews, so hidden or empty labels do not shift the
        // compared lists.
        allViews(rv.findViewHolderForAdapterPosition(i)!!.itemView).filterIsInstance<TextView>()
            .filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }.toList()
    }.also { rv.scrollToPosition(0); waitUntil { true } }

    /** Clicks the list row that holds [view], as a tap on it does. */
    private fun clickRow(view: View) {
        var row = view
        // Climbs from the given view to the nearest ancestor with a click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /** Starts a pull to refresh, as the swipe gesture does. */
    private fun pull(refresh: SwipeRefreshLayout) {
        // SwipeRefreshLayout keeps its listener in a private field, so it is read by reflection
        // under the library's field name and called directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The next activity started (skipping intents without a component) is the series page of [seriesId]. */
    private fun assertOpensSeries(from: Activity, seriesId: String) {
        val next = nextStartedActivity(from)!!
        // The next started activity must be SeriesActivity, carrying the expected series id as its
        // extra.
        assertEquals(SeriesActivity::class.java.name, next.component!!.className)
        assertEquals(seriesId, next.getStringExtra("seriesId"))
    }
}
