/*
 * Sets UserFollowersFragment's analyticsLogger field directly, so that field must stay reachable
 * from this package.
 */
package com.galletia.rookie.feature.author;

import analytics.AnalyticsLogger;

public final class UserFollowersFragmentMembersInjector {
  public static void injectAnalyticsLogger(UserFollowersFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
