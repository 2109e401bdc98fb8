/*
 * Static helper that assigns the given SeriesRepository to the activity's seriesRepository field.
 */
package com.galletia.rookie.feature.seriesPage;

import app.model.SeriesRepository;

public final class SeriesActivityMembersInjector {
  public static void injectSeriesHelper(SeriesActivity instance, SeriesRepository seriesRepository) {
    instance.seriesRepository = seriesRepository;
  }
}
