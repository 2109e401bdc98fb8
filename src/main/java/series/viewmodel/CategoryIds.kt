/*
 * Maps magazine categories and genre categories to the string resources of their labels;
 * labelResId forwards to the magazine mapping.
 */
package series.viewmodel

import androidx.annotation.StringRes
import com.galletia.rookie.R
import com.galletia.rookie.model.Category
import com.galletia.rookie.model.MagazineCategory

/**
 * The label of a magazine category.
 */
@StringRes
fun labelResId(category: MagazineCategory): Int = CategoryIds.fromMagazine(category)

/**
 * String resource ids of the category labels shown on series pages.
 */
object CategoryIds {

    @StringRes
    fun fromMagazine(category: MagazineCategory): Int = when (category) {
        MagazineCategory.Boys -> R.string.magazine_category_boys
        MagazineCategory.Youths -> R.string.magazine_category_youths
        MagazineCategory.Girls -> R.string.magazine_category_girls
    }

    @StringRes
    fun fromCategory(category: Category): Int = when (category) {
        Category.Battle -> R.string.category_battle
        Category.Fantasy -> R.string.category_fantasy
        Category.School -> R.string.category_school
        Category.Love -> R.string.category_love
        Category.Comedy -> R.string.category_comedy
        Category.Mystery -> R.string.category_mystery
        Category.Others -> R.string.category_others
    }
}
