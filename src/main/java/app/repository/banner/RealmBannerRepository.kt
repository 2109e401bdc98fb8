/*
 * Serves banners from Realm: each subscription takes an instance from the provider's
 * autoCloseInstance, then switches to the fetchBannersByType stream for the requested type.
 */
package app.repository.banner

import com.galletia.rookie.model.Banner
import com.galletia.rookie.model.BannerType
import com.galletia.rookie.model.autoCloseInstance
import com.galletia.rookie.model.fetchBannersByType
import io.reactivex.Flowable
import io.realm.Realm
import javax.inject.Provider

class RealmBannerRepository(
    private val realmProvider: Provider<Realm>
) : BannerRepository {
    override fun observeBanners(type: BannerType): Flowable<List<Banner>> =
        realmProvider.autoCloseInstance
            .flatMapPublisher { it.fetchBannersByType(type) }
}
