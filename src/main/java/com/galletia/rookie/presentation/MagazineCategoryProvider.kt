package com.galletia.rookie.presentation

import com.galletia.rookie.model.RequestMagazineCategory

/**
 * A page that shows one magazine category.
 */
interface MagazineCategoryProvider {
    var magazineCategory: RequestMagazineCategory
}
