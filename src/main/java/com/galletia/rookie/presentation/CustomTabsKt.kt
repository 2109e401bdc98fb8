package com.galletia.rookie.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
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
    CustomTabsHelper.openCustomTab(this, CustomTabsIntent.Builder().setDefaultColorSchemeParams(colorSchemeParams).build(), hint.uri) { activity, uri -> activity.launchViewIntent(uri) }
}

private fun Activity.launchViewIntent(uri: Uri) {
    this.startActivity(Intent(Intent.ACTION_VIEW, uri))
}
