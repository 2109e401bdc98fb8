package series.viewmodel

import app.viewmodel.PresentationHost
import app.viewmodel.SeriesItemViewModel
import com.galletia.rookie.presentation.SeriesPresentation

/**
 * Opens the series of a ranking row.
 */
interface SeriesEventHandler : PresentationHost {
    fun dispatchEvent(item: SeriesItemViewModel) {
        changePresentation(SeriesPresentation(item.id))
    }
}
