package model

import com.galletia.rookie.model.RequestMagazineCategory

/**
 * The magazine category a trend page shows; the trend view model is built for it.
 */
interface TrendData {
    val magazineCategory: RequestMagazineCategory
}
