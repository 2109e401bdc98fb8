/*
 * Sealed root of the account kinds; every subtype exposes an access token.
 */
package app.account

sealed class UserAccount {
    abstract val accessToken: String
}
