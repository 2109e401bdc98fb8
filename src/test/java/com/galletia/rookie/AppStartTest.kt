/*
 * On a fresh Robolectric app, checks that the first API call, here a report send, obtains an
 * anonymous token, stores that account and saves the app user row in Realm.
 */
package com.galletia.rookie

import android.net.Uri
import app.account.AnonymousAccount
import com.galletia.rookie.feature.report.ReportItemDialogFragment
import com.galletia.rookie.model.AppUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import report.ReportType

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startedAppFetchesAndStoresAnAnonymousTokenOnTheFirstApiCall() {
        val app = RuntimeEnvironment.getApplication() as App
        // No account may exist before the call, so the one read afterwards must come from it.
        assertNull(app.accountStore.loadAccount())

        val fragment = ReportItemDialogFragment()
        app.androidInjector().inject(fragment)
        // blockingAwait waits for the send to complete, so the account and Realm checks below see
        // its results.
        fragment.reportRepository.send(Uri.parse("https://example.test/series/1"), ReportType.Others).blockingAwait()

        val account = app.accountStore.loadAccount()
        assertTrue(account is AnonymousAccount && account.accessToken.isNotBlank())
        app.realmProvider.get().use { realm ->
            assertEquals("AppUser", realm.where(AppUser::class.java).findFirst()?.id)
        }
    }
}
