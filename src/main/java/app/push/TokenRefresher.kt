package app.push

/**
 * Keeps the device's push token in step with the account.
 */
interface TokenRefresher {

    /**
     * Deletes the device's push token.
     */
    fun refreshToken()

    /**
     * Fetches the push token and registers it with the backend.
     */
    fun startTokenUpdateService()

    /**
     * After login: registers the push token for the account.
     */
    fun refresh() = startTokenUpdateService()

    /**
     * At logout: deletes the push token, so the account's registration no longer reaches this
     * device.
     */
    fun clear() = refreshToken()
}
