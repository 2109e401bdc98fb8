/*
 * Shows a single-choice dialog for reporting the item at targetUri. Choosing a report type sends
 * it through ReportSender, shows a confirmation toast and closes the dialog. targetUri comes from
 * the fragment arguments and the sender from Dagger, and both are filled in onAttach before the
 * dialog is built.
 */
package com.galletia.rookie.feature.report

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.f2prateek.dart.Dart
import com.galletia.rookie.R
import com.galletia.rookie.presentation.ExternalLinkHint
import com.galletia.rookie.presentation.openCustomTab
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import report.ReportSender
import report.ReportType
import app.scheduler.IoScheduler

class ReportItemDialogFragment : DialogFragment() {

  @Inject
  lateinit var reportRepository: ReportSender

  lateinit var targetUri: Uri

  override fun onAttach(context: Context) {
    // Runs before super.onAttach so targetUri is set before the dialog is created; a missing
    // targetUri argument throws IllegalStateException.
    Dart.inject(this, arguments)
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Sorting by rawValue makes the displayed order match reportTypes, so a tapped index maps back
    // to its type; the initially checked index 0 is the type with the smallest rawValue.
    val reportTypes = ReportType.values().toList().sortedWith(RawValueComparator())
    return AlertDialog.Builder(requireContext())
        .setTitle(R.string.title_report_dialog)
        .setSingleChoiceItems(reportTypes.map { getString(it.titleRes) }.toTypedArray(), 0) { _, index ->
          reportRepository.send(targetUri, reportTypes[index])
              .subscribeOn(IoScheduler.io())
              .onErrorComplete()
              .subscribe()
          // The toast appears at once, before the send finishes. Send errors are dropped by
          // onErrorComplete, and the subscription is not tied to the dialog, so the request keeps
          // running after dismiss.
          Toast.makeText(requireContext(), R.string.message_reported, Toast.LENGTH_SHORT)
              .show()
          dismiss()
        }
        .setNeutralButton(R.string.terms_of_service) { _, _ ->
          requireActivity().openCustomTab(ExternalLinkHint(Uri.parse("https://app.example/legal/tos")))
        }
        .setNegativeButton(android.R.string.cancel, null)
        .create()
  }

  private class RawValueComparator : Comparator<ReportType> {
    override fun compare(t1: ReportType, t2: ReportType): Int {
      return compareValues(t1.rawValue, t2.rawValue)
    }
  }

  companion object
}
