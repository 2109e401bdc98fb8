/*
 * Lists the user's reading history as a flat Epoxy list of ItemReadingHistoryModel rows with
 * divider borders. onStart subscribes to ReadingHistoryViewModel.readingHistoryItems and stores
 * each emitted list in a field the model builder reads. Each row's click is passed back to the
 * view model together with its item. The builder is registered in onActivityCreated and reaches
 * binding through epoxyRecyclerView, so onCreateView must already have assigned it.
 */
package com.galletia.rookie.feature.mypage

import analytics.AnalyticsLogger
import analytics.ScreenName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bookshelf2.ReadingHistoryItemViewModel
import app.bookshelf2.ReadingHistoryViewModel
import app.databinding.ReadingHistoriesFragmentBaseBinding
import app.epoxy.models.ItemReadingHistoryModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.galletia.rookie.R
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.ViewModelFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import epoxy.Border
import epoxy.EpoxyRecyclerHost
import epoxy.bordersDecorator
import epoxy.observable

class ReadingHistoriesFragment : ViewModelFragment<ReadingHistoryViewModel>(), EpoxyRecyclerHost, ScreenTrackable {

    override val screenName: ScreenName = ScreenName.MyPage.ReadingHistories

    override lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Starts empty, so the list has no rows until readingHistoryItems emits.
     */
    private var readingHistoryItemViewModels: List<ReadingHistoryItemViewModel> by observable(emptyList())

    /**
     * Lazy so resources are read at the first build, and the same instance is reused so
     * removeInterceptor can drop the earlier registration before addInterceptor adds it again.
     */
    private val interceptor by lazy {
        bordersDecorator(
            Border(ItemReadingHistoryModel::class, resources.getDimensionPixelOffset(R.dimen.reading_history_divider_margin)),
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        epoxyRecyclerView.withModels {
            removeInterceptor(interceptor)
            addInterceptor(interceptor)

            // Only one model kind lives in this list, so the bare episodeId is used as the id with
            // no prefix.
            readingHistoryItemViewModels.forEach { vm ->
                add(
                    ItemReadingHistoryModel()
                        .id(vm.episodeId)
                        .setViewModel(vm)
                        .setOnClick { viewModel.onItemClicked(vm) }
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReadingHistoriesFragmentBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsLogger.logScreen(screenName)
    }

    override fun onStart() {
        super.onStart()
        // Disposed at onStop and subscribed again on each onStart; an empty emission leaves the
        // list with no rows.
        val scopeProvider = AndroidLifecycleScopeProvider.from(lifecycle)
        viewModel.readingHistoryItems
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                readingHistoryItemViewModels = it
            }
    }

    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Assigned in onCreateView; epoxyRecyclerView reads it and throws if used before then.
     */
    private lateinit var binding: ReadingHistoriesFragmentBaseBinding

    class Factory : ViewModelModule.FragmentViewModelModule<ReadingHistoryViewModel, ReadingHistoriesFragment>(ReadingHistoryViewModel::class)
}
