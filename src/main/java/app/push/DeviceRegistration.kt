package app.push

import app.retry.ProgressModel
import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.model.RequestNotificationDevices
import java.io.IOException

/**
 * Retries up to five times with delay 20. A null result means success and logs the token, and I/O
 * errors are logged apart from other errors.
 */
fun registerToken(apiClient: ApiClient, token: String) {
    ProgressModel.retryWithDelay(
            upstream = apiClient.postNotificationRegisterDevice(RequestNotificationDevices(token)),
            maxRetries = 5,
            delay = 20L
    ).k()?.let { error ->
        when (error) {
            is IOException -> od.a_2.f(error)
            else -> od.a_2.b(error)
        }
    } ?: od.a_2.a("token registered: $token")
}
