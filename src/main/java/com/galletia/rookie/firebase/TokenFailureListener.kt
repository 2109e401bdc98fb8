/*
 * Turns a failed token task into a null result, so the suspended caller resumes instead of
 * failing.
 */
package com.galletia.rookie.firebase

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TokenFailureListener internal constructor(private val continuation: Continuation<String?>) : OnFailureListener {
    override fun onFailure(it: Exception) = continuation.resume(null)
}
