/*
 * Static helper that assigns the given AnalyticsLogger to the trend fragment's analyticsLogger
 * field.
 */
package com.galletia.rookie.feature.trend;

import analytics.AnalyticsLogger;

public final class TrendFragmentMembersInjector {
  public static void injectAnalyticsLogger(TrendFragment instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
