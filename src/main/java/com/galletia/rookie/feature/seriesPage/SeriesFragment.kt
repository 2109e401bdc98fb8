/*
 * Shows a single series as an Epoxy grid list: header rows, one cell per episode, then the author
 * profile at the bottom. onAttach fills seriesId from the fragment arguments through Dart. onStart
 * subscribes to the view model's episode, loading and loaded streams, and AutoDispose ends each
 * subscription at the matching lifecycle event. onViewCreated wires the toolbar, the grid and
 * swipe-to-refresh. Each change to episodeListLiveData triggers a model rebuild, which reads the
 * current episodeViewModels and view-model state.
 */
package com.galletia.rookie.feature.seriesPage

import analytics.AnalyticsLogger
import analytics.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NavUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.f2prateek.dart.Dart
import com.galletia.rookie.R
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.ViewModelFragment
import com.galletia.rookie.presentation.activity.MainActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.databinding.FragmentSeriesBinding
import episode.EpisodeViewModel
import epoxy.EpoxyRecyclerHost
import epoxy.observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlin.properties.Delegates
import app.epoxy.models.BookmarkItemModel
import app.epoxy.models.ItemSeriesAuthorNameModel
import models.ItemSeriesAuthorProfileModel
import app.epoxy.models.SeriesDescriptionItemModel
import app.epoxy.models.SeriesEpisodeModel
import app.epoxy.models.SeriesHeaderBindingModel
import app.epoxy.models.SeriesStatusesItemModel
import app.epoxy.models.SeriesTitleItemModel
import series.viewmodel.SeriesViewModel
import model.SeriesData as SeriesView

class SeriesFragment : ViewModelFragment<SeriesViewModel>(), SeriesView, EpoxyRecyclerHost, ScreenTrackable {
	override val screenName: ScreenName = ScreenName.Series

	/**
	 * Set by Dart.inject in onAttach; reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	override lateinit var seriesId: String

	@set:Inject
	override lateinit var analyticsLogger: AnalyticsLogger

	/**
	 * Delegates.notNull throws IllegalStateException if the binding is read before onCreateView
	 * assigns it.
	 */
	var binding: FragmentSeriesBinding by Delegates.notNull()

	override val epoxyRecyclerView: EpoxyRecyclerView
		get() = binding.episodeList

	/**
	 * Replaced as a whole list by the episodesSubject subscription in onStart; each model build
	 * iterates whatever list it holds then.
	 */
	private var episodeViewModels by observable(emptyList<EpisodeViewModel>())

	override fun onAttach(context: Context) {
		// Runs before super.onAttach, so seriesId is already set when the base class's onAttach
		// executes.
		Dart.inject(this, arguments)
		super.onAttach(context)
		setHasOptionsMenu(true)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// attachToRoot is false because the fragment returns the root and the container attaches
		// it itself.
		binding = FragmentSeriesBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		analyticsLogger.trackScreen(screenName)
	}

	override fun onStart() {
		super.onStart()
		// Subscribing in onStart means AutoDispose disposes in onStop, and each restart subscribes
		// again; observeOn makes the property write happen on the main thread.
		viewModel.episodesSubject.observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle))).subscribe { episodeViewModels = it }
		viewModel.loadingState.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe {
			binding.swipeRefresh.isRefreshing = it
			requireActivity().title = viewModel.title2
			binding.toolbar.title = viewModel.title2
		}

		viewModel.loadedState.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe {
			// Checking for an empty menu keeps repeated true emissions, or a later onStart, from
			// inflating share and report a second time.
			if (it && binding.toolbar.menu.size() == 0) {
				binding.toolbar.run {
					inflateMenu(R.menu.share)
					inflateMenu(R.menu.report)
					menu.findItem(R.id.action_share)?.setOnMenuItemClickListener {
						viewModel.shareSeries()
						true
					}
					menu.findItem(R.id.action_report)?.setOnMenuItemClickListener {
						viewModel.openPermalink()
						true
					}
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// viewLifecycleOwner ties the observer to the view, so it is removed when the view is
		// destroyed even if the fragment itself stays alive.
		viewModel.episodeListLiveData.observe(viewLifecycleOwner, Observer { epoxyRecyclerView.requestModelBuild() })

		binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
		binding.toolbar.setNavigationOnClickListener {
			// CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity and drops activities
			// above it rather than stacking a new instance.
			NavUtils.navigateUpTo(requireActivity(), Intent(requireActivity(), MainActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) })
		}
		// Three columns: rows whose spanSizeOverride returns totalSpanSize fill a whole row, while
		// episode models keep Epoxy's default span of one. Seven episodes therefore lay out as
		// rows of 3, 3 and 1.
		val layoutManager = GridLayoutManager(context, 3)
		binding.episodeList.setLayoutManager(layoutManager)
		// Runs on every requestModelBuild; the fixed string ids for single rows and the
		// per-episode ids let Epoxy diff each build against the previous one.
		binding.episodeList.withModels {
			val onAuthorClick = View.OnClickListener { viewModel.openAuthor() }
			val onLoginClick = View.OnClickListener { viewModel.openLogin() }
			add(SeriesHeaderBindingModel().id("header").uiState(viewModel).spanSizeOverride { totalSpanSize, position, itemCount -> totalSpanSize })
			add(SeriesTitleItemModel().id("title").viewModel(viewModel).spanSizeOverride { totalSpanSize, position, itemCount -> totalSpanSize })
			add(ItemSeriesAuthorNameModel().id("authorName").viewModel(viewModel).onClick(onAuthorClick).spanSizeOverride { totalSpanSize, position, itemCount -> totalSpanSize })
			add(BookmarkItemModel().id("bookmark").viewModel(viewModel).spanSizeOverride { totalSpanSize, position, itemCount -> totalSpanSize })
			add(SeriesDescriptionItemModel().id("description").viewModel(viewModel).onClick(onLoginClick).spanSizeOverride { totalSpanSize, position, itemCount -> totalSpanSize })
			val totalFreeEpisode = viewModel.episodeListLiveData.value.orEmpty().size
			add(SeriesStatusesItemModel().id("statuses").viewModel(viewModel).isBorderHidden(false).spanSizeOverride { totalSpanSize, position, itemCount -> totalSpanSize })
			episodeViewModels.forEach { itemViewModel ->
				add(
					SeriesEpisodeModel()
						.id(itemViewModel.id)
						.viewModel(itemViewModel)
						.onClick(View.OnClickListener { viewModel.openEpisode(itemViewModel) })
				)
			}
			// Added after the episode loop, so the author profile always comes last.
			add(ItemSeriesAuthorProfileModel().id("authorProfile").viewModel(viewModel).onClick(onAuthorClick).spanSizeOverride { totalSpanSize, position, itemCount -> totalSpanSize })
		}

		binding.readMore.setViewModel(viewModel)

		binding.swipeRefresh.setColorSchemeResources(R.color.swipe_refresh_indicator)
		// The refresh spinner started by the swipe is turned off by loadingState emissions handled
		// in onStart.
		binding.swipeRefresh.setOnRefreshListener { viewModel.load() }
	}

	class SeriesFragmentModule : ViewModelModule.FragmentViewModelModule<SeriesViewModel, SeriesFragment>(SeriesViewModel::class) {
		/**
		 * Returns the same fragment instance typed as SeriesView.
		 */
		fun provideFragment(fragment: SeriesFragment): SeriesView = fragment
	}
}
