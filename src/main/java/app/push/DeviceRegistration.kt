/*
 * Sends a push token to the backend and blocks until the call, with retries, finishes. A non-null
 * result is an error: I/O failures are logged as warnings, anything else as errors.
 */
package app.push

import app.rx.retryWithDelay
import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.model.RequestNotificationDevices
import java.io.IOException
import timber.log.Timber

fun registerToken(apiClient: ApiClient, token: String) {
    apiClient.postNotificationRegisterDevice(RequestNotificationDevices(token)).retryWithDelay(
            maxRetries = 5,
            delay = 20L
    ).blockingGet()?.let { error ->
        when (error) {
            is IOException -> Timber.w(error)
            else -> Timber.e(error)
        }
    } ?: Timber.d("token registered: $token")
}
