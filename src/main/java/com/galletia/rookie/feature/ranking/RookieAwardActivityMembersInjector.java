/*
 * Sets the analytics logger on a RookieAwardActivity by assigning its field directly.
 */
package com.galletia.rookie.feature.ranking;

import analytics.AnalyticsLogger;

public final class RookieAwardActivityMembersInjector {

	public static void injectAnalyticsLogger(RookieAwardActivity instance, AnalyticsLogger analyticsLogger) {
		instance.analyticsLogger = analyticsLogger;
	}
}
