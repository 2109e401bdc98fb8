/*
 * Requests one runtime permission and returns a Boolean. It builds on the androidx contract but
 * reuses the intent from RequestMultiplePermissions.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat

class RequestSinglePermission : ActivityResultContract<String, Boolean>() {
    override fun createIntent(context: Context, input: String): Intent {
        val permissionArray = arrayOf(input)
        return RequestMultiplePermissions.createIntent(permissionArray)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A cancelled result or a missing intent counts as denied.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return false
        }

        val grantResult = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        // A missing grant array counts as denied; with only one permission requested, any equals
        // that single result.
        return grantResult != null && grantResult.any { it == PackageManager.PERMISSION_GRANTED }
    }

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? {
        // A permission that is already granted returns true without launching; null makes the
        // caller launch the request.
        return if (ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) {
            SynchronousResult(true)
        } else {
            null
        }
    }
}
