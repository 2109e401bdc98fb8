/*
 * Base contract that builds a launch Intent, parses its result and may answer without launching.
 */
package app.permission

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returning null means there is no shortcut, so the caller must launch the Intent.
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        return null
    }

    class SynchronousResult<T>(val value: T)
}
