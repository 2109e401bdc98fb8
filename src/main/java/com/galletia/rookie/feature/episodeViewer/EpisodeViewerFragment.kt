/*
 * Shows one episode as a two-column Epoxy grid of page images, followed by ad, opened-at,
 * favorite, bookmark, afterword, author, optional comment and series-link rows once pages exist.
 * The view model drives the screen: each updateObserver emission retitles the activity, refreshes
 * the options menu and rebuilds the models, while isInitialized decides whether share and report
 * appear. The binding is created in onCreateView and given the view model in onActivityCreated. It
 * must exist before epoxyRecyclerView or any callback touches it. Scrolling down hides the summary
 * overlay, a single tap toggles it with a fade, and an afterword scroll listener shows or hides
 * the bottom bar.
 */
package com.galletia.rookie.feature.episodeViewer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupMenu
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.AnalyticsLogger
import analytics.ScreenName

import com.airbnb.epoxy.EpoxyRecyclerView
import com.f2prateek.dart.Dart
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.model.PageStyleType
import com.galletia.rookie.presentation.EpisodeViewerHint
import com.galletia.rookie.presentation.PresentationHint
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.ViewModelFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import app.databinding.EpisodeViewerFragmentBinding as FragmentEpisodeViewerBinding

import epoxy.EpoxyRecyclerHost

import kotlin.properties.Delegates

import models.BookmarkItemModel_
import models.CommentPrecautionModel_
import models.EpisodeCommentHeaderModel_
import models.FavoriteButtonEpoxyModel_
import models.ItemCommentModel_
import models.ItemSeriesModel_
import models.ItemViewerEpisodeCommentReadMoreModel_
import models.ItemViewerPageOpenedAtModel_
import models.ViewerAdBindingModel_
import models.ViewerEpisodeCommentItemModel_
import models.ViewerPageAuthorBindingModel_

import viewer.EpisodeViewerListener as EpisodeViewerHost

import app.viewmodel2.GarteZaViewModel
import app.viewmodel2.EpisodeViewerViewModel

/**
 * episodeId is filled by Dart injection in onAttach; analyticsLogger is lateinit and throws
 * UninitializedPropertyAccessException if onResume runs before something sets it.
 */
class EpisodeViewerFragment : ViewModelFragment<EpisodeViewerViewModel>(), EpisodeViewerHost,
    EpoxyRecyclerHost, ScreenTrackable {

    /**
     * Delegates.notNull throws IllegalStateException if read before onCreateView assigns it, so
     * every callback that touches binding must run after view creation.
     */
    private var binding: FragmentEpisodeViewerBinding by Delegates.notNull()
    /**
     * Taken in onAttach and passed to needsTiling during each model build to choose between the
     * large and small page models.
     */
    private lateinit var windowManager: WindowManager
    override lateinit var episodeId: String
    override lateinit var analyticsLogger: AnalyticsLogger

    override val screenName: ScreenName = ScreenName.EpisodeViewer
    /**
     * Reads through binding, so the requestModelBuild in onStart relies on the view already having
     * been created.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every hint the summary view model emits goes to onHandlePresentationChange, through a
        // subscription scoped to this fragment's lifecycle.
        viewModel.summaryViewModel.subscribeWithScope(AndroidLifecycleScopeProvider.from(this)) {
            onHandlePresentationChange(it)
        }
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so episodeId is filled from the arguments before anything
        // reads it; a missing id makes the injector throw IllegalStateException.
        Dart.inject(this, arguments)
        super.onAttach(context)
        // Lets onCreateOptionsMenu run at all; the isInitialized subscription below invalidates
        // the menu so it is rebuilt once initialization is reported.
        setHasOptionsMenu(true)
        windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        viewModel.isInitialized
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { activity?.invalidateOptionsMenu() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Before initialization the menu stays empty; after isInitialized emits and
        // invalidateOptionsMenu reruns this method, both share and report are inflated.
        val isInitialized = viewModel.isInitialized.get()
        if (isInitialized) {
            inflater.inflate(R.menu.share, menu)
            inflater.inflate(R.menu.report, menu)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentEpisodeViewerBinding.inflate(inflater, container, false)
        (activity as? AppCompatActivity)?.apply {
            // The toolbar becomes the action bar only when the host is an AppCompatActivity; for
            // any other host the safe cast yields null and this block is skipped.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        return binding.root
    }

    override fun onHandlePresentationChange(presentationHint: PresentationHint) {
        super.onHandlePresentationChange(presentationHint)
        // The base class handles the hint first; an EpisodeViewerHint then finishes the hosting
        // activity.
        if (presentationHint is EpisodeViewerHint) requireActivity().finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Share and report are consumed here and return true; any other item, such as home-up,
        // falls through to the base implementation.
        when (item.itemId) {
            R.id.action_share -> {
                viewModel.shareEpisode()
                return true
            }
            R.id.action_report -> {
                viewModel.openPermalink()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Span count 2: spread pages return span 1 and sit two per row, while every other row
        // returns the full span of 2.
        val layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls (dy > 0) hide the summary, at once and without animation;
                // upward scrolls leave it as it is.
                if (dy > 0) {
                    updateSummaryVisibility(false, false)
                }
            }
        })

        binding.recyclerView.setSingleTapListener {
            // Shows the overlay only when it is GONE; a VISIBLE or INVISIBLE layout is hidden
            // instead.
            val visible = when (binding.rootLayout.visibility) {
                View.GONE -> true
                else -> false
            }
            updateSummaryVisibility(visible, true)
        }

        // Runs on each requestModelBuild. Model order here is the on-screen order, and the
        // index-based keys let Epoxy match each page to its previous model across rebuilds.
        binding.recyclerView.withModels {
            viewModel.pages.forEachIndexed { i, pageImage ->
                when (pageImage.style) {
                    PageStyleType.Single -> {
                        if (this.needsTiling(windowManager, pageImage)) {
                            LargePageImageViewModel_()
                                .key("page-large-$i")
                                .pageImageViewModel(pageImage)
                                .onBind(::bindSingleLargePage)
                                .onUnbind(::unbindSingleLargePage)
                                .spanSizeOverride(::singleLargePageSpanSize)
                                .addTo(this)
                        } else {
                            SmallPageImageViewModel_()
                                .key("page-small-$i")
                                .pageImageViewModel(pageImage)
                                .onBind(::bindSingleSmallPage)
                                .onUnbind(::unbindSingleSmallPage)
                                .spanSizeOverride(::singleSmallPageSpanSize)
                                .addTo(this)
                        }
                    }
                    else -> {
                        if (this.needsTiling(windowManager, pageImage)) {
                            SpreadLargePageImageViewModel_()
                                .key("page-large-$i")
                                .pageImageViewModel(pageImage)
                                .onBind(::bindLargePage)
                                .onUnbind(::unbindLargePage)
                                .spanSizeOverride(::largePageSpanSize)
                                .addTo(this)
                        } else {
                            SpreadSmallPageImageViewModel_()
                                .key("page-small-$i")
                                .pageImageViewModel(pageImage)
                                .onBind(::bindSmallPage)
                                .onUnbind(::unbindSmallPage)
                                .spanSizeOverride(::smallPageSpanSize)
                                .addTo(this)
                        }
                    }
                }
            }

            // Trailing rows are added only when at least one page exists, so an empty page list
            // shows an empty grid.
            if (viewModel.pages.isNotEmpty()) {
                ViewerAdBindingModel_()
                    .setIdString("ad")
                    .setViewModel(viewModel)
                    .spanSizeOverride(::adSpanSize)
                    .addTo(this)
                ItemViewerPageOpenedAtModel_()
                    .setStringId("opendAt")
                    .setOpenedAt(viewModel.getOpenedAtText())
                    .spanSizeOverride(::openedAtSpanSize)
                    .addTo(this)
                FavoriteButtonEpoxyModel_()
                    .setStringId("favorite")
                    .setFavoriteButtonListener(::onFavoriteClick)
                    .setFavoriteCount(viewModel.getFavoriteCountText())
                    .setIsFavorited(viewModel.getIsFavorited())
                    .spanSizeOverride(::favoriteSpanSize)
                    .addTo(this)
                BookmarkItemModel_()
                    .id("bookmark")
                    .setViewModel(viewModel)
                    .spanSizeOverride(::bookmarkSpanSize)
                    .addTo(this)
                // Declared anew on each model build and captured by both callbacks, so onUnbind
                // removes exactly the listener its onBind added and listeners do not pile up
                // across rebinds.
                var afterwordOnScrollListener: RecyclerView.OnScrollListener? = null
                ItemCommentModel_()
                    .id("afterword")
                    .afterword(viewModel.getAfterword())
                    .spanSizeOverride(::afterwordSpanSize)
                    .onBind { _, _, position ->
                        afterwordOnScrollListener = object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                // Example: with the afterword bound at position 14, scrolling down
                                // until the last visible index reaches 14 shows the bar, and
                                // scrolling up until it is 14 or less hides it; dy of 0 takes the
                                // hide branch.
                                if (dy > 0) {
                                    if (layoutManager.findLastVisibleItemPosition() >= position) {
                                        binding.includedBar.root.visibility = View.VISIBLE
                                    }
                                } else {
                                    if (layoutManager.findLastVisibleItemPosition() <= position) {
                                        binding.includedBar.root.visibility = View.GONE
                                    }
                                }
                            }
                        }
                            .also {
                                binding.recyclerView.addOnScrollListener(it)
                            }
                    }
                    .onUnbind { _, _ ->
                        afterwordOnScrollListener?.let {
                            binding.recyclerView.removeOnScrollListener(it)
                            afterwordOnScrollListener = null
                        }
                    }
                    .addTo(this)
                ViewerPageAuthorBindingModel_()
                    .setStringId("author")
                    .setViewModel(viewModel)
                    .setOnAuthorClickListener(::openUserProfile)
                    .setOnToggleFollowButtonClickListener(::onAuthorFollowClick)
                    .spanSizeOverride(::authorSpanSize)
                    .addTo(this)

                // The header, precaution note, comments and read-more row are added only when
                // comments are allowed; the series link after this block is added either way.
                if (viewModel.isCommentAllowed()) {
                    EpisodeCommentHeaderModel_()
                        .setIdKey("garteZaHeader")
                        .setCount(viewModel.getCommentCountText())
                        .setOnClick(::openPostComment)
                        .setOnHeaderClick(::openEpisodeComments)
                        .spanSizeOverride(::commentHeaderSpanSize)
                        .addTo(this)
                    CommentPrecautionModel_()
                        .setIdString("commentPrecaution")
                        .spanSizeOverride(::commentPrecautionSpanSize)
                        .addTo(this)
                    viewModel.getCommentViewModels().forEach {
                        // Each comment row is keyed by its commentId, so comments need distinct
                        // ids for Epoxy to tell the rows apart.
                        ViewerEpisodeCommentItemModel_()
                            .setIdKey(it.commentId)
                            .setBody(it.body)
                            .setNickname(it.nickname)
                            .setDisplayId(it.displayId)
                            .setCreatedAt(it.createdAt)
                            .setOnMenuClick { v ->
                                showCommentMenu(view, it, v)
                            }
                            .setSpanSizeOverride(::commentSpanSize)
                            .addTo(this)
                    }

                    // Read-more appears only while the view model reports another comment page;
                    // the comments its click loads reach the grid only when the models are
                    // rebuilt.
                    if (viewModel.hasCommentPage()) {
                        ItemViewerEpisodeCommentReadMoreModel_()
                            .id("garteZaReadMore")
                            .setOnClickListener(::onReadMoreCommentsClick)
                            .spanSizeOverride(::readMoreSpanSize)
                            .addTo(this)
                    }
                }

                // Always the last trailing row; its click goes straight to the view model's
                // listener.
                ItemSeriesModel_()
                    .id("seriesLink")
                    .setSummaryViewModel(viewModel.summaryViewModel)
                    .setOnClickListener(viewModel.seriesLinkClickListener2)
                    .spanSizeOverride(::seriesLinkSpanSize)
                    .addTo(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Subscribed in onStart, so the AutoDispose scope ends the subscription at onStop and each
        // restart subscribes again without stacking.
        viewModel.updateObserver
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                activity?.invalidateOptionsMenu()
                // The title is resolved against the activity, which serves as the context.
                activity?.apply { title = it.summaryViewModel.viewerTitle.resolve(this) }
                epoxyRecyclerView.requestModelBuild()
            }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so each return to this screen is tracked again.
        analyticsLogger.trackScreen(screenName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set after onCreateView has created binding; the layout gets the view model, the summary
        // as pageModel, and the included bar gets the view model as well.
        binding.viewModel = viewModel
        binding.pageModel = viewModel.summaryViewModel
        binding.includedBar.setViewModel(viewModel)
    }

    /**
     * Without animation the visibility flips at once. With animation, nothing happens if the
     * layout is already in the target state; otherwise a 200 ms fade runs. Example: hiding sets
     * alpha 1, fades to 0, then sets GONE in the end action; showing sets alpha 0 and VISIBLE at
     * the start, then fades to 1.
     */
    private fun updateSummaryVisibility(visible: Boolean, animate: Boolean) {
        val view = binding.rootLayout
        if (animate) {
            // Hiding tests for GONE, not for VISIBLE, so an INVISIBLE layout still gets the
            // fade-out and ends up GONE.
            if ((visible && view.visibility != View.VISIBLE)
                || (!visible && view.visibility != View.GONE)
            ) {
                view.animate()?.apply {
                    duration = 200L
                    alpha(if (visible) 1f else 0f)
                    withStartAction {
                        view.alpha = if (visible) 0f else 1f
                        if (visible) {
                            view.visibility = View.VISIBLE
                        }
                    }
                    withEndAction {
                        if (!visible) {
                            view.visibility = View.GONE
                        }
                    }
                }

            }
        } else {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    // Binding callbacks for SpreadLargePageImageView
    private fun largePageSpanSize(span: Int, position: Int, itemCount: Int): Int = 1
    /**
     * Each bound page view is added to the recycler's zooming views and removed again on unbind,
     * so the set tracks the pages that are bound; all four page kinds use this same pair.
     */
    private fun bindLargePage(
        model: SpreadLargePageImageViewModel_,
        view: DefaultPageStripView,
        position: Int
    ) {
        binding.recyclerView.addZoomingView(view)
    }

    private fun unbindLargePage(
        model: SpreadLargePageImageViewModel_,
        view: DefaultPageStripView
    ) {
        binding.recyclerView.removeZoomingView(view)
    }

    // Binding callbacks for SpreadSmallPageImageView
    private fun bindSmallPage(
        model: SpreadSmallPageImageViewModel_,
        view: DefaultSinglePageView,
        position: Int
    ) {
        binding.recyclerView.addZoomingView(view)
    }

    private fun unbindSmallPage(
        model: SpreadSmallPageImageViewModel_,
        view: DefaultSinglePageView
    ) {
        binding.recyclerView.removeZoomingView(view)
    }

    /**
     * Half width, like largePageSpanSize, so small spread pages also pair up two per row.
     */
    private fun smallPageSpanSize(span: Int, position: Int, itemCount: Int): Int = 1

    // Binding callbacks for LargePageImageView
    private fun bindSingleLargePage(
        model: LargePageImageViewModel_,
        view: PageStripView,
        position: Int
    ) {
        binding.recyclerView.addZoomingView(view)
    }

    private fun unbindSingleLargePage(
        model: LargePageImageViewModel_,
        view: PageStripView
    ) {
        binding.recyclerView.removeZoomingView(view)
    }

    /**
     * Single pages fill the whole row whatever the span count is.
     */
    private fun singleLargePageSpanSize(span: Int, position: Int, itemCount: Int): Int = span

    // Binding callbacks for SmallPageImageView
    private fun bindSingleSmallPage(
        model: SmallPageImageViewModel_,
        view: SinglePageView,
        position: Int
    ) {
        binding.recyclerView.addZoomingView(view)
    }

    private fun unbindSingleSmallPage(
        model: SmallPageImageViewModel_,
        view: SinglePageView
    ) {
        binding.recyclerView.removeZoomingView(view)
    }

    private fun singleSmallPageSpanSize(span: Int, position: Int, itemCount: Int): Int = span

    // Binding callbacks for ViewerAdBindingModel
    private fun adSpanSize(span: Int, position: Int, itemCount: Int): Int = span

    // Binding callbacks of ItemViewerPageOpenedAtModel
    private fun openedAtSpanSize(span: Int, position: Int, itemCount: Int): Int = span

    // Binding callbacks for FavoriteButtonEpoxyModel
    private fun onFavoriteClick(v: View) {
        // Only forwards the toggle; the new state and count appear when a model build next reads
        // getIsFavorited and getFavoriteCountText.
        viewModel.toggleFavorite()
    }

    private fun favoriteSpanSize(span: Int, position: Int, itemCount: Int): Int = span

    // Binding callbacks for BookmarkItemModel
    private fun bookmarkSpanSize(span: Int, position: Int, itemCount: Int): Int = span

    // Binding callbacks for ItemCommentModel
    private fun afterwordSpanSize(span: Int, position: Int, itemCount: Int): Int = span

    // Binding callbacks for ViewerPageAuthorBindingModel
    private fun openUserProfile(v: View?) {
        // Launches the activity that Henson builds from this context, with the author's user id as
        // its extra.
        startActivity(Henson.with(context).u().userId(viewModel.authorUserId).build())
    }

    private fun onAuthorFollowClick(v: View?) {
        viewModel.toggleFollow()
    }

    private fun authorSpanSize(span: Int, position: Int, itemCount: Int): Int = span

    // Binding callbacks for GarteZaHeaderModel
    private fun openEpisodeComments(v: View?) {
        // Opens the full comment list for the episodeId injected in onAttach.
        startActivity(
            Henson.with(context).e()
                .episodeId(episodeId)
                .build()
        )
    }

    private fun openPostComment(v: View?) {
        // The comment form posts on this fragment's episodeId.
        startActivity(Henson.with(context).gotoPostCommentActivity().episodeId(episodeId).build())
    }

    private fun commentHeaderSpanSize(span: Int, position: Int, itemCount: Int): Int = span

    // Binding callbacks for CommentPrecautionModel
    private fun commentPrecautionSpanSize(span: Int, position: Int, itemCount: Int): Int = span

    // Binding callbacks for ViewerGarteZaItemModel
    private fun showCommentMenu(anchor: View, commentViewModel: GarteZaViewModel, view: View) {
        PopupMenu(anchor.context, view)
            .run {
                // The popup holds a single item: delete for the user's own comment, report
                // otherwise. Any click on it goes to onCommentMenuItemClick.
                menu.add(
                    if (viewModel.isOwnComment(commentViewModel)) {
                        R.string.delete_comment
                    } else {
                        R.string.report_comment
                    }
                )
                setOnMenuItemClickListener { onCommentMenuItemClick(commentViewModel, it) }
                show()
            }
    }

    private fun onCommentMenuItemClick(commentViewModel: GarteZaViewModel, item: MenuItem?): Boolean {
        if (viewModel.isOwnComment(commentViewModel)) {
            viewModel.unlikeComment(commentViewModel.commentId)
        } else {
            viewModel.likeComment(commentViewModel.commentId)
        }
        // The toast wording follows the same isOwnComment test as the menu: a deleted message for
        // own comments, a reported message otherwise. Returning true marks the click as handled.
        val hint = if (viewModel.isOwnComment(commentViewModel)) {
            R.string.message_deleted_comment
        } else {
            R.string.message_reported_comment
        }
        Toast.makeText(requireContext(), hint, Toast.LENGTH_SHORT).show()
        return true
    }

    private fun commentSpanSize(span: Int, position: Int, itemCount: Int): Int = span

    // Binding callbacks for ItemViewerGarteZaReadMoreModel
    private fun onReadMoreCommentsClick(v: View?) {
        viewModel.loadNextComments()
    }

    /**
     * The return type is inferred as Int from span, which matches the other span callbacks.
     */
    private fun readMoreSpanSize(span: Int, position: Int, itemCount: Int) = span

    // Binding callbacks for ItemSeriesModel
    private fun seriesLinkSpanSize(span: Int, position: Int, itemCount: Int): Int = span
}
