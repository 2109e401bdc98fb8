/*
 * Resumes the waiting coroutine with a successful task's token; resumeWithToken lets a token be
 * passed in directly too.
 */
package com.galletia.rookie.firebase

import com.google.android.gms.tasks.OnSuccessListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TokenSuccessListener internal constructor(private val continuation: Continuation<String?>) : OnSuccessListener<String> {
    fun resumeWithToken(token: String?) = continuation.resume(token)
    override fun onSuccess(result: String?) = resumeWithToken(result)
}
