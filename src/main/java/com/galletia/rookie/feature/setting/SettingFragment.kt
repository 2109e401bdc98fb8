/*
 * Builds the settings screen from an XML preference resource and keeps it in step with the user's
 * account and the settings banners. onCreatePreferences inflates the hierarchy. onViewCreated then
 * wires the fixed link and screen rows and shows the logged-out layout. onStart subscribes to the
 * account and banner streams, and each emission reapplies row visibility, click handlers, the
 * summary and the user icon. Every row is looked up by a string-resource key, and checkNotNull
 * throws at once if the XML lacks that key.
 */
package com.galletia.rookie.feature.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.preference.Preference

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.bumptech.glide.Glide
import com.galletia.rookie.R
import com.galletia.rookie.model.Banner
import com.galletia.rookie.model.BannerType
import com.galletia.rookie.model.User
import com.galletia.rookie.presentation.AuthorPresentation
import com.galletia.rookie.presentation.BasePreferenceFragmentCompat
import com.galletia.rookie.presentation.ExternalLinkHint
import com.galletia.rookie.presentation.LoginHint
import com.galletia.rookie.presentation.NotificationPresentation
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.openCustomTab
import com.galletia.rookie.presentation.preference.BannerPreference
import com.galletia.rookie.presentation.preference.LoginPreference
import com.galletia.rookie.domain.userAccount.UserAccountRepository
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDispose

import javax.inject.Inject

import app.epoxy.models.WebLinks

import analytics.AnalyticsLogger
import analytics.GuestScreen
import analytics.LoggedInScreen
import analytics.ScreenName

import dagger.android.support.AndroidSupportInjection


import app.repository.banner.BannerRepository

class SettingFragment : BasePreferenceFragmentCompat(), ScreenTrackable {

    @Inject
    override lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var bannerRepository: BannerRepository
    @Inject
    lateinit var appUserRepository: UserAccountRepository
    /**
     * Computed on every read, so the reported name follows the login state at the moment
     * logScreenView runs, not at injection time.
     */
    override val screenName: ScreenName
        get() = when (appUserRepository.isLoggedIn()) {
            true -> LoggedInScreen
            false -> GuestScreen
        }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the lateinit repositories and logger are set
        // before any later lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a custom tab or the licenses screen logs another
        // view.
        logScreenView()
    }

    override fun onStart() {
        super.onStart()
        // AutoDispose's lifecycle scope() ends a subscription made in onStart at onStop, so each
        // restart subscribes again without stacking earlier subscriptions.
        appUserRepository
            .observeAppUser()
            .autoDispose(scope())
            .subscribe {
                // The login flag is read from the repository at emission time, while the user and
                // email come from the emitted value.
                setValuesToPreferences(
                    appUserRepository.isLoggedIn(),
                    it.user,
                    it.emailAddress
                )
            }
        bannerRepository
            .observeBanners(BannerType.Settings)
            .autoDispose(scope())
            .subscribe { banners ->
                setupBannerToPreference(banners)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPreferences()
        // The logged-out layout shows until the first account emission after onStart replaces it.
        setValuesToPreferences(false, null, null)
    }

    private fun setValuesToPreferences(
        loggedIn: Boolean,
        user: User?,
        emailAddress: String?,
    ) {
        val userPreference: Preference =
            checkNotNull(findPreference(getString(R.string.preference_key_profile)))
        val loginPreference: LoginPreference =
            checkNotNull(findPreference(getString(R.string.preference_key_login)))
        val logoutPreference: Preference =
            checkNotNull(findPreference(getString(R.string.preference_key_logout)))
        // Profile and logout rows appear only when logged in, and the login row only when logged
        // out.
        userPreference.isVisible = loggedIn
        loginPreference.isVisible = !loggedIn
        logoutPreference.isVisible = loggedIn

        // The branch depends on whether user is null, not on loggedIn, so the click handlers
        // follow the emitted user object.
        user?.let {
            userPreference.setOnPreferenceClickListener {
                changePresentation(AuthorPresentation(user.id))
                true
            }
            // Loads the icon at 60x60 with a circle crop. The target is anchored to the fragment's
            // root view, but it delivers the drawable to the preference.
            Glide.with(this).load(user.iconUrl).circleCrop().override(60, 60)
                .into(UserIconTarget(userPreference, requireView()))
        } ?: run {
            // not logged in
            loginPreference.setSignupClickListener {
                openCustomTab(requireActivity(), ExternalLinkHint(WebLinks.ExternalLinks.signupUrl))
            }
            loginPreference.setSigninClickListener {
                changePresentation(LoginHint)
            }
        }
        // Cleared when logged out, so an earlier email does not stay on screen.
        logoutPreference.summary = if (loggedIn) emailAddress else null
        // The logout click handler is installed only when an email is present, and a later null
        // email does not remove an earlier handler.
        emailAddress?.let {
            logoutPreference.setOnPreferenceClickListener {
                // Showing the dialog through childFragmentManager ties it to this fragment, and
                // the canonical class name serves as its tag.
                LogoutConfirmDialogFragment()
                    .show(
                        childFragmentManager,
                        LogoutConfirmDialogFragment::class.java.canonicalName
                    )
                true
            }
        }
    }

    /**
     * Called on every banner emission, replacing both the banner list and its click listener.
     */
    private fun setupBannerToPreference(banners: List<Banner>) {
        val bannerPreference: BannerPreference =
            checkNotNull(findPreference(getString(R.string.preference_key_banners)))
        bannerPreference.setBanners(banners)
        bannerPreference.setOnBannerClickListener {
            // Uri.parse does not validate, so a malformed URL still produces a Uri object that is
            // handed to the custom tab.
            val uri = Uri.parse(it.url)
            openCustomTab(requireActivity(), ExternalLinkHint(uri))
        }
    }

    private fun setupPreferences() {
        val notificationPreference: Preference =
            checkNotNull(findPreference(getString(R.string.preference_key_notification)))
        // Returning true marks the click as handled, so the preference's default action is
        // skipped.
        notificationPreference.setOnPreferenceClickListener {
            changePresentation(NotificationPresentation)
            true
        }
        val howToPostMyWorkPreference: Preference =
            checkNotNull(findPreference(getString(R.string.preference_key_how_to_post_my_work)))
        howToPostMyWorkPreference.setOnPreferenceClickListener {
            openCustomTab(
                requireActivity(),
                ExternalLinkHint(WebLinks.ExternalLinks.aboutMangaUrl)
            )
            true
        }
        val howToUseAppPreference: Preference =
            checkNotNull(findPreference(getString(R.string.preference_key_how_to_use_app)))
        howToUseAppPreference.setOnPreferenceClickListener {
            openCustomTab(
                requireActivity(),
                ExternalLinkHint(WebLinks.ExternalLinks.appHelpUrl)
            )
            true
        }
        val announcementPreference: Preference =
            checkNotNull(findPreference(getString(R.string.preference_key_announcement_from_company)))
        announcementPreference.setOnPreferenceClickListener {
            openCustomTab(
                requireActivity(),
                ExternalLinkHint(WebLinks.ExternalLinks.infoUrl)
            )
            true
        }
        val ossLicensesPreference: Preference =
            checkNotNull(findPreference(getString(R.string.preference_key_oss_licenses)))
        ossLicensesPreference.setOnPreferenceClickListener {
            // The static title is set before the launch so the licenses screen opens with this
            // label.
            OssLicensesMenuActivity.setActivityTitle(getString(R.string.setting_oss_licenses))
            startActivity(Intent(requireActivity(), OssLicensesMenuActivity::class.java))
            true
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // PreferenceFragmentCompat calls this during onCreate, before onViewCreated, so the
        // findPreference lookups there can find these keys.
        setPreferencesFromResource(R.xml.preference_setting, rootKey)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
