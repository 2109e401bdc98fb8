package app.injection

import com.galletia.rookie.App
import com.galletia.rookie.firebase.RookieFirebaseMessagingService
import com.galletia.rookie.firebase.UpdateTokenService
import com.galletia.rookie.tagmanager.BannerTagProvider

/**
 * The application graph. Activities and fragments are injected through App's
 * DispatchingAndroidInjector; the classes Android or Tag Manager creates outside it call these.
 */
interface AppComponent {
    fun inject(app: App)
    fun inject(service: UpdateTokenService)
    fun inject(service: RookieFirebaseMessagingService)
    fun inject(provider: BannerTagProvider)
}
