/*
 * Shows the My Page screen as one Epoxy list: a following-authors header with at most one status
 * message, a reading-history section, and a paged bookmarked-series section with an optional
 * loading footer. onStart subscribes to BookshelfViewModel streams and copies each emitted list
 * into the fields the model builder reads, while isLoading emissions request a rebuild. The
 * builder is registered in onActivityCreated, after onCreateView has set binding. Clicks go back
 * to the view model for navigation, filtering, bookmark deletion and paging.
 */
package com.galletia.rookie.feature.mypage

import analytics.AnalyticsLogger
import analytics.ScreenName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import app.bookshelf2.BookmarkedSeriesItemViewModel
import app.bookshelf2.BookshelfViewModel
import app.bookshelf2.ReadingHistoryItemViewModel
import app.databinding.MyPageFragmentBinding
import app.epoxy.models.BookmarkedSeriesHeaderItemModel
import app.epoxy.models.BookmarkedSeriesModel
import app.epoxy.models.FollowingAuthorStatusMessageModel
import app.epoxy.models.FooterPagingProgressModel
import app.epoxy.models.ItemReadingHistoryModel
import app.epoxy.models.MypageFollowingAuthorStatusMessagesHeaderModel
import epoxymodels.ReadingHistoriesHeaderModel
import app.viewmodel.StatusMessageItemViewModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.galletia.rookie.R
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.feature.trend.TrendTabHost
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.ViewModelFragment
import com.galletia.rookie.presentation.appBarPresenter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import epoxy.Border
import epoxy.EpoxyRecyclerHost
import epoxy.bordersDecorator
import epoxy.isLastPosition
import epoxy.observable

/**
 * Besides building the list, it hosts an Epoxy recycler, reports its screen name on resume and
 * sets the app bar title and tabs when asked as a trend tab host.
 */
class MyPageFragment :
    ViewModelFragment<BookshelfViewModel>(),
    EpoxyRecyclerHost,
    ScreenTrackable,
    TrendTabHost {

    class Factory : ViewModelModule.FragmentViewModelModule<BookshelfViewModel, MyPageFragment>(BookshelfViewModel::class)

    override val screenName: ScreenName = ScreenName.MyPage

    override lateinit var analyticsLogger: AnalyticsLogger

    private lateinit var binding: MyPageFragmentBinding

    /**
     * Holds the latest following-author items; it starts empty, so builds before the first
     * emission show only the headers.
     */
    private var statusMessageItemViewModels: List<StatusMessageItemViewModel> by observable(emptyList())

    private var readingHistoryItemViewModels: List<ReadingHistoryItemViewModel> by observable(emptyList())

    private var bookmarkedSeriesItemViewModels: List<BookmarkedSeriesItemViewModel> by observable(emptyList())

    /**
     * Lazy so resources are read only when the first build runs, after the fragment is attached,
     * and so every build sees the same instance that removeInterceptor can find.
     */
    private val interceptor by lazy {
        bordersDecorator(
            Border(ItemReadingHistoryModel::class, resources.getDimensionPixelOffset(R.dimen.reading_history_divider_margin)),
            Border(BookmarkedSeriesModel::class, resources.getDimensionPixelOffset(R.dimen.bookmarked_series_divider_margin)),
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        epoxyRecyclerView.withModels {
            // The withModels block reruns on every build, so removing before adding keeps exactly
            // one copy of the interceptor registered instead of stacking one more per rebuild.
            removeInterceptor(interceptor)
            addInterceptor(interceptor)

            add(
                MypageFollowingAuthorStatusMessagesHeaderModel()
                    .id("FollowingAuthorStatusMessagesHeader")
                    .setViewModel(viewModel)
                    .setOnFilterButtonClick { viewModel.openDefaultPresentation() }
            )
            // Only the first following-author item is considered, and it is skipped when its
            // statusMessage is null; its authorId serves as the model id.
            statusMessageItemViewModels.firstOrNull()?.let { vm ->
                if (vm.statusMessage != null) {
                    add(
                        FollowingAuthorStatusMessageModel()
                            .setIdString(vm.authorId)
                            .setViewModel(vm)
                            .setOnClick { viewModel.openDefaultPresentation() }
                    )
                }
            }
            add(
                ReadingHistoriesHeaderModel()
                    .id("MypageReadingHistoriesHeader")
                    .setViewModel(viewModel)
            )

            // The "reading_history_" and "bookmarked_series_" prefixes keep an episode and a
            // series that share a numeric id from colliding in this shared list.
            readingHistoryItemViewModels.forEach { vm ->
                add(
                    ItemReadingHistoryModel()
                        .id("reading_history_${vm.episodeId}")
                        .setViewModel(vm)
                        .setOnClick { viewModel.openEpisode(vm.episodeId) }
                )
            }

            add(
                BookmarkedSeriesHeaderItemModel()
                    .id("MypageBookmarkedSeriesHeader")
                    .setViewModel(viewModel)
                    .setOnFilterButtonClick { viewModel.toggleBookmarkedSeriesKind() }
            )

            bookmarkedSeriesItemViewModels.forEach { vm ->
                add(
                    BookmarkedSeriesModel()
                        .id("bookmarked_series_${vm.seriesId}")
                        .viewModel(vm)
                        .onClick { viewModel.openSeries(vm.seriesId) }
                        .onMenuClick { v ->
                            PopupMenu(v.context, v).apply {
                                // The menu has a single entry, so any item click deletes the
                                // bookmark for this row's seriesId; returning true marks the click
                                // as handled.
                                menu.add(R.string.mypage_menu_delete_bookmark)
                                setOnMenuItemClickListener {
                                    viewModel.deleteBookmark(vm.seriesId)
                                    true
                                }
                                show()
                            }
                        }
                        .onLastReadEpisodeClick { vm.lastReadEpisodeId?.let { id -> viewModel.openEpisode(id) } }
                        .onLatestEpisodeClick { viewModel.openEpisode(vm.latestEpisodeId) }
                        .onModelBoundListener { _, _, position ->
                            // Request the next page once the item after this one is the last position
                            if (epoxyRecyclerView.isLastPosition(position + 1)) {
                                viewModel.loadNextPage()
                            }
                        }
                )
            }

            // The footer spinner is shown only for later pages; a first-page load is shown by the
            // swipe-refresh indicator driven by isFirstPageLoading. The span override makes the
            // footer fill a whole row when the list uses several spans.
            if (viewModel.isLoading.get() && !viewModel.isFirstPageLoading.get()) {
                add(
                    FooterPagingProgressModel()
                        .idKey("progress")
                        .setSpanSizeOverride { spanCount, _, _ -> spanCount }
                )
            }
        }

        binding.swipeRefresh.apply {
            setColorSchemeResources(R.color.swipe_refresh_indicator)
            // Pull-to-refresh starts over from the first page.
            setOnRefreshListener { viewModel.loadFirstPage() }
        }
    }

    /**
     * Runs before onActivityCreated, so binding is set by the time the builder and the
     * epoxyRecyclerView getter use it; reading either earlier throws for an uninitialized
     * lateinit.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyPageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen records another view.
        analyticsLogger.logScreen(screenName)
    }

    override fun onStart() {
        super.onStart()
        // Subscriptions made with this provider are disposed at onStop, the event matching
        // onStart, and are created again on the next onStart.
        val scopeProvider = AndroidLifecycleScopeProvider.from(lifecycle)
        viewModel.followingUserItems
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                statusMessageItemViewModels = it
            }
        viewModel.readingHistoryItems
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                readingHistoryItemViewModels = it
            }
        viewModel.bookmarkedSeriesItems
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                bookmarkedSeriesItemViewModels = it
            }
        viewModel.isFirstPageLoading
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { binding.swipeRefresh.isRefreshing = it }
        // Each isLoading emission rebuilds the models, so the paging footer check runs again and
        // the footer appears or disappears.
        viewModel.isLoading
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { epoxyRecyclerView.requestModelBuild() }
    }

    /**
     * Valid only after onCreateView has assigned binding.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override fun setUpAppBarTab() {
        appBarPresenter.setUpTabs(this, null, false)
    }

    override fun updateAppBarTitle() {
        appBarPresenter.setTitle(R.string.my_page)
    }
}
