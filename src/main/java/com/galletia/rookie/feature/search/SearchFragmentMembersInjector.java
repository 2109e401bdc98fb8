/*
 * Static helper that assigns the given AnalyticsLogger to the search fragment's analyticsLogger
 * field.
 */
package com.galletia.rookie.feature.search;

import analytics.AnalyticsLogger;

public final class SearchFragmentMembersInjector {
  public static void injectAnalyticsLogger(SearchFragment instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
