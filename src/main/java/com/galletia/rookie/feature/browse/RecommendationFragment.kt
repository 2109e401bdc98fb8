/*
 * Shows one recommendation's series as a two-column grid and sets the activity title from the view
 * model. Dart fills recommendationId from the arguments in onAttach, and Factory passes it on to
 * the view model module. In onStart the fragment subscribes to the title and series streams and
 * stores each new series list in seriesViewModels. The withModels block set up in onViewCreated
 * reads that list. Series taps go back to the view model.
 */
package com.galletia.rookie.feature.browse

import analytics.AnalyticsLogger
import analytics.ScreenName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.f2prateek.dart.Dart
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.feature.search.BrowseSeriesItemViewModel
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.ViewModelFragment
import com.uber.autodispose.android.lifecycle.autoDispose
import app.databinding.RecommendationFragmentBinding
import app.epoxy.models.BrowseSeriesBindingModel
import javax.inject.Inject
import epoxy.EpoxyRecyclerHost
import epoxy.observable

class RecommendationFragment
    : ViewModelFragment<RecommendationViewModel>(),
        EpoxyRecyclerHost,
        ScreenTrackable {
    override val screenName: ScreenName =
        ScreenName.Browse.Recommendation

    @Inject
    override lateinit var analyticsLogger: AnalyticsLogger

    // This is lateinit, so reading it before injection in onAttach throws
    // UninitializedPropertyAccessException.
    lateinit var recommendationId: String

    private var seriesViewModels by observable(
        emptyList<BrowseSeriesItemViewModel>()
    )

    private lateinit var binding: RecommendationFragmentBinding

    // This reads binding, so it must not be used before onCreateView has assigned it.
    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override fun onAttach(context: Context) {
        // This fills recommendationId from the arguments before the base class runs, and it throws
        // IllegalStateException when the extra is missing.
        Dart.inject(this, arguments)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecommendationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsLogger.trackScreen(screenName)
    }

    override fun onStart() {
        super.onStart()

        // AutoDispose ends these subscriptions at the matching lifecycle event, so each onStart
        // subscribes again.
        viewModel.title.autoDispose(this).subscribe {
            // activity is null when the fragment is detached, and the safe call then skips setting
            // the title.
            activity?.title = it
        }

        viewModel.seriesViewModels.autoDispose(this).subscribe {
            seriesViewModels = it
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The span count of 2 lays the series cards out in two columns.
        epoxyRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

        epoxyRecyclerView.withModels {
            seriesViewModels.forEach { seriesViewModel ->
                val model = BrowseSeriesBindingModel()
                // The series id becomes the Epoxy model id, so two series with the same id would
                // give two models with the same id.
                model.setIdString(seriesViewModel.seriesId)
                model.setViewModel(seriesViewModel)
                // The tap is passed to the view model, which changes the presentation to that
                // series.
                model.setOnClickListener { _ ->
                    viewModel.openSeries(seriesViewModel)
                }
                add(model)
            }
        }
    }

    class Factory : ViewModelModule.FragmentViewModelModule<RecommendationViewModel, RecommendationFragment>(
        RecommendationViewModel::class
    ) {
        /**
         * Returns the field set by Dart injection, so it is valid only after onAttach has run.
         */
        fun provideRecommendationId(fragment: RecommendationFragment): String {
            return fragment.recommendationId
        }

        /** The name RecommendationSectionIdFactory calls. */
        fun readRecommendationId(fragment: RecommendationFragment): String = provideRecommendationId(fragment)
    }
}
