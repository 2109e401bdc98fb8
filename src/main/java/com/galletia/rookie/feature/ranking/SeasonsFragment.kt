/*
 * Shows a list of seasons with Epoxy and logs a screen view on each resume. onAttach fills seasons
 * from the fragment arguments, and the factory exposes that list through getSeasons. onViewCreated
 * registers a builder that draws one SeasonItemModel_ per current entry of the view model's
 * seasonViewModels. onStart subscribes to that source and requests a rebuild on each emission.
 * Tapping a row passes it to onSeasonSelected.
 */
package com.galletia.rookie.feature.ranking

import analytics.AnalyticsLogger
import analytics.ScreenName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.f2prateek.dart.Dart
import com.galletia.rookie.R
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.domain.ranking.Season
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.ViewModelFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.databinding.SeasonsFragmentBinding
import epoxy.Border
import epoxy.EpoxyRecyclerHost
import epoxy.bordersDecorator
import javax.inject.Inject
import models.SeasonItemModel_

class SeasonsFragment : ViewModelFragment<SeasonsViewModel>(), EpoxyRecyclerHost, ScreenTrackable {

    override val screenName: ScreenName
        get() = ScreenName.Screens.SEASONS

    @Inject
    override lateinit var analyticsLogger: AnalyticsLogger

    @JvmField
    var seasons: ArrayList<Season>? = null

    /**
     * Created on first use, since resources are only reachable once the fragment is attached;
     * applies a border sized by seasons_divider_margin to SeasonItemModel_ rows.
     */
    private val interceptor by lazy {
        bordersDecorator(
            Border(
                SeasonItemModel_::class,
                resources.getDimensionPixelOffset(R.dimen.seasons_divider_margin)
            )
        )
    }

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    private lateinit var binding: SeasonsFragmentBinding

    class SeasonsFragmentFactory :
        ViewModelModule.FragmentViewModelModule<SeasonsViewModel, SeasonsFragment>(SeasonsViewModel::class) {
        fun getSeasons(fragment: SeasonsFragment) : List<Season>? = fragment.seasons
    }

    override fun onAttach(context: Context) {
        // Reads the "seasons" extra from the arguments bundle; if the extra is missing, seasons
        // stays null.
        Dart.inject(this, arguments)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SeasonsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsLogger.logScreen(screenName)
    }

    override fun onStart() {
        super.onStart()
        viewModel.seasonViewModels
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                epoxyRecyclerView.requestModelBuild()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        epoxyRecyclerView.withModels {
            // The builder runs on every rebuild, so removing first keeps the interceptor
            // registered only once.
            removeInterceptor(interceptor)
            addInterceptor(interceptor)
            for (item in viewModel.seasonViewModels.get()) {
                add(
                    SeasonItemModel_()
                        .id(item.type)
                        .item(item)
                        .onClick {
                            viewModel.onSeasonSelected(item)
                        }
                )
            }
        }
    }
}
