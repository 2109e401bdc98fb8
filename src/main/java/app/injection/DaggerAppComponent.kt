package app.injection

import android.content.Context
import android.content.SharedPreferences
import app.account.AccountManagerStore
import app.account.AccountStore
import app.bookshelf.BookshelfSource
import app.bookshelf.RealmBookshelfSource
import app.browse.BrowseRepository
import app.browse.BrowseRepositoryImpl
import app.epoxy.models.AppFieldInjector
import app.garteza.GarteZaRepository
import app.garteza.GarteZaRepositoryImpl
import app.keystore.RsaKeyStoreCipher
import app.model.SeriesRepository
import app.model.SeriesRepositoryImpl
import app.notification.ApiNotificationSettingRepository
import app.notification.NotificationSettingRepository
import app.push.FirebaseTokenRefresher
import app.push.TokenRefresher
import app.repository.banner.BannerRepository
import app.repository.banner.RealmBannerRepository
import app.repository.episode.EpisodeRepository
import app.repository.episode.EpisodeRepositoryImpl
import analytics.AnalyticsLogger
import author.repository.AuthorRepository
import author.repository.AuthorRepositoryImpl
import bookshelf.BookmarkRepository
import bookshelf.RealmBookmarkRepository
import com.galletia.rookie.App
import com.galletia.rookie.di.module.AccountManagerFactory
import com.galletia.rookie.di.module.ClientModule
import com.galletia.rookie.di.module.EncryptionKeyProvider
import com.galletia.rookie.di.module.FirebaseAnalyticsFactory
import com.galletia.rookie.di.module.LocalPreferencesFactory
import com.galletia.rookie.di.module.MoshiFactory
import com.galletia.rookie.di.module.RealmConfigurationFactory
import com.galletia.rookie.di.module.RealmFactory
import com.galletia.rookie.di.module.ReportItemDialogFragmentSubcomponent
import com.galletia.rookie.di.module.SecondarySharedPreferencesFactory
import com.galletia.rookie.di.module.ServiceFactory
import com.galletia.rookie.di.module.ServiceFactory2
import com.galletia.rookie.di.module.SharedPreferencesFactory
import com.galletia.rookie.domain.ranking.RankingRepository
import com.galletia.rookie.domain.ranking.RankingRepositoryFactory
import com.galletia.rookie.domain.userAccount.AccessTokenProvider
import com.galletia.rookie.domain.userAccount.AccountSessionFactory
import com.galletia.rookie.domain.userAccount.AppUserPreferences
import com.galletia.rookie.domain.userAccount.TokenSessionFactory
import com.galletia.rookie.domain.userAccount.UserAccountRepository
import com.galletia.rookie.domain.userAccount.UserAccountStoreFactory
import com.galletia.rookie.feature.report.ReportItemDialogFragment
import com.galletia.rookie.feature.report.ReportItemDialogFragmentInjector
import com.galletia.rookie.firebase.RookieFirebaseMessagingService
import com.galletia.rookie.firebase.UpdateTokenService
import com.galletia.rookie.model.AnonymousTokenService
import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.tagmanager.BannerTagProvider
import com.google.firebase.analytics.FirebaseAnalytics
import coroutines.CoroutineDispatchers
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.InstanceFactory
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Provider
import notification.NotificationRepository
import notification.TimelineNotificationRepository
import org.threeten.bp.Clock
import readinghistory.ReadingHistoryRepository
import readinghistory.RealmReadingHistoryRepository
import repo.following.FollowingRepository
import repo.following.FollowingRepositoryImpl
import report.ApiReportSender
import report.ReportSender

/**
 * The graph, written by hand in the form Dagger generates, over the checked-in factories, members
 * injectors and subcomponent interfaces. Every binding is unscoped, as in the modules: each get()
 * builds a new instance (Realm: a new handle).
 */
class DaggerAppComponent private constructor(app: App) : AppComponent {

    private val contextProvider: Provider<Context> = InstanceFactory.create(app)

    // Two SharedPreferences bindings, told apart by their file: the Realm key and the user account.
    private val realmKeySharedPreferencesProvider: Provider<SharedPreferences> =
        SharedPreferencesFactory.create(contextProvider)

    private val userAccountSharedPreferencesProvider: Provider<SharedPreferences> =
        SecondarySharedPreferencesFactory.create(contextProvider)

    private val moshiProvider = MoshiFactory.create()

    private val encryptionKeyProvider: Provider<EncryptionKeyProvider> =
        Provider(LocalPreferencesFactory.create(moshiProvider, realmKeySharedPreferencesProvider)::get)

    private val realmConfigurationProvider: Provider<RealmConfiguration> =
        RealmConfigurationFactory.create(encryptionKeyProvider)

    private val realmProvider: Provider<Realm> = RealmFactory.create(realmConfigurationProvider)

    private val clockProvider: Provider<Clock> = ServiceFactory.create()

    private val rsaKeyStoreCipherProvider = Provider { RsaKeyStoreCipher(contextProvider.get()) }

    private val accountStoreProvider: Provider<AccountStore> = AccountManagerFactory.create(contextProvider).let {
        Provider { AccountManagerStore(contextProvider.get(), it.get(), rsaKeyStoreCipherProvider.get()) }
    }

    private val firebaseAnalyticsProvider: Provider<FirebaseAnalytics> = FirebaseAnalyticsFactory.create(contextProvider)

    private val analyticsLoggerProvider = Provider { AnalyticsLogger(firebaseAnalyticsProvider.get()) }

    private val anonymousTokenServiceProvider: Provider<AnonymousTokenService> =
        Provider(ClientModule::provideAnonymousTokenService)

    private val accessTokenProvider: Provider<AccessTokenProvider> =
        Provider(TokenSessionFactory.create(accountStoreProvider, anonymousTokenServiceProvider, realmProvider)::get)

    private val apiClientProvider: Provider<ApiClient> = ServiceFactory2.create(accessTokenProvider)

    private val tokenRefresherProvider: Provider<TokenRefresher> =
        Provider { FirebaseTokenRefresher(contextProvider.get()) }

    private val appUserPreferencesProvider: Provider<AppUserPreferences> =
        Provider(UserAccountStoreFactory.create(userAccountSharedPreferencesProvider)::get)

    private val userAccountRepositoryProvider: Provider<UserAccountRepository> = Provider(
        AccountSessionFactory.create(
            apiClientProvider, realmProvider, appUserPreferencesProvider, tokenRefresherProvider, accountStoreProvider
        )::get
    )

    private val rankingRepositoryProvider: Provider<RankingRepository> =
        Provider(RankingRepositoryFactory.create(realmProvider, apiClientProvider)::get)

    private val authorRepositoryProvider: Provider<AuthorRepository> =
        Provider { AuthorRepositoryImpl(apiClientProvider.get(), realmProvider) }

    private val browseRepositoryProvider: Provider<BrowseRepository> =
        Provider { BrowseRepositoryImpl(apiClientProvider.get(), realmProvider) }

    private val garteZaRepositoryProvider: Provider<GarteZaRepository> =
        Provider { GarteZaRepositoryImpl(realmProvider, apiClientProvider.get()) }

    private val seriesRepositoryProvider: Provider<SeriesRepository> =
        Provider { SeriesRepositoryImpl(apiClientProvider.get(), realmProvider) }

    private val episodeRepositoryProvider: Provider<EpisodeRepository> =
        Provider { EpisodeRepositoryImpl(realmProvider, apiClientProvider.get()) }

    private val bookmarkRepositoryProvider: Provider<BookmarkRepository> =
        Provider { RealmBookmarkRepository(realmProvider, apiClientProvider.get()) }

    private val bookshelfSourceProvider: Provider<BookshelfSource> = Provider { RealmBookshelfSource(realmProvider) }

    private val readingHistoryRepositoryProvider: Provider<ReadingHistoryRepository> =
        Provider { RealmReadingHistoryRepository(clockProvider.get(), realmProvider) }

    private val followingRepositoryProvider: Provider<FollowingRepository> =
        Provider { FollowingRepositoryImpl(realmProvider, apiClientProvider.get()) }

    private val notificationRepositoryProvider: Provider<NotificationRepository> =
        Provider { TimelineNotificationRepository(apiClientProvider.get(), appUserPreferencesProvider.get()) }

    private val notificationSettingRepositoryProvider: Provider<NotificationSettingRepository> =
        Provider { ApiNotificationSettingRepository(apiClientProvider.get()) }

    private val reportSenderProvider: Provider<ReportSender> = Provider { ApiReportSender(apiClientProvider.get()) }

    private val bannerRepositoryProvider: Provider<BannerRepository> = Provider { RealmBannerRepository(realmProvider) }

    private val coroutineDispatchersProvider = Provider { CoroutineDispatchers() }

    /**
     * One injector factory per activity and fragment, keyed by its class (the `<X>Subcomponent`
     * interfaces of com.galletia.rookie.di.module).
     */
    private val androidInjectorFactories: Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        injector {
            ReportItemDialogFragmentSubcomponent.Builder {
                ReportItemDialogFragmentSubcomponent { fragment ->
                    ReportItemDialogFragmentInjector.injectReportRepository(fragment, reportSenderProvider.get())
                }
            }
        },
    )

    private fun dispatchingAndroidInjector(): DispatchingAndroidInjector<Any> =
        DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactories, emptyMap())

    override fun inject(app: App) {
        AppFieldInjector.setAndroidInjector(app, dispatchingAndroidInjector())
        AppFieldInjector.setAppModule(app, encryptionKeyProvider.get())
        AppFieldInjector.setRealmProvider(app, realmProvider)
        AppFieldInjector.setRouter(app, accountStoreProvider.get())
    }

    override fun inject(service: UpdateTokenService) {
        service.apiClient = apiClientProvider.get()
    }

    override fun inject(service: RookieFirebaseMessagingService) {
        service.apiClient = apiClientProvider.get()
        service.accountStore = accountStoreProvider.get()
    }

    override fun inject(provider: BannerTagProvider) {
        provider.realmProvider = realmProvider
    }

    class Builder {
        private var app: App? = null

        fun app(app: App): Builder = apply { this.app = app }

        fun build(): AppComponent = DaggerAppComponent(checkNotNull(app) { "${App::class.java.canonicalName} must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * A map entry for the injector factory of T.
         */
        private inline fun <reified T : Any> injector(
            noinline factory: () -> AndroidInjector.Factory<T>
        ): Pair<Class<*>, Provider<AndroidInjector.Factory<*>>> = T::class.java to Provider(factory)
    }
}
