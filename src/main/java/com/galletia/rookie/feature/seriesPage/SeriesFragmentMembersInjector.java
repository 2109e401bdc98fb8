/*
 * Static helper that assigns the given AnalyticsLogger to the series fragment's analyticsLogger
 * field.
 */
package com.galletia.rookie.feature.seriesPage;

import analytics.AnalyticsLogger;

public final class SeriesFragmentMembersInjector {
  public static void injectAnalyticsLogger(SeriesFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
