/*
 * Shows the login layout and, when the screen closes, answers an AccountAuthenticatorResponse if
 * one came in the launching intent. The result is read from AccountStore inside finish, so a
 * LoggedInAccount must be stored before the screen closes for the request to succeed.
 */
package com.galletia.rookie.feature.login

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.os.Bundle
import app.account.AccountStore
import app.account.LoggedInAccount
import com.galletia.rookie.R
import com.galletia.rookie.presentation.BaseActivity
import javax.inject.Inject

class LoginActivity : BaseActivity() {

    @Inject
    lateinit var accountStore: AccountStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
    }

    /**
     * Opened by the account framework (AccountService.addAccount), the screen answers its request
     * on closing: the logged-in account, or canceled.
     */
    override fun finish() {
        // A normal launch has no response extra, so the let block is skipped and nothing is
        // reported; the untyped, deprecated getParcelableExtra needs the suppression.
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<AccountAuthenticatorResponse>(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE)?.let { response ->
            val account = accountStore.loadAccount() as? LoggedInAccount
            // A stored value that is not a LoggedInAccount, including null, counts as canceled.
            if (account == null) {
                response.onError(AccountManager.ERROR_CODE_CANCELED, "canceled")
            } else {
                response.onResult(Bundle().apply {
                    putString(AccountManager.KEY_ACCOUNT_NAME, account.email)
                    putString(AccountManager.KEY_ACCOUNT_TYPE, getString(R.string.account_type))
                })
            }
        }
        super.finish()
    }
}
