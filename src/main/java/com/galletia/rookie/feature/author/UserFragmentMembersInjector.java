/*
 * Writes the analytics logger and the user account repository straight into UserFragment's fields;
 * the two setters are independent and may be called in either order.
 */
package com.galletia.rookie.feature.author;

import com.galletia.rookie.domain.userAccount.UserAccountRepository;

import analytics.AnalyticsLogger;

public final class UserFragmentMembersInjector {
  public static void injectAnalyticsLogger(UserFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectAppUserRepository(UserFragment instance,
      UserAccountRepository appUserRepository) {
    instance.appUserRepository = appUserRepository;
  }
}
