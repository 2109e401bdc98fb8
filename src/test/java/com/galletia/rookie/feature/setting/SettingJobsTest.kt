/*
 * Covers settings as they are reached from MainActivity's menu: the rows a guest sees and those a
 * logged-in user sees, sign-up and sign-in, a failed login and logout. It also covers the profile
 * and notification screens, posting a status message, the help rows, the settings banner and the
 * licences screen. openSettings and the SettingActivity extensions find the SettingFragment's
 * preferences by their string-resource keys, and nextOpenedPage reads back pages opened with
 * implicit VIEW intents. Logins go straight to appUserRepository and then wait for the logout row.
 * Results are checked in app.accountStore, Realm, AccountManager and TestApp.stubData, which the
 * tests share.
 */
package com.galletia.rookie.feature.setting

import android.accounts.AccountManager
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.galletia.rookie.App
import com.galletia.rookie.R
import com.galletia.rookie.TestApp
import com.galletia.rookie.feature.author.UserActivity
import com.galletia.rookie.feature.login.LoginActivity
import com.galletia.rookie.feature.login.LoginFragment
import com.galletia.rookie.followStarted
import com.galletia.rookie.launch
import com.galletia.rookie.model.AppUser
import com.galletia.rookie.model.Banner
import com.galletia.rookie.model.BannerType
import com.galletia.rookie.presentation.activity.MainActivity
import com.galletia.rookie.visibleTexts
import com.galletia.rookie.waitUntil
import app.account.AnonymousAccount
import app.account.LoggedInAccount
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings and the account, from the main menu's settings item. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {

    /**
     * Cast to App for accountStore and realmProvider; this throws if the running application is
     * not an App.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /** MainActivity's settings item, as the user opens it. */
    private fun openSettings(): SettingActivity {
        val main = launch(MainActivity::class.java)
        // Hands the settings item to onOptionsItemSelected as a menu tap would, instead of
        // clicking a view.
        main.onOptionsItemSelected(main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.navigation_setting))
        // The cast fails the test if what MainActivity started is not SettingActivity.
        return followStarted(main) as SettingActivity
    }

    /**
     * Rows are looked up in the SettingFragment held in the settingFragment container.
     */
    private fun SettingActivity.fragment() = supportFragmentManager.findFragmentById(R.id.settingFragment) as SettingFragment

    /**
     * Preference keys are string resources, so the id is turned into its string first; a missing
     * row fails at the !!.
     */
    private fun SettingActivity.row(key: Int): Preference = fragment().findPreference(getString(key))!!

    private fun SettingActivity.clickRow(key: Int) = row(key).performClick()

    /** The next implicit VIEW intent (a page opened in the browser or a custom tab). */
    private fun SettingActivity.nextOpenedPage(): Uri? {
        waitUntil { true }
        // Skips any start that is not a VIEW; if there is none it returns null, which toString
        // turns into the text null in the assertions.
        return generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.data
    }

    private fun logIn(settings: SettingActivity, email: String, password: String) {
        settings.appUserRepository.login(email, password).blockingAwait()
        // Waiting for the logout row means the screen has taken in the new account, not just the
        // repository.
        waitUntil(message = "logged-in rows") { settings.row(R.string.preference_key_logout).isVisible }
    }

    @Test
    fun settingsShowTheGuestRowsThenTheLoggedInRows() {
        val settings = openSettings()
        waitUntil { true }
        val texts = visibleTexts(settings)
        // The visible texts are the failure message, so a miss shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf(settings.getString(R.string.setting_signup), settings.getString(R.string.setting_signin))))
        assertFalse(settings.row(R.string.preference_key_logout).isVisible)
        assertFalse(settings.row(R.string.preference_key_profile).isVisible)
        // Each of these rows must show for a guest; the failing key's text is the message.
        listOf(R.string.preference_key_notification, R.string.preference_key_banners, R.string.preference_key_how_to_post_my_work,
            R.string.preference_key_how_to_use_app, R.string.preference_key_announcement_from_company, R.string.preference_key_oss_licenses)
            .forEach { assertTrue(settings.getString(it), settings.row(it).isVisible) }

        logIn(settings, "mika@rookie.test", "mika-pass-2")
        // The logout row's summary shows the logged-in email.
        assertEquals("mika@rookie.test", settings.row(R.string.preference_key_logout).summary)
        assertTrue(settings.row(R.string.preference_key_profile).isVisible)
        assertFalse(settings.row(R.string.preference_key_login).isVisible)

        // Opened again, settings refresh the stored account from GET accounts.
        app.realmProvider.get().use { realm -> realm.executeTransaction { it.where(AppUser::class.java).findFirst()!!.emailAddress = "stale@rookie.test" } }
        val again = openSettings()
        waitUntil(message = "refreshed account") { again.row(R.string.preference_key_logout).summary == "mika@rookie.test" }
        // Mika is an author: the author section shows.
        waitUntil(message = "author link") { again.getString(R.string.setting_author_link) in visibleTexts(again) }
    }

    @Test
    fun signUpOpensTheSignUpPageUnderTheRootUrl() {
        val settings = openSettings()
        waitUntil { true }
        settings.findViewById<Button>(R.id.signupButton).performClick()
        // Sign-up opens the account/signup page under the root URL.
        assertEquals("https://manga-portal.example/account/signup", settings.nextOpenedPage().toString())
    }

    @Test
    fun signInWithASeedAccountStoresTheEncryptedTokenAndTheUser() {
        val settings = openSettings()
        waitUntil { true }
        settings.findViewById<Button>(R.id.signinButton).performClick()
        val login = followStarted(settings) as LoginActivity
        // The first two EditTexts in view order are taken as email and password.
        val (email, password) = findViews<EditText>(login)
        val button = com.galletia.rookie.findView<Button>(login.window.decorView)!!
        assertFalse(button.isEnabled)
        email.setText("reader@rookie.test")
        waitUntil { true }
        // One filled field is not enough; the button enables only once both have text.
        assertFalse("password empty", button.isEnabled)
        password.setText("reader-pass-1")
        waitUntil(message = "button enabled") { button.isEnabled }
        button.performClick()

        // A successful login finishes the login screen.
        waitUntil(message = "login screen closed") { login.isFinishing }
        val account = app.accountStore.loadAccount() as LoggedInAccount
        assertEquals("201", account.userId)
        val manager = AccountManager.get(app)
        // single() requires exactly one account of the app's type; its stored password must not
        // contain the raw access token.
        val stored = manager.getPassword(manager.getAccountsByType(app.getString(R.string.account_type)).single())
        assertFalse("token stored in plain text", stored.contains(account.accessToken))
        // The Realm AppUser holds the email of the account just logged in.
        app.realmProvider.get().use { assertEquals("reader@rookie.test", it.where(AppUser::class.java).findFirst()!!.emailAddress) }
        // The settings screen left behind switches to the logged-in rows.
        waitUntil(message = "logged-in rows") { settings.row(R.string.preference_key_logout).isVisible }
    }

    @Test
    fun aWrongPasswordShowsTheLoginFailedDialog() {
        // Opened directly, without settings in front of it.
        val login = launch(LoginActivity::class.java)
        val (email, password) = findViews<EditText>(login)
        email.setText("reader@rookie.test")
        password.setText("not-the-password")
        val button = com.galletia.rookie.findView<Button>(login.window.decorView)!!
        waitUntil(message = "button enabled") { button.isEnabled }
        button.performClick()

        val fragment = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        // The failure dialog lives in LoginFragment's child fragment manager under this tag.
        waitUntil(message = "login failed dialog") { fragment.childFragmentManager.findFragmentByTag("loginFailedMessageDialog") != null }
        val dialog = (fragment.childFragmentManager.findFragmentByTag("loginFailedMessageDialog") as DialogFragment).dialog as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(visibleTexts(dialog.window!!.decorView).contains(login.getString(R.string.login_failed)))
        // After a failure the screen stays open and no logged-in account is stored.
        assertFalse(login.isFinishing)
        assertFalse(app.accountStore.loadAccount() is LoggedInAccount)
    }

    @Test
    fun logOutAfterConfirmationReturnsToMainAsAGuestWithANewAnonymousToken() {
        val settings = openSettings()
        waitUntil { true }
        logIn(settings, "reader@rookie.test", "reader-pass-1")
        val token = app.accountStore.loadAccount()!!.accessToken

        // Logout asks first; the dialog's positive button confirms.
        settings.clickRow(R.string.preference_key_logout)
        waitUntil { true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(visibleTexts(dialog.window!!.decorView).contains(settings.getString(R.string.message_logout_confirm)))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { true }
        // Confirming clears both the account store and every Realm AppUser row.
        assertNull(app.accountStore.loadAccount())
        app.realmProvider.get().use { assertEquals(0, it.where(AppUser::class.java).count()) }

        assertTrue(followStarted(settings) is MainActivity)
        // MainActivity's first request (notifications) gets a new anonymous token.
        waitUntil(message = "anonymous token") { app.accountStore.loadAccount() is AnonymousAccount }
        // The new anonymous token differs from the one that was logged out.
        assertNotEquals(token, app.accountStore.loadAccount()!!.accessToken)
    }

    @Test
    fun profileRowOpensMyAuthorPage() {
        val settings = openSettings()
        // No wait is needed before this, because logIn waits for the logout row itself.
        logIn(settings, "mika@rookie.test", "mika-pass-2")
        settings.clickRow(R.string.preference_key_profile)
        // The profile row opens UserActivity for the logged-in user's id.
        val started = shadowOf(settings).nextStartedActivity
        assertEquals(UserActivity::class.java.name, started.component!!.className)
        assertEquals("101", started.getStringExtra("userId"))
    }

    @Test
    fun notificationSettingsShowEachSwitchAndSaveAToggleAtOnce() {
        val settings = openSettings()
        settings.clickRow(R.string.preference_key_notification)
        val screen = followStarted(settings) as NotificationSettingActivity
        waitUntil(message = "switches") { visibleTexts(screen).containsAll(listOf("Activity", "Someone followed you", "Favourites on your episodes")) }
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<NotificationSettingFragment>().single()
        val favorited = fragment.findPreference<SwitchPreferenceCompat>("favorited")!!
        // The favorited switch starts off for this user.
        assertFalse(favorited.isChecked)

        // The switch flips at once on click, and the user's server-side settings must follow
        // without any save step.
        favorited.performClick()
        assertTrue(favorited.isChecked)
        // The user is looked up by the current access token.
        val user = TestApp.stubData.userFor(app.accountStore.loadAccount()!!.accessToken)
        waitUntil(message = "setting saved") { user.settings["favorited"] == true }
    }

    @Test
    fun statusMessageIsPostedWhenItsTextCanBePosted() {
        val settings = openSettings()
        // Posts as the account that no other test reads the status message of (the stub server is shared).
        logIn(settings, "stairs@rookie.test", "stairs-pass-3")
        // The profile button leads to the status message screen.
        settings.findViewById<Button>(R.id.profileButton).performClick()
        val screen = followStarted(settings) as PostStatusMessageActivity
        // The post item is disabled while the text is empty.
        assertFalse(shadowOf(screen).optionsMenu.findItem(R.id.action_post).isEnabled)
        // nanoTime makes the body unique, so finding it on the server shows that this post
        // arrived.
        val body = "New chapter on Friday ${System.nanoTime()}"
        findViews<EditText>(screen).single().setText(body)
        waitUntil(message = "post enabled") { shadowOf(screen).optionsMenu.findItem(R.id.action_post).isEnabled }
        shadowOf(screen).optionsMenu.performIdentifierAction(R.id.action_post, 0)

        waitUntil(message = "screen closed") { screen.isFinishing }
        // Fetches the author's record from the test server over HTTP and looks for the body in it.
        assertTrue(java.net.URL("${TestApp.stubServerUrl}app/api/v1/authors/202").readText().contains(body))
    }

    @Test
    fun statusMessageScreenClosesAtOnceForAGuest() {
        // With no account stored, the screen is already finishing when launch returns.
        assertTrue(launch(PostStatusMessageActivity::class.java).isFinishing)
    }

    @Test
    fun helpHowToPostAndAnnouncementRowsOpenTheirPages() {
        val settings = openSettings()
        waitUntil { true }
        // Each row is clicked and its page read before the next click, so the pages come back in
        // the same order as the keys.
        val pages = listOf(R.string.preference_key_how_to_post_my_work, R.string.preference_key_how_to_use_app, R.string.preference_key_announcement_from_company)
            .map { settings.clickRow(it); settings.nextOpenedPage().toString() }
        assertEquals(listOf("https://manga-portal.example/help/#about_manga", "https://manga-portal.example/help/app", "https://manga-portal.example/info/"), pages)
    }

    @Test
    fun settingsBannerShowsTheSettingsBannersAndOpensOne() {
        // A settings-type banner is stored before the screen opens, so the screen finds it on its
        // first read.
        app.realmProvider.get().use { realm ->
            realm.executeTransaction {
                it.insert(listOf(Banner(BannerType.Settings.rawValue, 1, "${TestApp.stubServerUrl}images/banners/1001.png", "https://manga-portal.example/special/1")))
            }
        }
        val settings = openSettings()
        val banner = waitForView(settings, R.id.bannerImageView1)
        banner.performClick()
        // Clicking the banner opens its link.
        assertEquals("https://manga-portal.example/special/1", settings.nextOpenedPage().toString())
    }

    @Test
    fun licencesRowOpensTheLicencesScreen() {
        val settings = openSettings()
        settings.clickRow(R.string.preference_key_oss_licenses)
        val licences = followStarted(settings) as OssLicensesMenuActivity
        // The licences screen shows the setting_oss_licenses text.
        assertTrue(settings.getString(R.string.setting_oss_licenses) in visibleTexts(licences))
    }

    /**
     * Collects every view of type V under the decor view in the order allViews yields them; the
     * destructuring in the tests relies on that order.
     */
    private inline fun <reified V : android.view.View> findViews(activity: android.app.Activity): List<V> =
        com.galletia.rookie.allViews(activity.window.decorView).filterIsInstance<V>().toList()

    private fun waitForView(activity: android.app.Activity, id: Int): android.view.View {
        // Polls until the view is found and shown, so the view returned below has been seen on
        // screen.
        waitUntil(message = "view $id shown") { activity.findViewById<android.view.View>(id)?.isShown == true }
        return activity.findViewById(id)
    }
}
