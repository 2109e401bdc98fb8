/*
 * Sends each refreshed Firebase messaging token to the server through registerToken, but only when
 * the app component has injected the fields and an account is stored.
 */
package com.galletia.rookie.firebase

import app.account.AccountStore
import app.push.registerToken
import com.google.firebase.messaging.FirebaseMessagingService
import com.galletia.rookie.App
import com.galletia.rookie.model.ApiClient
import javax.inject.Inject
import timber.log.Timber

class RookieFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var apiClient: ApiClient
    @Inject
    lateinit var accountStore: AccountStore

    override fun onCreate() {
        super.onCreate()

        (application as? App)?.component?.inject(this)
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)

        // apiClient stays unset when the application isn't App, and reading it would throw, so
        // this logs and returns.
        if (!::apiClient.isInitialized) {
            Timber.d("$application is not ${App::class.java.canonicalName}")
            return
        }
        accountStore.loadAccount() ?: return
        registerToken(apiClient, newToken)
    }
}
