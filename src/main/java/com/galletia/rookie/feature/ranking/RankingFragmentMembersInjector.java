/*
 * Sets the analytics logger on a RankingFragment by assigning its field directly.
 */
package com.galletia.rookie.feature.ranking;

import analytics.AnalyticsLogger;

public final class RankingFragmentMembersInjector {

	public static void injectAnalyticsLogger(RankingFragment instance, AnalyticsLogger analyticsLogger) {
		instance.analyticsLogger = analyticsLogger;
	}
}
