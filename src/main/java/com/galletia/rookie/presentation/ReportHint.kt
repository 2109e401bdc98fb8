package com.galletia.rookie.presentation

import android.net.Uri

/**
 * Shows the report dialog for the content at this uri.
 */
class ReportHint(val targetUri: Uri) : PresentationHint()
