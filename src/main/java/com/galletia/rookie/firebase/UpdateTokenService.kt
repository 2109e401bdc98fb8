/*
 * Fetches the current Firebase messaging token on the IntentService worker thread and, when one
 * arrives, registers it with the server through registerToken.
 */
package com.galletia.rookie.firebase

import android.app.IntentService
import android.content.Intent
import app.push.registerToken
import com.google.firebase.messaging.FirebaseMessaging
import com.galletia.rookie.App
import com.galletia.rookie.model.ApiClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class UpdateTokenService : IntentService("UpdateTokenSerivce"), CoroutineScope {

    @Inject
    lateinit var apiClient: ApiClient

    /**
     * Cancelled in onDestroy so coroutines launched in this scope end with the service.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onHandleIntent(intent: Intent?) {
        val app = application as? App
        // Without App there is no component, so the fields stay uninjected and the intent is
        // dropped.
        if (app == null) {
            Timber.w("Application is not com.galletia.rookie.App : $application in $this")
            return
        }
        app.component.inject(this)

        // Blocks the worker thread until the token has been fetched and sent
        runBlocking {
            // A task ends in either success or failure, so exactly one listener resumes the
            // continuation; a failure resumes with null, which skips registration.
            val token = suspendCoroutine<String?> { cont ->
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener(TokenSuccessListener(cont))
                    .addOnFailureListener(TokenFailureListener(cont))
            }

            if (token != null) {
                registerToken(apiClient, token)
            }
        }
    }
}
