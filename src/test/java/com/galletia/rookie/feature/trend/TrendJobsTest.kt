/*
 * Robolectric tests of the Trend tab, run from MainActivity against the stub server's seed:
 * category tabs, paging and pull-to-refresh, the filter menu, the column toggle, the banner
 * carousel, card clicks and the thumbnail transform. shownPage looks for the resumed fragment in
 * the container and then for its resumed child, returning null until a TrendFragment shows, so
 * most checks poll it inside waitUntil. List contents are read from the Epoxy adapter's models
 * rather than from views, and episodeIds maps model ids back to the seed's episode ids 5001 to
 * 5032. Clicks are checked through the intents startedIntents reports after an earlier call whose
 * result is dropped.
 */
package com.galletia.rookie.feature.trend

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.epoxy.models.HeaderTrendDateBindingModel
import app.epoxy.models.ItemTrendLargeModel
import app.glide.AspectFillTop
import app.viewmodel.toTitleRes
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.galletia.rookie.R
import com.galletia.rookie.TestApp
import com.galletia.rookie.allViews
import com.galletia.rookie.feature.comments.CommentsActivity
import com.galletia.rookie.feature.episodeViewer.EpisodeViewerActivity
import com.galletia.rookie.feature.seriesPage.SeriesActivity
import com.galletia.rookie.findView
import com.galletia.rookie.launch
import com.galletia.rookie.runFrames
import com.galletia.rookie.model.RequestSeriesFilter
import com.galletia.rookie.presentation.activity.MainActivity
import com.galletia.rookie.startedIntents
import com.galletia.rookie.tagmanager.BannerTagProvider
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.galletia.rookie.visibleTexts
import com.galletia.rookie.waitUntil
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.view.MenuItem
import android.widget.ListView
import org.robolectric.RuntimeEnvironment

/** The Trend tab's jobs, from MainActivity against the stub server's seed. */
@RunWith(RobolectricTestRunner::class)
class TrendJobsTest {

    private fun shownPage(main: MainActivity): TrendFragment? {
        // The outer fragment must sit in R.id.container and be resumed; the Trend page is its
        // resumed child, and the cast gives null for any other child.
        val container = main.supportFragmentManager.fragments.singleOrNull { it.id == R.id.container && it.isResumed }
        return container?.childFragmentManager?.fragments?.singleOrNull { it.isResumed } as? TrendFragment
    }

    /**
     * copyOfModels is a snapshot of the controller's current models, so the result must be fetched
     * again after each change.
     */
    private fun models(page: TrendFragment) = (page.epoxyRecyclerView.adapter as EpoxyControllerAdapter).copyOfModels

    /** The ids of the episode cards in the list, top to bottom (the models' ids are the episode ids). */
    private fun episodeIds(page: TrendFragment) =
        models(page).filterIsInstance<ItemTrendLargeModel>().map { it.id() }.let { ids ->
            (5001..5032).map(Int::toString).filter { ItemTrendLargeModel().setStringId(it).id() in ids }
                .sortedBy { ids.indexOf(ItemTrendLargeModel().setStringId(it).id()) }
        }

    /** The card on screen whose texts include [title]. */
    private fun card(page: TrendFragment, title: String): View =
        (page.epoxyRecyclerView as ViewGroup).let { rv -> (0 until rv.childCount).map(rv::getChildAt) }
            .first { title in visibleTexts(it) }

    /**
     * Only intents naming a component are counted; single() throws unless exactly one was started.
     */
    private fun startedWithComponent(main: MainActivity): Intent = startedIntents(main).single { it.component != null }

    @Test
    fun eachCategoryTabShowsItsEpisodesNewestDayFirstUnderDayHeaders() {
        val main = launch(MainActivity::class.java)
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        // Seed: boys = Starlight Relay + Clockwork Garden, youths = The Last Lighthouse, girls = Paper Moon Club.
        val expected = listOf(
            1 to listOf("5010", "5003", "5002", "5001", "5009"),
            2 to listOf("5007", "5006"),
            3 to listOf("5005", "5004"),
        )
        // Tabs 1 to 3 are the categories; tab 0, the all tab, is checked after the loop.
        for ((tab, ids) in expected) {
            tabs.getTabAt(tab)!!.select()
            // Each poll advances 100 frames and then compares the full ordered id list, so a
            // partly loaded or stale tab keeps the wait going.
            waitUntil(message = "tab $tab episodes") { runFrames(main, 100); shownPage(main)?.let(::episodeIds) == ids }
            // A full-width day header before each card (one episode a day in the seed).
            val kinds = models(shownPage(main)!!).map { it.javaClass }.dropWhile { it != HeaderTrendDateBindingModel::class.java }
            // The expected kinds alternate header and card once per id; for tab 2 that is header,
            // card, header, card.
            assertEquals(ids.flatMap { listOf(HeaderTrendDateBindingModel::class.java, ItemTrendLargeModel::class.java) }, kinds)
        }
        tabs.getTabAt(0)!!.select()
        waitUntil(message = "all") {
            // The banner carousel and the header row come first: bring the first day to the top.
            shownPage(main)?.let { (it.epoxyRecyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager)
                .scrollToPositionWithOffset(models(it).indexOfFirst { m -> m is HeaderTrendDateBindingModel }.coerceAtLeast(0), 0) }
            runFrames(main, 100)
            shownPage(main)?.let { visibleTexts(it.requireView()).containsAll(listOf("Clockwork Garden", "Ren Sato")) } == true
        }
        val texts = visibleTexts(shownPage(main)!!.requireView())
        // The heading ending in "の新着" must come before the first card's title; a missing heading
        // gives -1, which falls outside the range.
        assertTrue(texts.toString(), texts.indexOfFirst { it.endsWith("の新着") } in 0 until texts.indexOf("Clockwork Garden"))
        // The newest day comes first: 5010, then 5003.
        assertEquals(listOf("5010", "5003"), episodeIds(shownPage(main)!!).take(2))
    }

    @Test
    fun reachingTheEndLoadsTheNextPageAndPullToRefreshReloadsTheFirst() {
        val main = launch(MainActivity::class.java)
        // The first page holds 20 episode cards.
        waitUntil(message = "page 1") { shownPage(main)?.let(::episodeIds)?.size == 20 }
        val page = shownPage(main)!!
        val list = page.epoxyRecyclerView

        // Scrolling to the last model reaches the end of the list, which loads the next page.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // 32 is every seeded id that episodeIds looks for, 5001 to 5032.
        waitUntil(message = "page 2") { episodeIds(page).size == 32 }
        assertEquals("5011", episodeIds(page).last())

        list.scrollToPosition(0)
        waitUntil { true }
        val refresh = page.requireView() as SwipeRefreshLayout
        // The refresh listener is private, so it is read by reflection from the field mListener
        // and called directly in place of a pull gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Refreshing drops back to a single 20-card page, and the indicator must be off again.
        waitUntil(message = "page 1 again") { episodeIds(page).size == 20 && !refresh.isRefreshing }
    }

    @Test
    fun theFilterMenuReloadsTheListForTheChosenFilter() {
        val main = launch(MainActivity::class.java)
        // Favourites: page 1 reaches the most favourited old episodes (5011).
        waitUntil(message = "favorite list") { shownPage(main)?.let(::episodeIds)?.contains("5011") == true }
        val page = shownPage(main)!!
        // The filter button is found by the Favorite filter's title, the one shown before any
        // choice.
        val button = findView<Button>(page.requireView()) { it.text == main.getString(RequestSeriesFilter.Favorite.toTitleRes()) }!!

        button.performClick()
        waitUntil { true }
        // The filter menu opens as a popup; its items are read from the ListView inside
        // Robolectric's latest popup window.
        val menu = findView<ListView>(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
        val titles = (0 until menu.adapter.count).map { (menu.adapter.getItem(it) as MenuItem).title.toString() }
        // The menu lists every RequestSeriesFilter, in declaration order.
        assertEquals(RequestSeriesFilter.values().map { main.getString(it.toTitleRes()) }, titles)
        val comment = titles.indexOf(main.getString(RequestSeriesFilter.Comment.toTitleRes()))
        // A tap on an item as the ListView itself reports one, with that item's view, position and
        // id.
        menu.performItemClick(menu.adapter.getView(comment, null, menu), comment, menu.adapter.getItemId(comment))

        // Comments: the commented episodes, then the newest.
        waitUntil(message = "comment list") { episodeIds(page).let { "5032" in it && "5001" in it && "5011" !in it } }
        // The button's text follows the chosen filter.
        waitUntil(message = "filter title") { button.text == main.getString(RequestSeriesFilter.Comment.toTitleRes()) }
    }

    @Test
    fun aFilterChosenWhileTheListLoadsStillLoadsThatFilter() {
        val main = launch(MainActivity::class.java)
        waitUntil(message = "favorite list") { shownPage(main)?.let(::episodeIds)?.contains("5011") == true }
        val page = shownPage(main)!!
        page.viewModel.refresh()
        // The filter changes while the refresh is still loading; the wait below passes only when
        // the comment list arrives, not a late favourites result.
        page.viewModel.filter.set(RequestSeriesFilter.Comment)

        waitUntil(message = "comment list") { episodeIds(page).let { "5032" in it && "5001" in it && "5011" !in it } }
    }

    @Test
    fun theDisplayModeToggleSwitchesOneAndTwoColumnsAndIsKeptAcrossStarts() {
        val main = launch(MainActivity::class.java)
        waitUntil(message = "list") { shownPage(main)?.let(::episodeIds)?.isNotEmpty() == true }
        val page = shownPage(main)!!
        // The column count is the grid's span count: 2 for two columns, 1 for one.
        val columns = { p: TrendFragment -> (p.epoxyRecyclerView.layoutManager as GridLayoutManager).spanCount }
        assertEquals(2, columns(page))
        val filter = findView<Button>(page.requireView()) { it.text == main.getString(RequestSeriesFilter.Favorite.toTitleRes()) }!!
        // The display toggle is the ImageButton that shares the filter button's parent.
        val toggle = findView<ImageButton>(filter.parent as View)!!

        toggle.performClick()
        waitUntil(message = "one column") { columns(page) == 1 }

        // A fresh MainActivity must start in the one-column mode chosen above.
        val next = launch(MainActivity::class.java)
        waitUntil(message = "kept") { shownPage(next)?.let(columns) == 1 }
        findView<ImageButton>(findView<Button>(shownPage(next)!!.requireView()) { it.text == filter.text }!!.parent as View)!!.performClick()
        waitUntil(message = "two columns") { columns(shownPage(next)!!) == 2 }
    }

    @Test
    fun theCarouselShowsTagManagerAndSeriesBannersThatOpenTheirPages() {
        // The campaign address is on the stub server, so the opened URL can be compared exactly.
        val campaign = "${TestApp.stubServerUrl}campaign"
        // Registers a trend banner with one link and one image before MainActivity starts, so the
        // carousel's first item is this banner.
        BannerTagProvider().execute(mapOf("bannerType" to "trend", "url_1" to campaign, "imageUrl_1" to "${TestApp.stubServerUrl}images/banners/1001.png"))
        val main = launch(MainActivity::class.java)
        waitUntil(message = "list") { shownPage(main)?.let(::episodeIds)?.isNotEmpty() == true }
        val page = shownPage(main)!!
        // The Tag Manager banner, then series banners (those with a banner image first), three at most.
        waitUntil(message = "carousel") {
            page.epoxyRecyclerView.scrollToPosition(0)
            runFrames(main, 100)
            // Three items: the Tag Manager banner plus two series banners.
            findView<BannersCarousel>(page.requireView())?.adapter?.itemCount == 3
        }
        val carousel = findView<BannersCarousel>(page.requireView())!!
        // Scrolls the carousel to item i and returns that item's first view with a click listener.
        val clickable = { i: Int ->
            carousel.scrollToPosition(i)
            waitUntil { true }
            allViews(carousel.findViewHolderForAdapterPosition(i)!!.itemView).first { it.hasOnClickListeners() }
        }
        startedIntents(main)

        clickable(0).performClick()
        val web = startedIntents(main).single()
        // The Tag Manager banner opens its link as a plain ACTION_VIEW intent with no component.
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals(campaign, web.dataString)

        clickable(1).performClick()
        val series = startedWithComponent(main)
        assertEquals(SeriesActivity::class.java.name, series.component!!.className)
        // The first series banner belongs to series 1001.
        assertEquals("1001", series.getStringExtra("seriesId"))
    }

    @Test
    fun aCardOpensTheEpisodeViewerOnThatEpisode() {
        val main = launch(MainActivity::class.java)
        waitUntil(message = "card") { shownPage(main)?.let { "Clockwork Garden" in visibleTexts(it.requireView()) } == true }
        startedIntents(main)

        // The Clockwork Garden card is episode 5010.
        card(shownPage(main)!!, "Clockwork Garden").performClick()

        waitUntil { true }
        val intent = startedWithComponent(main)
        assertEquals(EpisodeViewerActivity::class.java.name, intent.component!!.className)
        assertEquals("5010", intent.getStringExtra("episodeId"))
    }

    @Test
    fun aCardsCommentBalloonOpensTheEpisodeDetailScreen() {
        val main = launch(MainActivity::class.java)
        waitUntil(message = "card") { shownPage(main)?.let { "Clockwork Garden" in visibleTexts(it.requireView()) } == true }
        startedIntents(main)

        // The comment balloon is the first ImageButton within the card.
        findView<ImageButton>(card(shownPage(main)!!, "Clockwork Garden"))!!.performClick()

        waitUntil { true }
        val intent = startedWithComponent(main)
        assertEquals(CommentsActivity::class.java.name, intent.component!!.className)
        assertEquals("5010", intent.getStringExtra("episodeId"))
    }

    @Test
    fun aThumbnailSmallerThanItsViewIsScaledToFillIt() {
        // A 100 by 50 bitmap, smaller than the 200 by 200 target on both sides.
        val small = BitmapResource.obtain(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888), BitmapPoolAdapter())!!
        val filled = AspectFillTop.transform(RuntimeEnvironment.getApplication(), small, 200, 200).get()
        // The result must cover the target exactly, scaled up rather than left at its own size.
        assertEquals(200 to 200, filled.width to filled.height)
    }
}
