/*
 * Hosts the rookie award page in a JavaScript-enabled WebView and routes its links by host. Series
 * links on the award site's own host open SeriesActivity, and links to any other host open in a
 * custom tab. The screen is logged on every resume.
 */
package com.galletia.rookie.feature.ranking

import analytics.AnalyticsLogger
import analytics.ScreenName
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.galletia.rookie.R
import com.galletia.rookie.feature.seriesPage.SeriesActivity
import com.galletia.rookie.feature.seriesPage.SeriesArgs
import com.galletia.rookie.presentation.BaseActivity
import com.galletia.rookie.presentation.ExternalLinkHint
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.openCustomTab
import java.math.BigInteger
import javax.inject.Inject

class RookieAwardActivity : BaseActivity(), ScreenTrackable {

    @Inject
    override lateinit var analyticsLogger: AnalyticsLogger
    override val screenName: ScreenName = ScreenName.RookieAward

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rookie_award)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<WebView>(R.id.webView).apply {
            with(settings) {
                javaScriptEnabled = true
                // Appends to the WebView's default agent string instead of replacing it.
                userAgentString += " Rookie/1.19 (Android)"
            }
            webViewClient = object: WebViewClient() {
                // Returning true stops the WebView from loading the URL itself; returning false
                // lets it navigate normally.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val uri = Uri.parse(url)
                    return if (uri.host == rootUrl.host) {
                        val segments = uri.pathSegments
                        // Same-host paths other than exactly two segments starting with "series",
                        // such as "/series/x/y", stay in the WebView.
                        if (segments.size != 2 || segments[0] != "series") return false
                        // Series ids are passed as URL-safe Base64 of the unsigned big-endian number
                        val seriesId = BigInteger(1, Base64.decode(segments[1], Base64.URL_SAFE)).toString()
                        val bundle = SeriesArgs(seriesId).toBundle()
                        val intent = Intent(this@RookieAwardActivity, SeriesActivity::class.java)
                        // toBundle may return null, in which case SeriesActivity starts without
                        // extras.
                        if (bundle != null) {
                            intent.putExtras(bundle)
                        }
                        startActivity(intent)
                        true
                    } else {
                        // Every URL whose host differs from rootUrl's host leaves the WebView,
                        // including links from other domains.
                        this@RookieAwardActivity.openCustomTab(hint = ExternalLinkHint(uri))
                        true
                    }
                }
            }
            loadUrl(rookieAwardUrl)
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsLogger.logScreen(screenName)
    }
}
