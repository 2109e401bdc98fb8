/*
 * Static helper that stores the given ReportSender into the dialog fragment's reportRepository
 * field.
 */
package com.galletia.rookie.feature.report;

import report.ReportSender;

public final class ReportItemDialogFragmentInjector {
  public static void injectReportRepository(ReportItemDialogFragment instance,
      ReportSender reportRepository) {
    instance.reportRepository = reportRepository;
  }
}
