/*
 * Contract for loading, popping and saving the single stored user account.
 */
package app.account

interface AccountStore {
    fun loadAccount(): UserAccount?
    fun popAccount(): UserAccount?
    fun saveAccount(userAccount: UserAccount)
}
