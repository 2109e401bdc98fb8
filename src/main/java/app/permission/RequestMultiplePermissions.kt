/*
 * Requests several runtime permissions at once and maps each permission name to granted or not.
 * getSynchronousResult answers without launching when every permission is already held. Otherwise
 * the Intent from createIntent is launched, and parseResult reads the returned name and result
 * arrays.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    companion object {
        /**
         * Shared with RequestSinglePermission, so both contracts send the same action and extra.
         */
        fun createIntent(input: Array<String>): Intent =
            Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun createIntent(context: Context, input: Array<String>): Intent = createIntent(input)

    /**
     * A cancelled result or a missing intent yields an empty map, not a map of denials.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        if (resultCode != Activity.RESULT_OK) {
            return emptyMap()
        }

        if (intent == null) {
            return emptyMap()
        }

        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        return if (grantResults == null || permissions == null) {
            emptyMap()
        } else {
            // zip pairs names and results by position and stops at the shorter array.
            permissions.asList().zip(grantResults.map { it == PackageManager.PERMISSION_GRANTED }).toMap()
        }
    }

    override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Map<String, Boolean>>? {
        // An empty request needs no launch and returns an empty map.
        if (input.isEmpty()) {
            return SynchronousResult(emptyMap())
        }

        var allGranted = true
        for (p in input) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false
                break
            }
        }

        if (allGranted) {
            val result = input.map { it to true }.toMap()
            return SynchronousResult(result)
        }

        // At least one permission is missing, so the request must be launched.
        return null
    }
}
