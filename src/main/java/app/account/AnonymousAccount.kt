/*
 * Account kind that carries only an access token, with no user identity.
 */
package app.account

data class AnonymousAccount(override val accessToken: String) : UserAccount()
