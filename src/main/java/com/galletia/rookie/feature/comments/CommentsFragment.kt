/*
 * Shows an episode's comments as an Epoxy list: a fixed precaution row, one row per comment, and a
 * progress footer while a further page loads. The episode id comes from the fragment arguments, is
 * read by Dart in onAttach and handed to Dagger by ArgumentProvider. Between onStart and onStop
 * the fragment follows the view model's comment list, refreshing flag and loading flag. The build
 * callback set in onViewCreated turns the stored list into rows. Binding the last row asks for the
 * next page, and pull-to-refresh asks for the first.
 */
package com.galletia.rookie.feature.comments

import analytics.AnalyticsLogger
import analytics.ScreenName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import app.databinding.CommentsFragmentBinding
import app.epoxy.models.CommentPrecautionModel_
import app.epoxy.models.FooterPagingProgressModel_
import app.epoxy.models.ViewerGarteZaItemModel_
import app.viewmodel2.GarteZaViewModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.OnModelBoundListener
import com.f2prateek.dart.Dart
import com.galletia.rookie.R
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.ViewModelFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.Module
import dagger.Provides
import epoxy.EpoxyRecyclerHost
import epoxy.isLastPosition
import epoxy.observable

class CommentsFragment : ViewModelFragment<GarteZaListViewModel>(), EpoxyRecyclerHost,
    ScreenTrackable {

    override lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Set from the "episodeId" argument in onAttach; ArgumentProvider.episodeIdOf reads it and
     * throws if called before then, since the field is lateinit.
     */
    lateinit var episodeId: String

    private lateinit var binding: CommentsFragmentBinding
    /**
     * Latest comment list from the view model; starts empty, is replaced whole on each emission
     * and is read by the model build callback.
     */
    private var garteZaViewModels: List<GarteZaViewModel> by observable(
        emptyList()
    )

    override val screenName: ScreenName = ScreenName.Comment.EpisodeComments
    override fun onAttach(context: Context) {
        // Runs before super.onAttach so episodeId is already set when the superclass's attach work
        // runs; a missing argument throws IllegalStateException here.
        Dart.inject(this, arguments)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CommentsFragmentBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen counts again.
        analyticsLogger.log(screenName)
    }

    override fun onStart() {
        super.onStart()

        // AutoDispose ends each subscription made here at the matching ON_STOP, so repeated
        // start/stop cycles never stack subscribers.
        viewModel.episodeComments
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                garteZaViewModels = it
            }

        viewModel.isRefreshing
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                binding.swipeRefresh.isRefreshing = it
            }
        viewModel.isLoading
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // Rebuilds the models so the progress footer is added or removed as loading starts
                // and stops.
                epoxyRecyclerView.requestModelBuild()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Epoxy runs this callback on every requestModelBuild and diffs rows by id, so comment ids
        // are expected to be distinct from each other and from "commentPrecaution".
        epoxyRecyclerView.withModels {
            CommentPrecautionModel_().id("commentPrecaution").also { add(it) }
            // Positions run precaution at 0, comments 1..n, and the footer at n+1 only while
            // loading; with 20 comments the comment at 20 is last, so binding it calls
            // loadNextPage, and once the footer shows it no longer is.
            garteZaViewModels.forEach { commentViewModel ->
                ViewerGarteZaItemModel_()
                    .idKey(commentViewModel.commentId)
                    .body(commentViewModel.body)
                    .nickname(commentViewModel.nickname)
                    .displayId(commentViewModel.displayId)
                    .createdAt(commentViewModel.createdAt)
                    .onMenuClick { anchor ->
                        PopupMenu(view.context, anchor).also { popupMenu ->
                            val titleRes =
                                if (viewModel.isOwnComment(commentViewModel)) R.string.delete_comment else R.string.report_comment

                            // The menu holds a single item whose title depends on whether the
                            // comment is the user's own.
                            popupMenu.menu.add(titleRes)
                            popupMenu.setOnMenuItemClickListener {
                                // Ownership is checked again at click time, not taken from when
                                // the menu was built.
                                if (viewModel.isOwnComment(commentViewModel)) {
                                    viewModel.deleteComment(commentViewModel.commentId)
                                } else {
                                    viewModel.reportComment(commentViewModel.commentId)
                                }
                                val messageRes =
                                    if (viewModel.isOwnComment(commentViewModel)) R.string.message_deleted_comment else R.string.message_reported_comment
                                Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT)
                                    .show()
                                // Returning true marks the click as handled.
                                true
                            }
                            popupMenu.show()
                        }
                    }
                    .onBindListenerV(OnModelBoundListener { model, view, position ->
                        if (epoxyRecyclerView.isLastPosition(position)) {
                            // next page
                            viewModel.loadNextPage()
                        }
                    })
                    .also { add(it) }
            }

            // The footer is skipped for an empty list, so a first-page load shows no paging row.
            if (viewModel.isLoading.get() && garteZaViewModels.isNotEmpty()) {
                // Returning totalSpanCount makes the footer fill a whole row in a grid layout.
                FooterPagingProgressModel_().idKey("progress").spanSizeOverride { totalSpanCount, _, _ ->
                    totalSpanCount
                }.also { add(it) }
            }
        }

        binding.swipeRefresh.setColorSchemeResources(R.color.swipe_refresh_indicator)
        binding.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh reloads from the first page; the spinner is switched off through the
            // isRefreshing subscription.
            viewModel.loadFirstPage()
        }
    }


    /**
     * Backed by binding, so it can be used only after onCreateView has run.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Dagger module that gives this fragment's episodeId to its graph as a String.
     */
    @Module
    class ArgumentProvider :
        ViewModelModule.FragmentViewModelModule<GarteZaListViewModel, CommentsFragment>(
            GarteZaListViewModel::class
        ) {

        @Provides
        fun episodeIdOf(fragment: CommentsFragment): String {
            return fragment.episodeId
        }
    }
}
