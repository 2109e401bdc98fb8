package com.galletia.rookie.presentation

import com.galletia.rookie.model.RequestMagazineCategory
import model.TrendData

/**
 * A page that shows one magazine category.
 */
interface MagazineCategoryProvider : TrendData {
    override var magazineCategory: RequestMagazineCategory
}
