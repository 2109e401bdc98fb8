/*
 * Checks what the app does when it is reached from outside its own screens: browsable deep links
 * routed through MainActivity, push token callbacks, the system account authenticator, Tag Manager
 * banner pushes, error logging into Crashlytics, and the move of the old Realm store. Most tests
 * log in through SettingActivity's appUserRepository against the shared data in TestApp.stubData.
 * They then read the stored account from app.accountStore, or a user's devices from that shared
 * data. Started activities and services are read back from Robolectric shadows, since Robolectric
 * records them without running them.
 */
package com.galletia.rookie.feature.setting

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.accounts.IAccountAuthenticatorResponse
import android.os.Bundle
import android.util.Base64
import android.view.View
import app.epoxy.models.RootUrl
import com.galletia.rookie.App
import com.galletia.rookie.R
import com.galletia.rookie.TestApp
import com.galletia.rookie.accounts.AccountService
import com.galletia.rookie.feature.episodeViewer.EpisodeViewerActivity
import com.galletia.rookie.feature.login.LoginActivity
import com.galletia.rookie.feature.seriesPage.SeriesActivity
import com.galletia.rookie.feature.user.UserIdResolverActivity
import com.galletia.rookie.firebase.RookieFirebaseMessagingService
import com.galletia.rookie.firebase.UpdateTokenService
import com.galletia.rookie.feature.trend.BannersCarousel
import com.galletia.rookie.findView
import com.galletia.rookie.launch
import com.galletia.rookie.model.AppUser
import com.galletia.rookie.model.Banner
import com.galletia.rookie.model.BannerType
import com.galletia.rookie.model.ReadingHistory
import com.galletia.rookie.model.Series
import com.galletia.rookie.model.User
import com.galletia.rookie.presentation.activity.MainActivity
import com.galletia.rookie.tagmanager.BannerTagProvider
import com.galletia.rookie.waitUntil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import app.account.LoggedInAccount
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.where
import logging.ErrorLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.math.BigInteger
import java.util.Date
import kotlin.concurrent.thread

/** What deep links, push, the account framework, Tag Manager and the start-up call start. */
@RunWith(RobolectricTestRunner::class)
class OutsideCallersTest {

    /**
     * Cast to App so the tests reach accountStore, realmProvider, onCreate and migrateRealm; this
     * throws if the running application is not an App.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Builds the link form of a numeric id: the BigInteger's two's-complement bytes in URL-safe
     * Base64 with no padding or line break. For example, 255 gives the bytes 00 FF because the
     * sign byte is kept, which encodes as AP8.
     */
    private fun linkId(id: String) =
        Base64.encodeToString(BigInteger(id).toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    /** The next intent [activity] starts, skipping MainActivity's permission request. */
    private fun nextStarted(activity: Activity): Intent {
        waitUntil { true }
        // generateSequence stops at the first null, so if nothing but the permission request was
        // started, first throws NoSuchElementException.
        return generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
    }

    /**
     * Launches MainActivity with a VIEW intent for the link, as a browser would hand it over, and
     * returns what MainActivity then starts.
     */
    private fun openLink(link: String): Intent =
        nextStarted(launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))))

    /**
     * Logs in on the repository directly, blocking until it completes, and returns the access
     * token the account store then holds.
     */
    private fun logIn(): String {
        val settings = launch(SettingActivity::class.java)
        settings.appUserRepository.login("reader@rookie.test", "reader-pass-1").blockingAwait()
        return app.accountStore.loadAccount()!!.accessToken
    }

    private fun currentPushToken(): String {
        var token: String? = null
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token = it }
        // The !! fails if the success listener has not run by the time the call returns.
        return token!!
    }

    /**
     * The devices registered for the user that this access token belongs to, in the shared data.
     */
    private fun devicesOf(accessToken: String) = TestApp.stubData.userFor(accessToken).devices

    @Test
    fun deepLinksUnderTheRootHostOpenSeriesEpisodeAndUserAndOtherLinksTheBrowser() {
        val root = "https://${RootUrl.rootUrl.host}"
        // A BROWSABLE VIEW intent for a series link must resolve to MainActivity alone, so no
        // other activity claims these links.
        val resolved = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_VIEW, Uri.parse("$root/series/${linkId("1001")}")).addCategory(Intent.CATEGORY_BROWSABLE), 0)
        assertEquals(listOf(MainActivity::class.java.name), resolved.map { it.activityInfo.name })

        // The link carries the encoded id, while the started intent holds the decimal id again.
        val series = openLink("$root/series/${linkId("1001")}")
        assertEquals(SeriesActivity::class.java.name, series.component!!.className)
        assertEquals("1001", series.getStringExtra("seriesId"))
        // A second encoded segment makes it an episode link, with the episode id as the extra.
        val episode = openLink("$root/series/${linkId("1001")}/${linkId("5002")}")
        assertEquals(EpisodeViewerActivity::class.java.name, episode.component!!.className)
        assertEquals("5002", episode.getStringExtra("episodeId"))
        // User paths are passed on unresolved, as the pathname extra.
        val user = openLink("$root/users/mika")
        assertEquals(UserIdResolverActivity::class.java.name, user.component!!.className)
        assertEquals("mika", user.getStringExtra("pathname"))
        // Any other path under the root host yields an implicit intent with no component and the
        // same URI.
        val other = openLink("$root/help/app")
        assertNull(other.component)
        assertEquals("$root/help/app", other.data.toString())
    }

    @Test
    fun aNewPushTokenIsRegisteredOnlyForAStoredAccount() {
        val service = Robolectric.buildService(RookieFirebaseMessagingService::class.java).create().get()
        // onNewToken runs on its own thread, joined before the checks, so whatever work it does
        // has finished by the assertion.
        thread { service.onNewToken("device-before-any-account") }.join()
        // Before any login the token callback must not leave a stored account behind.
        assertNull(app.accountStore.loadAccount())

        val accessToken = logIn()
        thread { service.onNewToken("device-of-reader") }.join()
        // After login, the same callback adds the new token to the user's devices.
        assertTrue(devicesOf(accessToken).contains("device-of-reader"))
    }

    @Test
    fun loginRegistersTheCurrentTokenThroughUpdateTokenServiceAndLogoutDeletesIt() {
        val accessToken = logIn()
        // Login is expected to start UpdateTokenService; Robolectric only records the start, so
        // the test builds and runs the service itself.
        val intent = shadowOf(app).nextStartedService
        assertEquals(UpdateTokenService::class.java.name, intent.component!!.className)
        // startCommand(0, 1) passes flags 0 and start id 1.
        Robolectric.buildService(UpdateTokenService::class.java, intent).create().startCommand(0, 1)
        val token = currentPushToken()
        waitUntil(message = "device registered") { devicesOf(accessToken).contains(token) }

        launch(SettingActivity::class.java).appUserRepository.logout().blockingAwait()
        // Logout deletes the token, so the next one read from FirebaseMessaging must differ.
        waitUntil(message = "token deleted") { currentPushToken() != token }
    }

    @Test
    fun startUpWithAStoredAccountRegistersThePushTokenAgain() {
        logIn()
        // Clears the service started by login, so the service checked below can only come from
        // onCreate.
        shadowOf(app).clearStartedServices()
        // Calling onCreate again runs start-up with an account already stored.
        app.onCreate()
        assertEquals(UpdateTokenService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun addAccountFromTheSystemOpensLoginOrRefusesASecondAccount() {
        val info = app.packageManager.getServiceInfo(ComponentName(app, AccountService::class.java), PackageManager.GET_META_DATA)
        // The service's manifest metadata must point at the authenticator XML.
        assertEquals(R.xml.authenticator, info.metaData.getInt("android.accounts.AccountAuthenticator"))
        val type = app.getString(R.string.account_type)
        val service = Robolectric.buildService(AccountService::class.java).create().get()
        var answer: Bundle? = null
        // The response's binder captures the result Bundle; onError stores an empty Bundle, so an
        // error still leaves a non-null answer whose account name is null.
        val response = AccountAuthenticatorResponse(object : IAccountAuthenticatorResponse.Stub() {
            override fun onResult(value: Bundle) { answer = value }
            override fun onRequestContinued() {}
            override fun onError(errorCode: Int, errorMessage: String) { answer = Bundle() }
        })

        // With no account stored, addAccount answers with an intent for LoginActivity instead of a
        // result.
        val login = service.Authenticator(service).addAccount(response, type, null, null, Bundle())
            .getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The login screen is launched with that intent; logging in and then finishing it must
        // deliver the account name through the response.
        val loginScreen = launch(LoginActivity::class.java, login)
        logIn()
        loginScreen.finish()
        assertEquals("reader@rookie.test", answer!!.getString(AccountManager.KEY_ACCOUNT_NAME))

        // Now that an account exists, a second addAccount refuses with UNSUPPORTED_OPERATION and
        // the single-account message, and offers no login intent.
        val refused = service.Authenticator(service).addAccount(response, type, null, null, Bundle())
        assertEquals(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, refused.getInt(AccountManager.KEY_ERROR_CODE))
        assertEquals(app.getString(R.string.message_account_manager_only_supports_single_account), refused.getString(AccountManager.KEY_ERROR_MESSAGE))
        assertFalse(refused.containsKey(AccountManager.KEY_INTENT))
    }

    @Test
    fun tagManagerBannersReplaceTheStoredOnesOfTheirTypeAndShowInSettingsAndTrend() {
        // Opens a Realm for each read and closes it through use, keeping only the URLs of
        // settings-type banners.
        fun settingsBanners() = app.realmProvider.get().use { realm ->
            realm.where<Banner>().findAll().filter { it.type == BannerType.Settings.rawValue }.map { it.url }
        }
        val image = "${TestApp.stubServerUrl}images/banners/1001.png"
        // Two numbered url/imageUrl pairs make two settings banners.
        BannerTagProvider().execute(mapOf("bannerType" to "settings", "url_1" to "https://manga-portal.example/a", "imageUrl_1" to image,
            "url_2" to "https://manga-portal.example/b", "imageUrl_2" to image))
        assertEquals(setOf("https://manga-portal.example/a", "https://manga-portal.example/b"), settingsBanners().toSet())
        // A later push of the same type replaces both with its one banner, while the popup push
        // below leaves the settings banners alone.
        BannerTagProvider().execute(mapOf("bannerType" to "settings", "url_1" to "https://manga-portal.example/c", "imageUrl_1" to image))
        BannerTagProvider().execute(mapOf("bannerType" to "popup", "url_1" to "https://manga-portal.example/d", "imageUrl_1" to image))
        assertEquals(listOf("https://manga-portal.example/c"), settingsBanners())

        val settings = launch(SettingActivity::class.java)
        // With one stored settings banner, the first image view shows and the second does not.
        waitUntil(message = "settings banner") { settings.findViewById<View>(R.id.bannerImageView1)?.isShown == true }
        assertFalse(settings.findViewById<View>(R.id.bannerImageView2).isShown)

        // A trend push must show as the carousel's only child on the main screen.
        BannerTagProvider().execute(mapOf("bannerType" to "trend", "url_1" to "https://manga-portal.example/e", "imageUrl_1" to image))
        val main = launch(MainActivity::class.java)
        waitUntil(message = "trend carousel") { findView<BannersCarousel>(main.window.decorView) { it.isShown && it.childCount == 1 } != null }
    }

    @Test
    fun loggedErrorsReachCrashReportingAndWarningsDoNot() {
        val error = IllegalStateException("unexpected")
        val warning = java.io.IOException("offline")
        // error must reach Crashlytics and log must not; recordedExceptions lists what reached it
        // in this test.
        ErrorLogger.error(error)
        ErrorLogger.log(warning)
        val recorded = FirebaseCrashlytics.getInstance().recordedExceptions
        assertTrue(recorded.contains(error))
        assertFalse(recorded.contains(warning))
    }

    @Test
    fun theOldEncryptedStoreMovesToTheCurrentStoreAndTheAccountStore() {
        // Builds the old store: a Realm named rookie with default settings, holding a user and two
        // reading entries for one series.
        Realm.getInstance(RealmConfiguration.Builder().name("rookie").build()).use { old ->
            old.executeTransaction {
                it.copyToRealm(AppUser("AppUser", "old-token", emailAddress = "reader@rookie.test", user = User(id = "201")))
                val series = it.copyToRealm(Series(id = "1001"))
                it.copyToRealm(ReadingHistory(episodeId = "5001", episodeNumber = 1, readAt = Date(1_000), series = series))
                it.copyToRealm(ReadingHistory(episodeId = "5002", episodeNumber = 2, readAt = Date(2_000), series = series))
            }
        }
        File(app.filesDir, "rookie").writeText("")

        // Runs the migration directly rather than through onCreate.
        app.migrateRealm()

        // The old AppUser becomes a LoggedInAccount, with user id, email and token carried over.
        assertEquals(LoggedInAccount(userId = "201", email = "reader@rookie.test", accessToken = "old-token"), app.accountStore.loadAccount())
        app.realmProvider.get().use { r ->
            val history = r.where<ReadingHistory>().findAll()
            assertEquals(setOf("5001", "5002"), history.map { it.episodeId }.toSet())
            // Both entries still point at series 1001, and that series is stored once, not once
            // per entry.
            assertEquals(listOf("1001", "1001"), history.map { it.series!!.id })
            assertEquals(1, r.where<Series>().count().toInt())
        }
        // The old file is kept as rookie.bak and no longer exists under its old name.
        assertTrue(File(app.filesDir, "rookie.bak").exists())
        assertFalse(File(app.filesDir, "rookie").exists())
    }
}
