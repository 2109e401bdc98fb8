package com.galletia.rookie.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.galletia.rookie.R

/**
 * The color scheme comes from colorPrimary. The lambda opens the uri with a plain ACTION_VIEW
 * intent.
 */
fun Activity.openCustomTab(hint: ExternalLinkHint) {
    val primaryColor = ContextCompat.getColor(this, R.color.colorPrimary)
    val colorSchemeParams = p.a_2.a_3()
        .b(primaryColor)
        .a()
    ad.a_2.a(this, p.d_2.a_2().b(colorSchemeParams).a(), hint.uri) { activity, uri -> activity.launchViewIntent(uri) }
}

private fun Activity.launchViewIntent(uri: Uri) {
    this.startActivity(Intent(Intent.ACTION_VIEW, uri))
}
