/*
 * Shows search results for query as an Epoxy grid: an authors header and author rows, a series
 * header and series cards two per row, and a progress footer while more results load. In onStart
 * it subscribes to the view model's author, series and loading streams. The lists are stored in
 * fields that the model builder reads, and each loading change requests a model rebuild. Binding
 * the last series card asks the view model to reload, and clicks are passed to openSeries or
 * openAuthor.
 */
package com.galletia.rookie.feature.search

import analytics.AnalyticsLogger
import analytics.ScreenName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.f2prateek.dart.Dart
import com.galletia.rookie.R
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.feature.author.AuthorViewModel
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.ViewModelFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.databinding.SearchFragmentBinding
import epoxy.EpoxyRecyclerHost
import epoxy.isLastPosition
import epoxy.observable
import javax.inject.Inject
import app.epoxy.models.BrowseSeriesBindingModel
import app.epoxy.models.FooterPagingProgressModel
import models.HeaderBindingModel
import app.epoxy.models.UserItemBindingModel

class SearchFragment : ViewModelFragment<SearchViewModel>(), EpoxyRecyclerHost, ScreenTrackable {

  override val screenName =
      ScreenName.Browse.Search

  @Inject override lateinit var analyticsLogger: AnalyticsLogger

  private lateinit var binding: SearchFragmentBinding

  /**
   * Filled from the arguments in onAttach; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var query: String

  /**
   * Both lists start empty, so a model build before the first emission shows only the two headers.
   */
  private var authorViewModels: List<AuthorViewModel> by observable(emptyList())
  private var seriesViewModels: List<BrowseSeriesItemViewModel> by observable(emptyList())

  override fun onAttach(context: Context) {
    // Arguments are injected before super.onAttach; a missing query throws IllegalStateException.
    Dart.inject(this, arguments)
    super.onAttach(context)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = SearchFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    analyticsLogger.logScreen(screenName)
  }

  override fun onStart() {
    super.onStart()

    // Subscribing in onStart with a lifecycle scope provider disposes these subscriptions at
    // onStop, so they are renewed each time the fragment starts.
    val scopeProvider = AndroidLifecycleScopeProvider.from(this)
    viewModel.authorViewModels
        .`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribe { authorViewModels = it }
    viewModel.seriesViewModels
        .`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribe { seriesViewModels = it }

    // Rebuilds the models on each loading change, so the footer condition below is checked again.
    viewModel.isLoading
        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe { epoxyRecyclerView.requestModelBuild() }
  }

  override val epoxyRecyclerView: EpoxyRecyclerView
    get() = binding.recyclerView

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    epoxyRecyclerView.setLayoutManager(LinearLayoutManager(context))
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Gives two spans per row; this manager is set after the linear one from onViewCreated, so the
    // grid is the one in use.
    val layoutManager = GridLayoutManager(requireContext(), 2)
    epoxyRecyclerView.setLayoutManager(layoutManager)
    // Models are added in list order, so each header comes before its items. Ids come from fixed
    // keys, userId and seriesId, and Epoxy uses them to tell builds apart.
    epoxyRecyclerView.withModels {
      add(HeaderBindingModel().apply {
        id("authors")
        textRes(R.string.author)
        spanSizeOverride(::authorsSpanSize)
      })
      authorViewModels.forEach { authorViewModel ->
        add(UserItemBindingModel()
            .identifier(authorViewModel.userId)
            .viewModel(authorViewModel)
            .isAuthorBadgeVisible(false)
            .onClick { view -> onAuthorClicked(view, authorViewModel) }
            .spanSizeOverride(::authorItemSpanSize))
      }
      add(HeaderBindingModel().apply {
        id("series")
        textRes(R.string.series)
        spanSizeOverride(::seriesSpanSize)
      })
      // Series cards set no span override, so each takes one of the two spans: five results lay
      // out as rows of 2, 2 and 1.
      seriesViewModels.forEach { seriesViewModel ->
        add(BrowseSeriesBindingModel()
            .idString(seriesViewModel.seriesId)
            .viewModel(seriesViewModel)
            .onClickListener { view -> onSeriesClicked(view, seriesViewModel) }
            .onBindListener { model, holder, position -> onLoadMore(model, holder, position) })
      }
      // The footer shows only while loading and when results are already present, so the load of
      // the first page shows no footer.
      if (viewModel.isLoading.get() && seriesViewModels.isNotEmpty()) {
        add(FooterPagingProgressModel()
            .idKey("progress")
            .spanSizeOverride(::progressSpanSize))
      }
    }
  }

  // Requests the next page once the last series item is bound.
  private fun onLoadMore(model: BrowseSeriesBindingModel, holder: DataBindingEpoxyModel.DataBindingHolder, position: Int) {
    // Runs on every bind at the last position, so scrolling back to that card calls reload again.
    if (epoxyRecyclerView.isLastPosition(position)) {
      viewModel.reload()
    }
  }

  private fun onSeriesClicked(view: View, itemViewModel: BrowseSeriesItemViewModel) {
    viewModel.openSeries(itemViewModel)
  }

  private fun onAuthorClicked(view: View, itemViewModel: AuthorViewModel) {
    viewModel.openAuthor(itemViewModel)
  }

  // Span size callbacks: each of these rows spans the full grid width.
  private fun authorsSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    return totalSpanCount
  }

  private fun authorItemSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    return totalSpanCount
  }

  private fun seriesSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    return totalSpanCount
  }

  private fun progressSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    return totalSpanCount
  }

  /**
   * readQuery returns the fragment's injected query, so it must be called only after onAttach.
   */
  class QueryArgumentProperty : ViewModelModule.FragmentViewModelModule<SearchViewModel, SearchFragment>(SearchViewModel::class) {
    fun readQuery(fragment: SearchFragment): String {
      return fragment.query
    }
  }
}
