/*
 * Shows a dialog with a title, a message and a close button, taking the texts from the fragment
 * arguments.
 */
package com.galletia.rookie.presentation

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.f2prateek.dart.Dart
import com.galletia.rookie.R

class AlertDialogFragment: DialogFragment() {
    lateinit var title: String
    lateinit var message: String

    override fun onAttach(context: Context) {
        // Injection runs before super so that title and message are set before onCreateDialog
        // reads them.
        Dart.inject(this, arguments)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity!!)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.close) { _, _ -> }
            .create()
    }
}
