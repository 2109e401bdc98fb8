/*
 * Assigns the given AnalyticsLogger straight into a CommentsFragment's analyticsLogger field, for
 * injection into a fragment that already exists.
 */
package com.galletia.rookie.feature.comments;

import analytics.AnalyticsLogger;

public final class CommentsFragmentInjector {
  public static void injectAnalyticsLogger(CommentsFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
