/*
 * Lists one user's followers with Epoxy. onAttach injects userId from the arguments, and
 * onCreateView inflates the binding. onActivityCreated registers a model builder that turns
 * userItemViewModels into one row per follower. Each onStart subscribes to viewModel.followers,
 * which replaces that list, and onResume logs the screen to analytics.
 */
package com.galletia.rookie.feature.author

import analytics.AnalyticsLogger
import analytics.ScreenName
import analytics.ScreenNames
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.f2prateek.dart.Dart
import com.f2prateek.dart.InjectExtra
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.ViewModelFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.databinding.FragmentUserFollowersBinding
import epoxy.EpoxyRecyclerHost
import epoxy.observable
import javax.inject.Inject
import models.userItemBindingModel

class UserFollowersFragment : ViewModelFragment<FollowersViewModel>(), EpoxyRecyclerHost,
        ScreenTrackable {

    /** Screen name reported to analytics.  */
    override val screenName: ScreenName = ScreenNames.followers

    @Inject override lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Set in onAttach; reading it earlier throws because it is lateinit.
     */
    @InjectExtra lateinit var userId: String

    /**
     * Starts empty and is replaced as a whole by each emission from viewModel.followers.
     */
    private var userItemViewModels by observable(listOf<AuthorViewModel>())

    private lateinit var binding: FragmentUserFollowersBinding

    /**
     * Reads binding, so it throws if accessed before onCreateView has run.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override fun onAttach(context: Context) {
        // Reads the arguments that the host activity built with Henson; a missing userId throws
        // IllegalStateException.
        Dart.inject(this, arguments)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentUserFollowersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // populate recycler view
        epoxyRecyclerView.withModels {
            userItemViewModels.forEach({ itemViewModel ->
                userItemBindingModel {
                    // The follower's userId serves as the row's Epoxy id.
                    identifier(itemViewModel.userId)
                    itemViewModel(itemViewModel)
                    // Rows for authors show the author badge.
                    isAuthorBadgeVisible(itemViewModel.isAuthor)
                    // Clicks go to the view model together with the row's item instead of being
                    // handled here.
                    onClick { _ -> viewModel.onFollowerClicked(itemViewModel) }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsLogger.logScreen(screenName)
    }

    override fun onStart() {
        super.onStart()
        // AutoDispose ends this subscription at the matching onStop, so each start/stop cycle
        // holds one subscription.
        viewModel.followers.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe { userItemViewModels = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ViewModelFactory : ViewModelModule.FragmentViewModelModule<FollowersViewModel,
            UserFollowersFragment>(FollowersViewModel::class) {
        /**
         * Works only after onAttach has injected userId.
         */
        fun extractUserId(fragment: UserFollowersFragment): String {
            return fragment.userId
        }
    }
}
