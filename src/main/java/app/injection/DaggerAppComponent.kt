/*
 * Builds the app's object graph from a single App instance. The providers declared first chain the
 * context to preferences, the Realm configuration fed by encryptionKeyProvider, the token session,
 * the API client and the repositories. A class-keyed map of injector factories then hands these
 * out to each activity and fragment. Each activity entry installs a fresh
 * DispatchingAndroidInjector over that same map, which is how the fragments it hosts find their
 * own entries. The inject overloads fill in App and the services that are created outside that
 * map. Fragments that own a view model receive it through viewModel, fed either by a checked-in
 * factory or by an inline lambda.
 */
package app.injection

import analytics.AnalyticsLogger
import android.content.Context
import android.content.SharedPreferences
import app.account.AccountManagerStore
import app.account.AccountStore
import app.bookshelf.BookshelfSource
import app.bookshelf.RealmBookshelfSource
import app.bookshelf2.BookshelfViewModel
import app.bookshelf2.ReadingHistoryViewModel
import app.bookshelf2.StatusMessageViewModel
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
import app.notification2.EpisodeListViewModel
import app.notification2.NotificationListViewModel
import app.push.FirebaseTokenRefresher
import app.push.TokenRefresher
import app.repository.banner.BannerRepository
import app.repository.banner.RealmBannerRepository
import app.repository.episode.EpisodeRepository
import app.repository.episode.EpisodeRepositoryImpl
import app.viewmodel.BaseViewModel
import app.viewmodel.TrendViewModel
import app.viewmodel2.EpisodeViewModel
import app.viewmodel2.EpisodeViewerViewModel
import author.repository.AuthorRepository
import author.repository.AuthorRepositoryImpl
import bookshelf.BookmarkRepository
import bookshelf.RealmBookmarkRepository
import com.galletia.rookie.App
import com.galletia.rookie.di.module.AccountManagerFactory
import com.galletia.rookie.di.module.BrowseFragmentSubcomponent
import com.galletia.rookie.di.module.ClientModule
import com.galletia.rookie.di.module.CommentsActivitySubcomponent
import com.galletia.rookie.di.module.CommentsFragmentSubcomponent
import com.galletia.rookie.di.module.EncryptionKeyProvider
import com.galletia.rookie.di.module.EpisodeViewerActivitySubcomponent
import com.galletia.rookie.di.module.EpisodeViewerFragmentSubcomponent
import com.galletia.rookie.di.module.EpisodeViewerViewModelModule
import com.galletia.rookie.di.module.FirebaseAnalyticsFactory
import com.galletia.rookie.di.module.FollowingAuthorStatusMessagesActivitySubcomponent
import com.galletia.rookie.di.module.FollowingUsersFragmentSubcomponent
import com.galletia.rookie.di.module.FragmentViewModelStoreOwnerFactory
import com.galletia.rookie.di.module.LocalPreferencesFactory
import com.galletia.rookie.di.module.LoginActivitySubcomponent
import com.galletia.rookie.di.module.LoginFragmentSubcomponent
import com.galletia.rookie.di.module.LogoutConfirmDialogFragmentSubcomponent
import com.galletia.rookie.di.module.MainActivitySubcomponent
import com.galletia.rookie.di.module.MoshiFactory
import com.galletia.rookie.di.module.MyPageFragmentSubcomponent
import com.galletia.rookie.di.module.NotificationSettingActivitySubcomponent
import com.galletia.rookie.di.module.NotificationSettingFragmentSubcomponent
import com.galletia.rookie.di.module.PostCommentActivitySubcomponent
import com.galletia.rookie.di.module.PostCommentFragmentSubcomponent
import com.galletia.rookie.di.module.PostStatusMessageActivitySubcomponent
import com.galletia.rookie.di.module.PostStatusMessageFragmentSubcomponent
import com.galletia.rookie.di.module.RankingActivitySubcomponent
import com.galletia.rookie.di.module.RankingFragmentSubcomponent
import com.galletia.rookie.di.module.ReadingHistoriesActivitySubcomponent
import com.galletia.rookie.di.module.ReadingHistoriesFragmentSubcomponent
import com.galletia.rookie.di.module.RealmConfigurationFactory
import com.galletia.rookie.di.module.RealmFactory
import com.galletia.rookie.di.module.RecommendationActivitySubcomponent
import com.galletia.rookie.di.module.RecommendationFragmentSubcomponent
import com.galletia.rookie.di.module.ReportItemDialogFragmentSubcomponent
import com.galletia.rookie.di.module.RookieAwardActivitySubcomponent
import com.galletia.rookie.di.module.SearchActivitySubcomponent
import com.galletia.rookie.di.module.SearchFragmentSubcomponent
import com.galletia.rookie.di.module.SeasonRankingActivitySubcomponent
import com.galletia.rookie.di.module.SeasonRankingFragmentSubcomponent
import com.galletia.rookie.di.module.SeasonsActivitySubcomponent
import com.galletia.rookie.di.module.SeasonsFragmentSubcomponent
import com.galletia.rookie.di.module.SecondarySharedPreferencesFactory
import com.galletia.rookie.di.module.SeriesActivitySubcomponent
import com.galletia.rookie.di.module.SeriesFragmentSubcomponent
import com.galletia.rookie.di.module.ServiceFactory
import com.galletia.rookie.di.module.ServiceFactory2
import com.galletia.rookie.di.module.SettingActivitySubcomponent
import com.galletia.rookie.di.module.SettingFragmentSubcomponent
import com.galletia.rookie.di.module.SharedPreferencesFactory
import com.galletia.rookie.di.module.SlidingTutorialActivitySubcomponent
import com.galletia.rookie.di.module.SplashActivitySubcomponent
import com.galletia.rookie.di.module.TimelineActivitySubcomponent
import com.galletia.rookie.di.module.TimelineEpisodesFragmentSubcomponent
import com.galletia.rookie.di.module.TimelineEpisodesViewModelModule
import com.galletia.rookie.di.module.TimelineNotificationsFragmentSubcomponent
import com.galletia.rookie.di.module.TrendFragmentSubcomponent
import com.galletia.rookie.di.module.UserActivitySubcomponent
import com.galletia.rookie.di.module.UserFollowersActivitySubcomponent
import com.galletia.rookie.di.module.UserFollowersFragmentSubcomponent
import com.galletia.rookie.di.module.UserFragmentSubcomponent
import com.galletia.rookie.di.module.UserIdResolverActivitySubcomponent
import com.galletia.rookie.di.module.ViewModelFactory
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.di.module.ViewModelProviderFactory
import com.galletia.rookie.domain.ranking.RankingRepository
import com.galletia.rookie.domain.ranking.RankingRepositoryFactory
import com.galletia.rookie.domain.userAccount.AccessTokenProvider
import com.galletia.rookie.domain.userAccount.AccountSessionFactory
import com.galletia.rookie.domain.userAccount.AppUserPreferences
import com.galletia.rookie.domain.userAccount.TokenSessionFactory
import com.galletia.rookie.domain.userAccount.UserAccountRepository
import com.galletia.rookie.domain.userAccount.UserAccountStoreFactory
import com.galletia.rookie.feature.author.UserFollowersFragment
import com.galletia.rookie.feature.author.UserFollowersFragmentMembersInjector
import com.galletia.rookie.feature.author.UserFollowersUserIdFactory
import com.galletia.rookie.feature.author.UserFragment
import com.galletia.rookie.feature.author.UserFragmentMembersInjector
import com.galletia.rookie.feature.author.UserFragmentUserIdFactory
import com.galletia.rookie.feature.author.UserPresenterFactory
import com.galletia.rookie.feature.author.UserStatusPresenterFactory
import com.galletia.rookie.feature.browse.BrowseFragment
import com.galletia.rookie.feature.browse.BrowseFragmentMembersInjector
import com.galletia.rookie.feature.browse.BrowsePresenterFactory
import com.galletia.rookie.feature.browse.BrowseViewModelFactory
import com.galletia.rookie.feature.browse.RecommendationFragment
import com.galletia.rookie.feature.browse.RecommendationFragmentMembersInjector
import com.galletia.rookie.feature.browse.RecommendationSectionIdFactory
import com.galletia.rookie.feature.comments.CommentDataFactory
import com.galletia.rookie.feature.comments.CommentsFragment
import com.galletia.rookie.feature.comments.CommentsFragmentInjector
import com.galletia.rookie.feature.comments.CommentsFragmentStringProvider
import com.galletia.rookie.feature.comments.PostCommentDataFactory
import com.galletia.rookie.feature.comments.PostCommentFragment
import com.galletia.rookie.feature.comments.PostCommentFragmentInjector
import com.galletia.rookie.feature.comments.PostCommentFragmentStringProvider
import com.galletia.rookie.feature.episodeViewer.EpisodeViewerFragmentInjector
import com.galletia.rookie.feature.login.LoginActivity
import com.galletia.rookie.feature.login.LoginFragment
import com.galletia.rookie.feature.mypage.FollowingUsersFragment
import com.galletia.rookie.feature.mypage.MyPageFragment
import com.galletia.rookie.feature.mypage.ReadingHistoriesFragment
import com.galletia.rookie.feature.ranking.RankingFragment
import com.galletia.rookie.feature.ranking.RankingFragmentMembersInjector
import com.galletia.rookie.feature.ranking.RankingPresenterFactory
import com.galletia.rookie.feature.ranking.RankingScreenFactory
import com.galletia.rookie.feature.ranking.RankingViewModelFactory
import com.galletia.rookie.feature.ranking.RookieAwardActivityMembersInjector
import com.galletia.rookie.feature.ranking.SeasonListFactory
import com.galletia.rookie.feature.ranking.SeasonRankingFragment
import com.galletia.rookie.feature.ranking.SeasonRankingFragmentMembersInjector
import com.galletia.rookie.feature.ranking.SeasonRankingScreenFactory
import com.galletia.rookie.feature.ranking.SeasonRankingViewModelFactory
import com.galletia.rookie.feature.ranking.SeasonsFragment
import com.galletia.rookie.feature.ranking.SeasonsFragmentMembersInjector
import com.galletia.rookie.feature.report.ReportItemDialogFragment
import com.galletia.rookie.feature.report.ReportItemDialogFragmentInjector
import com.galletia.rookie.feature.search.SearchFragment
import com.galletia.rookie.feature.search.SearchFragmentMembersInjector
import com.galletia.rookie.feature.search.SearchQueryFactory
import com.galletia.rookie.feature.search.SearchStateFactory
import com.galletia.rookie.feature.seriesPage.SeriesActivityMembersInjector
import com.galletia.rookie.feature.seriesPage.SeriesDataFactory
import com.galletia.rookie.feature.seriesPage.SeriesFragment
import com.galletia.rookie.feature.seriesPage.SeriesFragmentMembersInjector
import com.galletia.rookie.feature.setting.PostStatusMessageFragment
import com.galletia.rookie.feature.splash.SplashActivity
import com.galletia.rookie.feature.timeline.TimelineNotificationsFragment
import com.galletia.rookie.feature.trend.TrendDataFactory
import com.galletia.rookie.feature.trend.TrendFragment
import com.galletia.rookie.feature.trend.TrendFragmentMembersInjector
import com.galletia.rookie.feature.user.UserIdResolverActivity
import com.galletia.rookie.firebase.RookieFirebaseMessagingService
import com.galletia.rookie.firebase.UpdateTokenService
import com.galletia.rookie.model.AnonymousTokenService
import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.presentation.SlidingTutorialActivity
import com.galletia.rookie.presentation.ViewModelFragment
import com.galletia.rookie.presentation.activity.MainActivity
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
import login.LoginViewModel
import notification.NotificationRepository
import notification.TimelineNotificationRepository
import org.threeten.bp.Clock
import readinghistory.ReadingHistoryRepository
import readinghistory.RealmReadingHistoryRepository
import repo.following.FollowingRepository
import repo.following.FollowingRepositoryImpl
import report.ApiReportSender
import report.ReportSender
import series.viewmodel.SeriesViewModel
import viewmodel.StatusViewModel

/**
 * The graph, written by hand in the form Dagger generates, over the checked-in factories, members
 * injectors and subcomponent interfaces. Every binding is unscoped, as in the modules: each get()
 * builds a new instance (Realm: a new handle).
 */
class DaggerAppComponent private constructor(app: App) : AppComponent {

    /**
     * App is both the Context and the argument to build(), and InstanceFactory returns that same
     * object on every get. Properties initialize from top to bottom, so any provider passed as a
     * value while building another must be declared above it. A provider that is only read inside
     * a lambda is looked up when that lambda runs.
     */
    private val contextProvider: Provider<Context> = InstanceFactory.create(app)

    // Two SharedPreferences bindings, told apart by their file: the Realm key and the user account.
    private val realmKeySharedPreferencesProvider: Provider<SharedPreferences> =
        SharedPreferencesFactory.create(contextProvider)

    /**
     * Read only by appUserPreferencesProvider, while the Realm-key preferences are read only by
     * the key binding.
     */
    private val userAccountSharedPreferencesProvider: Provider<SharedPreferences> =
        SecondarySharedPreferencesFactory.create(contextProvider)

    /**
     * Used only to build the key-preferences binding just below.
     */
    private val moshiProvider = MoshiFactory.create()

    private val encryptionKeyProvider: Provider<EncryptionKeyProvider> =
        Provider(LocalPreferencesFactory.create(moshiProvider, realmKeySharedPreferencesProvider)::get)

    private val realmConfigurationProvider: Provider<RealmConfiguration> =
        RealmConfigurationFactory.create(encryptionKeyProvider)

    /**
     * Passed on as a Provider rather than as a Realm to the repositories, to App and to
     * BannerTagProvider. Each of them can therefore ask for a handle when it needs one instead of
     * holding one from the time it was built.
     */
    private val realmProvider: Provider<Realm> = RealmFactory.create(realmConfigurationProvider)

    private val clockProvider: Provider<Clock> = ServiceFactory.create()

    /**
     * Each call makes a new cipher, so every AccountStore built below carries its own.
     */
    private val rsaKeyStoreCipherProvider = Provider { RsaKeyStoreCipher(contextProvider.get()) }

    private val accountStoreProvider: Provider<AccountStore> = AccountManagerFactory.create(contextProvider).let {
        // AccountManagerFactory.create runs once here and is captured as it. Each get() then
        // builds a new AccountManagerStore from the context, that factory's value and a new
        // cipher. As a result, LoginActivity, App, the token session and the messaging service
        // each receive a separate store object.
        Provider { AccountManagerStore(contextProvider.get(), it.get(), rsaKeyStoreCipherProvider.get()) }
    }

    private val firebaseAnalyticsProvider: Provider<FirebaseAnalytics> = FirebaseAnalyticsFactory.create(contextProvider)

    /**
     * Each get wraps a FirebaseAnalytics from its factory in a new AnalyticsLogger. Nearly every
     * fragment entry and RookieAwardActivity take one.
     */
    private val analyticsLoggerProvider = Provider { AnalyticsLogger(firebaseAnalyticsProvider.get()) }

    private val anonymousTokenServiceProvider: Provider<AnonymousTokenService> =
        Provider(ClientModule::provideAnonymousTokenService)

    private val accessTokenProvider: Provider<AccessTokenProvider> =
        Provider(TokenSessionFactory.create(accountStoreProvider, anonymousTokenServiceProvider, realmProvider)::get)

    /**
     * Repositories call apiClientProvider.get() inside their own lambdas, so each repository
     * instance obtains its client at the moment it is built.
     */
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

    /**
     * Has no dependencies. The season-ranking and seasons factories receive it as a provider,
     * while the series view model receives an instance.
     */
    private val coroutineDispatchersProvider = Provider { CoroutineDispatchers() }

    /**
     * One injector factory per activity and fragment, keyed by its class (the `<X>Subcomponent`
     * interfaces of com.galletia.rookie.di.module).
     */
    private val androidInjectorFactories: Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        injector {
            // Every entry has the same shape: the map's Provider makes the Builder, the Builder's
            // lambda makes a new subcomponent, and that subcomponent's lambda receives the
            // activity or fragment and sets its members.
            MainActivitySubcomponent.Builder {
                MainActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                    // MainActivity holds its own notification repository. The
                    // timeline-notifications view model builds a separate one, because every get
                    // builds anew.
                    activity.notificationRepository = notificationRepositoryProvider.get()
                    activity.appUserPreferences = appUserPreferencesProvider.get()
                }
            }
        },
        injector {
            SlidingTutorialActivitySubcomponent.Builder {
                SlidingTutorialActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                    activity.appUserPreferences = appUserPreferencesProvider.get()
                    activity.analyticsLogger = analyticsLoggerProvider.get()
                }
            }
        },
        injector {
            SplashActivitySubcomponent.Builder {
                SplashActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                    activity.appUserPreferences = appUserPreferencesProvider.get()
                }
            }
        },
        injector {
            TimelineActivitySubcomponent.Builder {
                TimelineActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                    activity.appUserPreferences = appUserPreferencesProvider.get()
                }
            }
        },
        injector {
            SettingActivitySubcomponent.Builder {
                SettingActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                    // The settings and post-status activities take the account session under the
                    // field name appUserRepository.
                    activity.appUserRepository = userAccountRepositoryProvider.get()
                }
            }
        },
        injector {
            PostStatusMessageActivitySubcomponent.Builder {
                PostStatusMessageActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                    activity.appUserRepository = userAccountRepositoryProvider.get()
                }
            }
        },
        injector {
            UserIdResolverActivitySubcomponent.Builder {
                UserIdResolverActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                    // The author repository goes in under the field name userRepository.
                    activity.userRepository = authorRepositoryProvider.get()
                }
            }
        },
        injector {
            RookieAwardActivitySubcomponent.Builder {
                RookieAwardActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                    // Injected through the static members-injector method rather than by setting a
                    // property. The value is the same kind of logger the fragments receive.
                    RookieAwardActivityMembersInjector.injectAnalyticsLogger(activity, analyticsLoggerProvider.get())
                }
            }
        },
        injector {
            SeriesActivitySubcomponent.Builder {
                SeriesActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                    // The series repository goes in through injectSeriesHelper. The series
                    // fragment's view model builds its own series repository separately.
                    SeriesActivityMembersInjector.injectSeriesHelper(activity, seriesRepositoryProvider.get())
                }
            }
        },
        injector {
            SeasonRankingActivitySubcomponent.Builder {
                // The season-ranking, ranking, seasons, notification-setting, search,
                // recommendation and status-message activities take only the dispatching injector.
                SeasonRankingActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                }
            }
        },
        injector {
            RankingActivitySubcomponent.Builder {
                RankingActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                }
            }
        },
        injector {
            SeasonsActivitySubcomponent.Builder {
                SeasonsActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                }
            }
        },
        injector {
            NotificationSettingActivitySubcomponent.Builder {
                NotificationSettingActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                }
            }
        },
        injector {
            SearchActivitySubcomponent.Builder {
                SearchActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                }
            }
        },
        injector {
            RecommendationActivitySubcomponent.Builder {
                RecommendationActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                }
            }
        },
        injector {
            FollowingAuthorStatusMessagesActivitySubcomponent.Builder {
                FollowingAuthorStatusMessagesActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                }
            }
        },
        injector {
            LoginActivitySubcomponent.Builder {
                LoginActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                    // LoginActivity is the only activity given an AccountStore directly.
                    activity.accountStore = accountStoreProvider.get()
                }
            }
        },
        injector {
            EpisodeViewerActivitySubcomponent.Builder {
                // The episode-viewer, comments, post-comment, user, followers and reading-history
                // activities likewise take only the injector.
                EpisodeViewerActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                }
            }
        },
        injector {
            CommentsActivitySubcomponent.Builder {
                CommentsActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                }
            }
        },
        injector {
            PostCommentActivitySubcomponent.Builder {
                PostCommentActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                }
            }
        },
        injector {
            UserActivitySubcomponent.Builder {
                UserActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                }
            }
        },
        injector {
            UserFollowersActivitySubcomponent.Builder {
                UserFollowersActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                }
            }
        },
        injector {
            ReadingHistoriesActivitySubcomponent.Builder {
                ReadingHistoriesActivitySubcomponent { activity ->
                    activity.androidInjector = dispatchingAndroidInjector()
                }
            }
        },
        injector {
            BrowseFragmentSubcomponent.Builder {
                BrowseFragmentSubcomponent { fragment ->
                    BrowseFragmentMembersInjector.injectAnalyticsLogger(fragment, analyticsLoggerProvider.get())
                    // Fragment entries first set the logger and other plain members, then pass the
                    // result of viewModel to injectViewModel. BrowsePresenterFactory receives the
                    // repository providers, not instances, so they are resolved only when a view
                    // model is actually built.
                    fragment.injectViewModel(
                        viewModel(
                            BrowseFragment.Factory(), fragment,
                            BrowsePresenterFactory.create(browseRepositoryProvider, authorRepositoryProvider)
                        )
                    )
                }
            }
        },
        injector {
            RecommendationFragmentSubcomponent.Builder {
                RecommendationFragmentSubcomponent { fragment ->
                    RecommendationFragmentMembersInjector.injectAnalyticsLogger(fragment, analyticsLoggerProvider.get())
                    // The same module object supplies the section id and serves as the view-model
                    // module. The id is read from this fragment when the factory builds a view
                    // model, so a view model taken from the store keeps whatever id it was built
                    // with.
                    val module = RecommendationFragment.Factory()
                    val idProvider = RecommendationSectionIdFactory.create(module, InstanceFactory.create(fragment))
                    fragment.injectViewModel(viewModel(module, fragment, BrowseViewModelFactory.create(idProvider, browseRepositoryProvider)))
                }
            }
        },
        injector {
            SearchFragmentSubcomponent.Builder {
                SearchFragmentSubcomponent { fragment ->
                    SearchFragmentMembersInjector.injectAnalyticsLogger(fragment, analyticsLoggerProvider.get())
                    val module = SearchFragment.QueryArgumentProperty()
                    // The query is read from the fragment through
                    // SearchFragment.QueryArgumentProperty, which also serves as the view-model
                    // module.
                    val queryProvider = SearchQueryFactory.create(module, InstanceFactory.create(fragment))
                    fragment.injectViewModel(viewModel(module, fragment, SearchStateFactory.create(queryProvider, browseRepositoryProvider)))
                }
            }
        },
        injector {
            TrendFragmentSubcomponent.Builder {
                TrendFragmentSubcomponent { fragment ->
                    TrendFragmentMembersInjector.injectAnalyticsLogger(fragment, analyticsLoggerProvider.get())
                    // Here the argument reader and the view-model module are two separate objects,
                    // TrendFragment.ViewModule and TrendFragment.Module. magazineCategory is read
                    // inside the lambda, so it is read only when a new TrendViewModel is made.
                    val trendDataProvider = TrendDataFactory.create(TrendFragment.ViewModule(), InstanceFactory.create(fragment))
                    fragment.injectViewModel(
                        viewModel(TrendFragment.Module(), fragment, Provider {
                            TrendViewModel(
                                episodeRepositoryProvider.get(), bannerRepositoryProvider.get(),
                                trendDataProvider.get().magazineCategory, appUserPreferencesProvider.get()
                            )
                        })
                    )
                }
            }
        },
        injector {
            RankingFragmentSubcomponent.Builder {
                RankingFragmentSubcomponent { fragment ->
                    RankingFragmentMembersInjector.injectAnalyticsLogger(fragment, analyticsLoggerProvider.get())
                    // The screen argument comes through RankingFragment.ScreenArgs, while the view
                    // model comes through a separate RankingFragment.ScreenModule.
                    val screenProvider = RankingScreenFactory.create(RankingFragment.ScreenArgs(), InstanceFactory.create(fragment))
                    fragment.injectViewModel(
                        viewModel(
                            RankingFragment.ScreenModule(), fragment,
                            RankingViewModelFactory.create(screenProvider, rankingRepositoryProvider)
                        )
                    )
                }
            }
        },
        injector {
            SeasonRankingFragmentSubcomponent.Builder {
                SeasonRankingFragmentSubcomponent { fragment ->
                    SeasonRankingFragmentMembersInjector.injectAnalyticsLogger(fragment, analyticsLoggerProvider.get())
                    val screenProvider =
                        SeasonRankingScreenFactory.create(SeasonRankingFragment.ScreenProvider(), InstanceFactory.create(fragment))
                    fragment.injectViewModel(
                        viewModel(
                            SeasonRankingFragment.SeasonRankingFragmentModule(), fragment,
                            SeasonRankingViewModelFactory.create(rankingRepositoryProvider, screenProvider, coroutineDispatchersProvider)
                        )
                    )
                }
            }
        },
        injector {
            SeasonsFragmentSubcomponent.Builder {
                SeasonsFragmentSubcomponent { fragment ->
                    SeasonsFragmentMembersInjector.injectAnalyticsLogger(fragment, analyticsLoggerProvider.get())
                    val module = SeasonsFragment.SeasonsFragmentFactory()
                    // The season list is read from the fragment, and the same module object is
                    // passed to viewModel. The view model comes from RankingPresenterFactory, as
                    // the name stands.
                    val seasonsProvider = SeasonListFactory.create(module, InstanceFactory.create(fragment))
                    fragment.injectViewModel(
                        viewModel(
                            module, fragment,
                            RankingPresenterFactory.create(rankingRepositoryProvider, coroutineDispatchersProvider, seasonsProvider)
                        )
                    )
                }
            }
        },
        injector {
            MyPageFragmentSubcomponent.Builder {
                MyPageFragmentSubcomponent { fragment ->
                    fragment.analyticsLogger = analyticsLoggerProvider.get()
                    fragment.injectViewModel(
                        viewModel(MyPageFragment.Factory(), fragment, Provider {
                            // All five sources are resolved only when a new BookshelfViewModel is
                            // made, and each one is a fresh instance.
                            BookshelfViewModel(
                                bookshelfSourceProvider.get(), followingRepositoryProvider.get(), bookmarkRepositoryProvider.get(),
                                readingHistoryRepositoryProvider.get(), seriesRepositoryProvider.get()
                            )
                        })
                    )
                }
            }
        },
        injector {
            FollowingUsersFragmentSubcomponent.Builder {
                FollowingUsersFragmentSubcomponent { fragment ->
                    fragment.analyticsLogger = analyticsLoggerProvider.get()
                    fragment.injectViewModel(
                        viewModel(FollowingUsersFragment.ViewModelFactory(), fragment, Provider {
                            // Built from a following repository and an author repository, each
                            // resolved when the view model is created.
                            StatusMessageViewModel(followingRepositoryProvider.get(), authorRepositoryProvider.get())
                        })
                    )
                }
            }
        },
        injector {
            ReadingHistoriesFragmentSubcomponent.Builder {
                ReadingHistoriesFragmentSubcomponent { fragment ->
                    fragment.analyticsLogger = analyticsLoggerProvider.get()
                    fragment.injectViewModel(
                        viewModel(ReadingHistoriesFragment.Factory(), fragment, Provider {
                            ReadingHistoryViewModel(readingHistoryRepositoryProvider.get())
                        })
                    )
                }
            }
        },
        injector {
            SeriesFragmentSubcomponent.Builder {
                SeriesFragmentSubcomponent { fragment ->
                    SeriesFragmentMembersInjector.injectAnalyticsLogger(fragment, analyticsLoggerProvider.get())
                    val module = SeriesFragment.SeriesFragmentModule()
                    val seriesDataProvider = SeriesDataFactory.create(module, InstanceFactory.create(fragment))
                    fragment.injectViewModel(
                        viewModel(module, fragment, Provider {
                            // seriesId is read from the series-data provider inside the lambda, so
                            // it is read when the view model is first made, together with the
                            // dispatchers and three repositories.
                            SeriesViewModel(
                                coroutineDispatchersProvider.get(), seriesRepositoryProvider.get(), authorRepositoryProvider.get(),
                                readingHistoryRepositoryProvider.get(), seriesDataProvider.get().seriesId
                            )
                        })
                    )
                }
            }
        },
        injector {
            EpisodeViewerFragmentSubcomponent.Builder {
                EpisodeViewerFragmentSubcomponent { fragment ->
                    EpisodeViewerFragmentInjector.injectAnalyticsLogger(fragment, analyticsLoggerProvider.get())
                    fragment.injectViewModel(
                        viewModel(EpisodeViewerViewModelModule(), fragment, Provider {
                            // fragment.episodeId is read straight from the fragment when the
                            // lambda runs, so it must be available by then. It is passed twice: on
                            // its own and wrapped in a new EpisodeViewModel.
                            EpisodeViewerViewModel(
                                episodeRepositoryProvider.get(), garteZaRepositoryProvider.get(), readingHistoryRepositoryProvider.get(),
                                userAccountRepositoryProvider.get(), seriesRepositoryProvider.get(), authorRepositoryProvider.get(),
                                fragment.episodeId, EpisodeViewModel(fragment.episodeId)
                            )
                        })
                    )
                }
            }
        },
        injector {
            CommentsFragmentSubcomponent.Builder {
                CommentsFragmentSubcomponent { fragment ->
                    CommentsFragmentInjector.injectAnalyticsLogger(fragment, analyticsLoggerProvider.get())
                    val module = CommentsFragment.ArgumentProvider()
                    // The episode id is read from this fragment through
                    // CommentsFragment.ArgumentProvider and handed, with the comment and
                    // account-session repository providers, to PostCommentDataFactory.
                    val episodeIdProvider = CommentsFragmentStringProvider.create(module, InstanceFactory.create(fragment))
                    fragment.injectViewModel(
                        viewModel(
                            module, fragment,
                            PostCommentDataFactory.create(episodeIdProvider, garteZaRepositoryProvider, userAccountRepositoryProvider)
                        )
                    )
                }
            }
        },
        injector {
            PostCommentFragmentSubcomponent.Builder {
                PostCommentFragmentSubcomponent { fragment ->
                    PostCommentFragmentInjector.injectAnalyticsLogger(fragment, analyticsLoggerProvider.get())
                    val module = PostCommentFragment.ArgumentProvider()
                    // The same pattern as the comments entry, with
                    // PostCommentFragment.ArgumentProvider and CommentDataFactory.
                    val episodeIdProvider = PostCommentFragmentStringProvider.create(module, InstanceFactory.create(fragment))
                    fragment.injectViewModel(
                        viewModel(
                            module, fragment,
                            CommentDataFactory.create(episodeIdProvider, garteZaRepositoryProvider, userAccountRepositoryProvider)
                        )
                    )
                }
            }
        },
        injector {
            UserFragmentSubcomponent.Builder {
                UserFragmentSubcomponent { fragment ->
                    UserFragmentMembersInjector.injectAnalyticsLogger(fragment, analyticsLoggerProvider.get())
                    // The fragment's own account-session field and the one inside its view model
                    // are separate instances, because the binding is unscoped.
                    UserFragmentMembersInjector.injectAppUserRepository(fragment, userAccountRepositoryProvider.get())
                    val module = UserFragment.UserIdArgFactory()
                    val userIdProvider = UserFragmentUserIdFactory.create(module, InstanceFactory.create(fragment))
                    fragment.injectViewModel(
                        viewModel(
                            module, fragment,
                            UserPresenterFactory.create(
                                userIdProvider, authorRepositoryProvider, userAccountRepositoryProvider, apiClientProvider
                            )
                        )
                    )
                }
            }
        },
        injector {
            UserFollowersFragmentSubcomponent.Builder {
                UserFollowersFragmentSubcomponent { fragment ->
                    UserFollowersFragmentMembersInjector.injectAnalyticsLogger(fragment, analyticsLoggerProvider.get())
                    val module = UserFollowersFragment.ViewModelFactory()
                    // The user id is read from the fragment through
                    // UserFollowersFragment.ViewModelFactory, which also serves as the view-model
                    // module.
                    val userIdProvider = UserFollowersUserIdFactory.create(module, InstanceFactory.create(fragment))
                    fragment.injectViewModel(
                        viewModel(module, fragment, UserStatusPresenterFactory.create(userIdProvider, authorRepositoryProvider))
                    )
                }
            }
        },
        injector {
            TimelineEpisodesFragmentSubcomponent.Builder {
                TimelineEpisodesFragmentSubcomponent { fragment ->
                    fragment.analyticsLogger = analyticsLoggerProvider.get()
                    fragment.injectViewModel(
                        viewModel(TimelineEpisodesViewModelModule(), fragment, Provider {
                            // Built from an episode repository and a reading-history repository,
                            // each resolved when the view model is first made.
                            EpisodeListViewModel(episodeRepositoryProvider.get(), readingHistoryRepositoryProvider.get())
                        })
                    )
                }
            }
        },
        injector {
            TimelineNotificationsFragmentSubcomponent.Builder {
                TimelineNotificationsFragmentSubcomponent { fragment ->
                    fragment.analyticsLogger = analyticsLoggerProvider.get()
                    // This fragment receives app user preferences directly. Its view model's
                    // notification repository resolves another set of them separately.
                    fragment.appUserPreferences = appUserPreferencesProvider.get()
                    fragment.injectViewModel(
                        viewModel(TimelineNotificationsFragment.TimelineNotificationsFragmentFactory(), fragment, Provider {
                            NotificationListViewModel(notificationRepositoryProvider.get())
                        })
                    )
                }
            }
        },
        injector {
            LoginFragmentSubcomponent.Builder {
                LoginFragmentSubcomponent { fragment ->
                    fragment.injectViewModel(
                        viewModel(LoginFragment.ViewModelFactory(), fragment, Provider {
                            // The login fragment takes no logger, only a view model over the
                            // account session.
                            LoginViewModel(userAccountRepositoryProvider.get())
                        })
                    )
                }
            }
        },
        injector {
            PostStatusMessageFragmentSubcomponent.Builder {
                PostStatusMessageFragmentSubcomponent { fragment ->
                    fragment.injectViewModel(
                        viewModel(PostStatusMessageFragment.ViewModelFactory(), fragment, Provider {
                            // Built from a following repository and the account session, both
                            // resolved when the view model is first made.
                            StatusViewModel(followingRepositoryProvider.get(), userAccountRepositoryProvider.get())
                        })
                    )
                }
            }
        },
        injector {
            SettingFragmentSubcomponent.Builder {
                // The settings fragment has no view model; its logger, banner repository and
                // account session are set as plain properties.
                SettingFragmentSubcomponent { fragment ->
                    fragment.analyticsLogger = analyticsLoggerProvider.get()
                    fragment.bannerRepository = bannerRepositoryProvider.get()
                    fragment.appUserRepository = userAccountRepositoryProvider.get()
                }
            }
        },
        injector {
            NotificationSettingFragmentSubcomponent.Builder {
                NotificationSettingFragmentSubcomponent { fragment ->
                    fragment.analyticsLogger = analyticsLoggerProvider.get()
                    // Receives an API-backed notification-setting repository under the property
                    // name settingRepository.
                    fragment.settingRepository = notificationSettingRepositoryProvider.get()
                }
            }
        },
        injector {
            LogoutConfirmDialogFragmentSubcomponent.Builder {
                LogoutConfirmDialogFragmentSubcomponent { fragment ->
                    fragment.appUserRepository = userAccountRepositoryProvider.get()
                }
            }
        },
        injector {
            ReportItemDialogFragmentSubcomponent.Builder {
                ReportItemDialogFragmentSubcomponent { fragment ->
                    ReportItemDialogFragmentInjector.injectReportRepository(fragment, reportSenderProvider.get())
                }
            }
        },
    )

    /**
     * Each call builds a new dispatching injector over the same class-keyed map. The string-keyed
     * map stays empty, so lookups are by class only.
     */
    private fun dispatchingAndroidInjector(): DispatchingAndroidInjector<Any> =
        DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactories, emptyMap())

    /**
     * The fragment's view model, from its ViewModelStore (the provider runs on first creation only),
     * as the module's checked-in factories hand it out.
     */
    private fun <VM : BaseViewModel, F : ViewModelFragment<VM>> viewModel(
        module: ViewModelModule.FragmentViewModelModule<VM, F>,
        fragment: F,
        provider: Provider<VM>
    ): VM = ViewModelFactory.provideViewModel(
        module,
        FragmentViewModelStoreOwnerFactory.provideViewModelStoreOwner(module, fragment),
        provider,
        ViewModelProviderFactory.provideViewModelProvider(module)
    )

    override fun inject(app: App) {
        // App receives its own dispatching injector, an EncryptionKeyProvider instance, the Realm
        // provider itself rather than a handle, and an AccountStore through setRouter.
        AppFieldInjector.setAndroidInjector(app, dispatchingAndroidInjector())
        AppFieldInjector.setAppModule(app, encryptionKeyProvider.get())
        AppFieldInjector.setRealmProvider(app, realmProvider)
        AppFieldInjector.setRouter(app, accountStoreProvider.get())
    }

    override fun inject(service: UpdateTokenService) {
        // The token service needs only the API client.
        service.apiClient = apiClientProvider.get()
    }

    override fun inject(service: RookieFirebaseMessagingService) {
        // The messaging service receives an API client and an account store, each resolved at
        // injection.
        service.apiClient = apiClientProvider.get()
        service.accountStore = accountStoreProvider.get()
    }

    override fun inject(provider: BannerTagProvider) {
        // BannerTagProvider receives the Realm provider itself, so it opens handles on demand.
        provider.realmProvider = realmProvider
    }

    class Builder {
        /**
         * Stays null until app() is called, and build() checks it.
         */
        private var app: App? = null

        fun app(app: App): Builder = apply { this.app = app }

        /**
         * Throws IllegalStateException, with a message naming App's canonical class, when app()
         * was never called. The constructor is private, so this is the only way to build the
         * graph.
         */
        fun build(): AppComponent = DaggerAppComponent(checkNotNull(app) { "${App::class.java.canonicalName} must be set" })
    }

    /**
     * injector takes its map key from the reified type the factory lambda produces. Each key
     * therefore equals the class whose subcomponent that entry builds, and the factory is created
     * only when its Provider is asked.
     */
    companion object {
        /**
         * Marked JvmStatic so that Java code can call DaggerAppComponent.builder() without going
         * through Companion.
         */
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
