/*
 * Shows the browse screen: a list of recommendation and user rows with pull-to-refresh and a
 * search box in the options menu. The subscriptions made in onStart store the latest lists in two
 * delegated properties. The model builder set up in onActivityCreated reads those properties to
 * lay out the rows. The view must exist before epoxyRecyclerView is read. The layout manager is
 * therefore set in onViewCreated and the models in onActivityCreated, both after onCreateView has
 * inflated the layout.
 */
package com.galletia.rookie.feature.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.feature.trend.TrendTabHost
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.ViewModelFragment
import com.galletia.rookie.presentation.appBarPresenter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import epoxy.EpoxyRecyclerHost
import epoxy.observable
import analytics.AnalyticsLogger
import analytics.ScreenName
import javax.inject.Inject
import ui.browseRecommendation
import ui.browseUsers

class BrowseFragment : ViewModelFragment<BrowseViewModel>(), EpoxyRecyclerHost, ScreenTrackable, TrendTabHost {

    override val screenName: ScreenName = ScreenName.Browse

    class Factory : ViewModelModule.FragmentViewModelModule<BrowseViewModel, BrowseFragment>(BrowseViewModel::class)

    @Inject
    override lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Latest recommendation list from the onStart subscription, read by the model builder; empty
     * until the first emission.
     */
    private var browseRecommendationViewModels
            by observable(emptyList<BrowseRecommendationViewModel>())
    private var browseUserViewModels
            by observable(emptyList<BrowseUserViewModel>())

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        epoxyRecyclerView.withModels {
            fun EpoxyController.addRecommendation(itemViewModel: BrowseRecommendationViewModel) {
                browseRecommendation {
                    // Each recommendation row is keyed by its view model's id, and Epoxy needs ids
                    // to be unique within one build.
                    id(itemViewModel.id)
                    viewModel(itemViewModel)
                    onClick(View.OnClickListener { viewModel.onRecommendationSelected(itemViewModel) })
                }
            }

            // The first recommendation goes above the users block and the rest follow it. With
            // recommendations A, B, C and a non-empty user list, the rows are A, users, B, C. With
            // no recommendations, only the users block shows.
            browseRecommendationViewModels.firstOrNull()?.let { addRecommendation(it) }
            // The users block is left out while the user list is empty, so no empty block is
            // rendered.
            if (browseUserViewModels.isNotEmpty()) {
                browseUsers {
                    // A fixed id is enough because at most one users block is added per build.
                    id("users")
                    viewModels(browseUserViewModels)
                    // Navigate opens the tapped user's page and Follow toggles following for that
                    // child view model.
                    onClick(BrowseUsersView.ActionListener { _, childViewModel, action ->
                        when (action) {
                            BrowseUsersView.UserAction.Navigate -> viewModel.openUserPage(childViewModel)
                            BrowseUsersView.UserAction.Follow -> viewModel.toggleFollow(childViewModel)
                            else -> Unit
                        }
                    })

                }
            }

            browseRecommendationViewModels.drop(1).forEach { addRecommendation(it) }
        }
        val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipeRefresh.setColorSchemeResources(R.color.swipe_refresh_indicator)
        // A pull asks the view model to reload; the spinner itself is set by the refreshing
        // subscription in onStart.
        swipeRefresh.setOnRefreshListener { viewModel.loadBrowseData() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is not called and the search item
        // never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_browse, menu)
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves typing to the SearchView's default handling; only a submitted
            // query starts a search.
            override fun onQueryTextChange(newText: String?) = false

            // Opens the search screen with the submitted query; returning true marks the submit as
            // handled.
            override fun onQueryTextSubmit(query: String?): Boolean {
                startActivity(Henson.with(context).search().query(query).build())
                return true
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Takes focus off the toolbar's search field when leaving the screen; if the toolbar, menu,
     * item or action view is missing, the chain does nothing.
     */
    override fun onPause() {
        super.onPause()
        (activity?.findViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.action_search)?.actionView as? SearchView)?.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen on every resume, not only the first.
        analyticsLogger.logScreen(screenName)
    }

    /**
     * Each subscription is bound to this lifecycle through AutoDispose and, being made in onStart,
     * ends at onStop. A restart therefore subscribes afresh without piling up subscribers.
     */
    override fun onStart() {
        super.onStart()
        viewModel.recommendationViewModels()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { browseRecommendationViewModels = it }
        viewModel.userViewModels()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { browseUserViewModels = it }

        // The layout is looked up on each emission, and requireView throws if an emission arrives
        // while there is no view.
        viewModel.refreshing()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_browse, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Looked up on every access, so it is only valid between onCreateView and onDestroyView;
     * requireView throws outside that span.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = requireView().findViewById(R.id.recyclerView)

    override fun setUpAppBarTab() {
        appBarPresenter.setUpTab(this, null, false)
    }

    override fun updateAppBarTitle() {
        appBarPresenter.setTitle(R.string.find)
    }
}
