package com.galletia.rookie.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.galletia.rookie.R

/**
 * The color scheme comes from colorPrimary. The lambda opens the uri with a plain ACTION_VIEW
 * intent.
 */
fun Activity.openCustomTab(hint: ExternalLinkHint) {
    val primaryColor = ContextCompat.getColor(this, R.color.colorPrimary)
    val colorSchemeParams = CustomTabColorSchemeParams.Builder()
        .setToolbarColor(primaryColor)
        .build()
    launchCustomTab(this, CustomTabsIntent.Builder().setDefaultColorSchemeParams(colorSchemeParams).build(), hint.uri) { activity, uri -> activity.launchViewIntent(uri) }
}

/** The form that takes the activity as an argument. */
@JvmName("openCustomTabIn")
fun openCustomTab(activity: Activity, hint: ExternalLinkHint) = activity.openCustomTab(hint)

private fun Activity.launchViewIntent(uri: Uri) {
    this.startActivity(Intent(Intent.ACTION_VIEW, uri))
}

/**
 * Opens the uri in a Custom Tab of the browser that offers them; with no such browser the fallback
 * opens it.
 */
fun launchCustomTab(
    activity: Activity,
    customTabsIntent: CustomTabsIntent,
    uri: Uri,
    fallback: (Activity, Uri) -> Unit,
) {
    val packageName = CustomTabsClient.getPackageName(activity, null)
    if (packageName == null) {
        fallback(activity, uri)
        return
    }
    customTabsIntent.intent.setPackage(packageName)
    customTabsIntent.launchUrl(activity, uri)
}
