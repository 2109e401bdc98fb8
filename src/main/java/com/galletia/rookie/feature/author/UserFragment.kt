/*
 * Shows an author's page as a two-column Epoxy grid: full-width profile, followers and series
 * header rows, then series cells two per row, and an optional status message at the end. The
 * userId argument is injected in onAttach, before anything reads it. Streams from
 * UserProfileViewModel, bound to this fragment's lifecycle, feed the title, the series list, the
 * refresh spinner and the logged screen name, while a LiveData supplies the status message.
 * Swipe-to-refresh asks the view model to reload, and the share and report items appear only once
 * it reports initialization.
 */
package com.galletia.rookie.feature.author

import analytics.AnalyticsLogger
import analytics.ScreenName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.f2prateek.dart.Dart
import com.galletia.rookie.R
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.domain.userAccount.UserAccountRepository
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.ViewModelFragment
import app.viewmodel.StatusMessageItemViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.databinding.UserListBinding as FragmentUserBinding
import epoxy.EpoxyRecyclerHost
import epoxy.observable
import epoxymodels.HeaderStatusMessageEpoxyModel
import app.epoxy.models.HeaderUserSeriesModel
import app.epoxy.models.StatusMessageModel
import app.epoxy.models.UserFollowersItemModel
import app.epoxy.models.UserProfileItemModel
import app.epoxy.models.UserSeriesModel
import javax.inject.Inject
import com.galletia.rookie.feature.author.UserSeriesItemViewModel as SeriesItemViewModel

/**
 * 作者ページ
 */
class UserFragment : ViewModelFragment<UserProfileViewModel>(),
    EpoxyRecyclerHost,
    ScreenTrackable {
    /**
     * Supplies the fragment's userId to the view model module, which only works after onAttach has
     * injected it, since reading the lateinit earlier throws.
     */
    class UserIdArgFactory :
        ViewModelModule.FragmentViewModelModule<UserProfileViewModel, UserFragment>(UserProfileViewModel::class) {
        fun getUserId(fragment: UserFragment): String = fragment.userId

        /** The name the checked-in user id factory calls. */
        fun getUserId2(fragment: UserFragment): String = getUserId(fragment)
    }

    /**
     * Set on each resume from isAppUser just before it is logged.
     */
    override lateinit var screenName: ScreenName

    override lateinit var analyticsLogger: AnalyticsLogger
    private lateinit var binding: FragmentUserBinding

    /**
     * Filled by Dart.inject from the arguments, and a missing userId makes the injector throw
     * IllegalStateException.
     */
    lateinit var userId: String

    /**
     * Both are read inside withModels each time the models are built.
     */
    private var seriesItemViewModels: List<SeriesItemViewModel> by observable(listOf())
    private var statusMessage: StatusMessageItemViewModel? by observable(null)

    @Inject
    lateinit var appUserRepository: UserAccountRepository

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override fun onAttach(context: Context) {
        // Injects the arguments first so userId is set before the rest of onAttach or any later
        // step reads it.
        Dart.inject(this, arguments)
        super.onAttach(context)

        setHasOptionsMenu(true)

        // Each isInitialized emission invalidates the options menu, so onCreateOptionsMenu runs
        // again and can add share and report.
        viewModel.isInitialized.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                activity?.invalidateOptionsMenu()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With two spans, rows that return spanCount fill the width, while series models keep the
        // default single span and sit two per row.
        epoxyRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        epoxyRecyclerView.withModels {
            add(UserProfileItemModel().apply {
                id("profile")
                viewModel(viewModel)
                spanSizeOverride { spanCount, position, itemCount -> spanCount }
                // Giving the item's binding this fragment as its lifecycle owner lets its LiveData
                // expressions update.
                onModelBound { _, holder, _ ->
                    holder.dataBinding.lifecycleOwner = this@UserFragment
                }
            })

            add(UserFollowersItemModel().apply {
                id("followers")
                viewModel(viewModel)
                spanSizeOverride { spanCount, position, itemCount -> spanCount }
            })

            add(HeaderUserSeriesModel().apply {
                id("headerSeries")
                author(viewModel)
                spanSizeOverride { spanCount, position, itemCount -> spanCount }
            })

            seriesItemViewModels.forEach { vm ->
                add(UserSeriesModel().apply {
                    // The series id serves as the Epoxy id so the diff can match cells between
                    // builds.
                    id(vm.seriesId)
                    viewModel(vm)
                    onClick { _ ->
                        viewModel.onItemClicked(vm)
                    }
                })
            }

            // The header and the message are added only together, when a status message exists.
            statusMessage?.let {vm ->
                add(HeaderStatusMessageEpoxyModel().apply {
                    id("headerStatusMessage")
                    spanSizeOverride { spanCount, position, itemCount -> spanCount }
                })

                add(StatusMessageModel().apply {
                    id(vm.authorId)
                    viewModel(vm)
                    spanSizeOverride { spanCount, position, itemCount -> spanCount }
                })
            }
        }
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_indicator)
        // The spinner is turned off through isLoading, not here.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.load()
        }

        viewModel.statusMessage.observe(viewLifecycleOwner) {
            statusMessage = it
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Before initialization the menu stays empty, and the invalidation in onAttach adds the
        // items later.
        if (viewModel.isInitialized.get()) {
            inflater.inflate(R.menu.share, menu)
            inflater.inflate(R.menu.report, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share -> {
                // Returning true marks the item as handled.
                viewModel.sharePermalink(); true
            }
            R.id.action_report -> {
                viewModel.openPermalink(); true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        viewModel.nickname.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { activity?.title = it }

        viewModel.seriesItems.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { seriesItemViewModels = it }

        // The refresh indicator mirrors isLoading, which is what ends a swipe refresh.
        viewModel.isLoading.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { binding.swipeRefreshLayout.isRefreshing = it }
    }

    override fun onResume() {
        super.onResume()

        // take(1) logs one screen view per resume: app users get AppUserDetail and others get
        // UserDetail, and screenName is set before log reads it.
        viewModel.isAppUser.take(1)
            .map { if (it) ScreenName.AppUserDetail else ScreenName.UserDetail }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { screenName = it; analyticsLogger.log(this.screenName) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
