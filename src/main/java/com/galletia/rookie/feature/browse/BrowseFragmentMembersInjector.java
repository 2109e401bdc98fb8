/*
 * Assigns the AnalyticsLogger directly to BrowseFragment's field, which must be reachable from
 * this package.
 */
package com.galletia.rookie.feature.browse;

import analytics.AnalyticsLogger;

public final class BrowseFragmentMembersInjector {
  public static void injectAnalyticsLogger(BrowseFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
