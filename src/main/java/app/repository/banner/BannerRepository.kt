package app.repository.banner

import com.galletia.rookie.model.Banner
import com.galletia.rookie.model.BannerType
import io.reactivex.Flowable

interface BannerRepository {
    /**
     * The banners of one type, highest order first; emits again when Tag Manager replaces them.
     */
    fun observeBanners(type: BannerType): Flowable<List<Banner>>
}
