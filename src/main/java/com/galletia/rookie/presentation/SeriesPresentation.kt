package com.galletia.rookie.presentation

/**
 * Opens the series page. The id is passed on unchecked.
 */
class SeriesPresentation(val seriesId: String) : PresentationHint()
