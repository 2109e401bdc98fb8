/*
 * Lists status messages of followed authors in an Epoxy recycler, with an unfollow menu per item,
 * pull-to-refresh and a paging footer. Data comes from StatusMessageViewModel streams subscribed
 * in onStart, goes into a list held by the epoxy observable delegate, and models are built from
 * that list and the loading flags. The model builder is installed in onActivityCreated and reads
 * the binding, so onCreateView must run first. Clicks and menu actions return to the view model
 * with the author id.
 */
package com.galletia.rookie.feature.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import app.bookshelf2.StatusMessageViewModel
import app.databinding.FragmentFollowingUsersBinding
import app.epoxy.models.FooterPagingProgressModel
import app.epoxy.models.StatusMessageModel
import app.viewmodel.StatusMessageItemViewModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.galletia.rookie.R
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.ViewModelFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import epoxy.EpoxyRecyclerHost
import epoxy.isLastPosition
import epoxy.observable
import analytics.AnalyticsLogger
import analytics.ScreenName

class FollowingUsersFragment :
    ViewModelFragment<StatusMessageViewModel>(), EpoxyRecyclerHost, ScreenTrackable {
    override lateinit var analyticsLogger: AnalyticsLogger
    override val screenName: ScreenName = ScreenName.MyPage.FollowingUsers

    /**
     * Starts empty, so the first build shows no items until statusMessageItems emits.
     */
    private var statusMessageItemViewModels by observable(listOf<StatusMessageItemViewModel>())

    private lateinit var binding: FragmentFollowingUsersBinding

    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFollowingUsersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        epoxyRecyclerView.withModels {
            statusMessageItemViewModels.forEach { itemViewModel ->
                add(StatusMessageModel().apply {
                    // The author id is the Epoxy model id, so list entries are expected to have
                    // distinct author ids.
                    id(itemViewModel.authorId)
                    viewmodel(itemViewModel)
                    onClick { _ ->
                        viewModel.openUserProfile(itemViewModel.authorId)
                    }
                    onMenuClick { view ->
                        PopupMenu(view.context, view).apply {
                            // This single entry uses item id 0, and the listener below matches
                            // that same id; any other id is reported as unhandled.
                            menu.add(0, 0, 0, R.string.status_message_author_unfollow)
                            setOnMenuItemClickListener {
                                when (it.itemId) {
                                    0 -> {
                                        viewModel.unfollowUser(itemViewModel.authorId)
                                        true
                                    }
                                    else -> false
                                }
                            }
                            show()
                        }
                    }
                    // Request more items once the last one is bound
                    onBind { model, view, position ->
                        if (epoxyRecyclerView.isLastPosition(position)) {
                            // This runs on every bind of the final position, so rebinding that row
                            // can call it again.
                            viewModel.retryStatusUpdate()
                        }
                    }
                })
            }

            // The footer shows only while loading and not refreshing, so a pull-to-refresh shows
            // the swipe spinner alone instead of both indicators.
            if (viewModel.isLoading.get() && !viewModel.isRefreshing.get()) {
                add(FooterPagingProgressModel().apply {
                    id("progress")
                    // Returning totalSpanCount makes the footer take a full row whatever the span
                    // count is.
                    spanSizeOverride { totalSpanCount, position, itemCount ->
                        totalSpanCount
                    }
                })
            }
        }

        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.swipe_refresh_indicator)
            setOnRefreshListener {
                viewModel.loadInitialStatus()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // AndroidLifecycleScopeProvider disposes these subscriptions at the matching stop event,
        // so each start subscribes again without stacking observers.
        viewModel.statusMessageItems.`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    this
                )
            )
        )
            .subscribe { statusMessageItemViewModels = it }

        viewModel.isRefreshing.`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this)
            )
        ).subscribe {
            binding.swipeRefreshLayout.isRefreshing = it
        }

        // Loading changes only affect the footer, so each emission just asks Epoxy to rebuild the
        // models.
        viewModel.isLoading.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { epoxyRecyclerView.requestModelBuild() }
    }

    override fun onResume() {
        super.onResume()
        analyticsLogger.logScreen(screenName)
    }

    class ViewModelFactory :
        ViewModelModule.FragmentViewModelModule<StatusMessageViewModel, FollowingUsersFragment>(
            StatusMessageViewModel::class
        )
}
