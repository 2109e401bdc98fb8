/*
 * Writes the given AnalyticsLogger directly into an EpisodeViewerFragment's analyticsLogger field,
 * injecting it into an already created fragment.
 */
package com.galletia.rookie.feature.episodeViewer;

import analytics.AnalyticsLogger;

public final class EpisodeViewerFragmentInjector {
  public static void injectAnalyticsLogger(EpisodeViewerFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
