package app.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import logging.ErrorLogger

/**
 * The runtime permissions the app asks for. Only notifications are one (from API 33); the
 * Application cannot show the system dialog, so MainActivity asks for it when it starts.
 */
object PermissionChecker {

    private val permissions: List<String>
        get() = if (Build.VERSION.SDK_INT >= 33) listOf(Manifest.permission.POST_NOTIFICATIONS) else emptyList()

    fun hasPermissions(context: Context): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun requestPermissions(context: Context) {
        ErrorLogger.info("permissions not granted yet: ${permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }}; MainActivity asks for them")
    }
}
