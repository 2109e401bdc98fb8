/*
 * Launches the given Intent unchanged, never short-circuits, and wraps the result code and data in
 * an ActivityResult.
 */
package app.permission

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

class StartIntentSenderForResult : ActivityResultContract<Intent, ActivityResult>() {
    companion object {}
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        ActivityResult(resultCode, intent)
}
