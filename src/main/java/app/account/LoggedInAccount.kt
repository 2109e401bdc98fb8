/*
 * Account kind for a signed-in user, holding userId and email beside the token.
 */
package app.account

data class LoggedInAccount(
        val userId: String,
        val email: String,
        override val accessToken: String) : UserAccount()
