/*
 * AccountManager helpers for removing an account on any API level and for the userId and email
 * user-data keys used to store a LoggedInAccount.
 */
package app.account

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Build
import android.os.Bundle

fun AccountManager.removeAccount(account: Account) {
    // API 22 and later use the four-argument overload; older releases use the deprecated callback
    // form.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        removeAccount(account, null, null, null)
    } else {
        @Suppress("DEPRECATION")
        removeAccount(account, null, null)
    }
}

fun LoggedInAccount.toBundle(): Bundle {
    return Bundle().apply {
        putString("userId", userId)
        putString("email", email)
    }
}

fun AccountManager.getEmail(account: Account): String? {
    return getUserData(account, "email")
}

fun AccountManager.getUserId(account: Account): String? {
    return getUserData(account, "userId")
}
