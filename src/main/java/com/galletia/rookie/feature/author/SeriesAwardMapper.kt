/*
 * Turns a model award into a view model by resolving its raw type through
 * SeriesAwardType.fromRawValue.
 */
package com.galletia.rookie.feature.author

import com.galletia.rookie.model.SeriesAward
import com.galletia.rookie.model.SeriesAwardType

internal fun SeriesAward.toSeriesAwardViewModel(): SeriesAwardViewModel {
    return SeriesAwardViewModel(SeriesAwardType.fromRawValue(type))
}
