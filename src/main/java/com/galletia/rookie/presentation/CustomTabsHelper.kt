package com.galletia.rookie.presentation

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

object CustomTabsHelper {
    /**
     * Opens uri in a Custom Tab of the browser that provides the service; without one, calls
     * fallback.
     */
    fun openCustomTab(
        activity: Activity,
        customTabsIntent: CustomTabsIntent,
        uri: Uri,
        fallback: (Activity, Uri) -> Unit
    ) {
        val packageName = CustomTabsClient.getPackageName(activity, null)
        if (packageName == null) {
            fallback(activity, uri)
        } else {
            customTabsIntent.intent.setPackage(packageName)
            customTabsIntent.launchUrl(activity, uri)
        }
    }
}
