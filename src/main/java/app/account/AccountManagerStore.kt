/*
 * Keeps at most one account of the app's account type in the Android AccountManager. The access
 * token is encrypted with the RSA keystore cipher, Base64-encoded and stored as the account
 * password. Saving first removes any existing account of that type, so lookups just take the first
 * match. Logged-in accounts also keep userId and email as user data. On load, the presence of
 * userId decides which UserAccount subtype is rebuilt.
 */
package app.account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.util.Base64
import app.keystore.RsaKeyStoreCipher
import com.galletia.rookie.R

class AccountManagerStore(
        private val context: Context,
        private val accountManager: AccountManager,
        private val encrypter: RsaKeyStoreCipher
) : AccountStore {

    override fun loadAccount(): UserAccount? {
        return findAccount()?.let { account ->
            // The account password holds the encrypted, Base64-encoded access token
            val encryptedAccessToken = Base64.decode(accountManager.getPassword(account), Base64.DEFAULT)
            val accessToken = encrypter.decrypt(encryptedAccessToken)
            val userId = accountManager.getUserId(account)
            val email = accountManager.getEmail(account)
            when {
                // A stored userId marks a logged-in account, and email is read from the same user
                // data that toBundle writes.
                userId != null -> LoggedInAccount(userId = userId, email = email!!, accessToken = accessToken)
                else -> AnonymousAccount(accessToken)
            }
        }
    }

    override fun popAccount(): UserAccount? {
        // The account is read before it is removed, so the returned value is what was stored.
        return loadAccount().also {
            findAccount()?.let { account ->
                accountManager.removeAccount(account)
            }
        }
    }

    override fun saveAccount(userAccount: UserAccount) {
        val encryptedAccessToken = encrypter.encrypt(userAccount.accessToken)
        val accessToken = Base64.encodeToString(encryptedAccessToken, Base64.DEFAULT)

        val accountType = context.getString(R.string.account_type)

        // Removing the old account first keeps a single account of this type, which findAccount
        // relies on.
        findAccount()?.let { account ->
            accountManager.removeAccount(account)
        }

        when (userAccount) {
            is AnonymousAccount -> {
                val account = Account(context.getString(R.string.account_name_anonymous), accountType)
                accountManager.addAccountExplicitly(account, accessToken, null)
            }
            is LoggedInAccount -> {
                val account = Account(userAccount.email, accountType)
                accountManager.addAccountExplicitly(account, accessToken, userAccount.toBundle())
            }
        }
    }

    private fun findAccount(): Account? {
        val accounts = accountManager.getAccountsByType(context.getString(R.string.account_type))
        return accounts.firstOrNull()
    }

}
