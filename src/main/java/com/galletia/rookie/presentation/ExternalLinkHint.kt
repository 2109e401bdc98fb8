package com.galletia.rookie.presentation

import android.net.Uri

/**
 * MainActivity sends this for https links that DeepLinkRouter does not handle.
 */
class ExternalLinkHint(val uri: Uri) : PresentationHint()

/**
 * The profile screen names the same hint this way.
 */
typealias OpenWebPage = ExternalLinkHint
