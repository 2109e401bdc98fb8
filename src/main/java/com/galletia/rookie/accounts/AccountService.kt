/*
 * Bound service that hands Android's account framework an authenticator for this app's account
 * type. An add-account request is refused with an unsupported-operation error when an account of
 * that type already exists with a name and a user id. Otherwise the reply carries an intent that
 * opens the login screen, with the authenticator response attached. Every other authenticator
 * operation throws UnsupportedOperationException.
 */
package com.galletia.rookie.accounts

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import app.account.getUserId
import com.galletia.rookie.R
import com.galletia.rookie.feature.login.LoginActivity

class AccountService : Service() {
    private lateinit var accountManager: AccountManager
    private lateinit var authenticator: Authenticator

    override fun onCreate() {
        accountManager = AccountManager.get(this)
        authenticator = Authenticator(this)
    }

    /**
     * The framework talks to the authenticator through this binder, so onCreate must already have
     * set the lateinit authenticator.
     */
    override fun onBind(intent: Intent): IBinder = authenticator.iBinder

    inner class Authenticator(context: Context) : AbstractAccountAuthenticator(context) {
        override fun addAccount(
            response: AccountAuthenticatorResponse,
            accountType: String,
            authTokenType: String?,
            requiredFeatures: Array<out String>?,
            options: Bundle
        ): Bundle {
            // Only a single signed-in account is supported
            return accountManager.getAccountsByType(accountType).firstOrNull()
                ?.takeIf { it.name != null && accountManager.getUserId(it) != null }
                ?.let { account ->
                    Bundle().apply {
                        // Reached only when the first account of this type has both a name and a
                        // user id. An account missing either is treated as absent, and login is
                        // offered again.
                        putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION)
                        putString(AccountManager.KEY_ERROR_MESSAGE, getString(R.string.message_account_manager_only_supports_single_account))
                    }
                } ?: Bundle().apply {
                // Returning KEY_INTENT makes the framework start LoginActivity, and the attached
                // response lets that screen report the outcome of adding the account.
                putParcelable(AccountManager.KEY_INTENT, Intent(this@AccountService, LoginActivity::class.java)
                    .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response))
            }
        }

        /**
         * This and the operations below are not supported and throw straight back to the caller.
         */
        override fun confirmCredentials(response: AccountAuthenticatorResponse, account: Account, options: Bundle): Bundle = throw UnsupportedOperationException()

        override fun editProperties(response: AccountAuthenticatorResponse, accountType: String): Bundle = throw UnsupportedOperationException()

        override fun getAuthToken(response: AccountAuthenticatorResponse, account: Account, authTokenType: String, options: Bundle): Bundle = throw UnsupportedOperationException()

        override fun getAuthTokenLabel(authTokenType: String): String = throw UnsupportedOperationException()

        override fun hasFeatures(response: AccountAuthenticatorResponse, account: Account, features: Array<out String>): Bundle = throw UnsupportedOperationException()

        override fun updateCredentials(response: AccountAuthenticatorResponse, account: Account, authTokenType: String, options: Bundle): Bundle = throw UnsupportedOperationException()
    }
}
