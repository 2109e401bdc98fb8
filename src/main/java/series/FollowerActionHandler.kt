package series

import app.viewmodel.PresentationHost
import com.galletia.rookie.feature.ranking.RankState
import com.galletia.rookie.presentation.SeriesPresentation
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty

/**
 * A ranking of series: its rows, whether it is loading, and opening the series of a row.
 */
interface FollowerActionHandler : PresentationHost {
    val items: ReadOnlyRxProperty<List<RankState>>
    val loading: ReadOnlyRxProperty<Boolean>

    val seriesViewModels: ReadOnlyRxProperty<List<RankState>>
        get() = items

    fun handleAction(item: RankState.HasSeries) {
        changePresentation(SeriesPresentation(item.id))
    }
}
