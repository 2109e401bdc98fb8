/*
 * Asks the user to confirm logging out and, on confirmation, runs the repository logout and then
 * restarts the app from MainActivity. The positive button subscribes to the logout call, and that
 * subscription is bound to the fragment's lifecycle so it is dropped when the fragment is
 * destroyed. The negative button only dismisses the dialog.
 */
package com.galletia.rookie.feature.setting

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.DialogFragment
import com.galletia.rookie.R
import com.galletia.rookie.domain.userAccount.UserAccountRepository
import com.galletia.rookie.presentation.activity.MainActivity
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LogoutConfirmDialogFragment : DialogFragment() {

  @Inject
  lateinit var appUserRepository: UserAccountRepository

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so that appUserRepository is set before onCreateDialog
    // or any later callback reads it.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return AlertDialog.Builder(requireContext())
        .setTitle(R.string.logout)
        .setMessage(R.string.message_logout_confirm)
        .setPositiveButton(R.string.logout) { _, _ ->
          appUserRepository.logout()
              .autoDispose(AndroidLifecycleScopeProvider.from(this))
              .subscribe({
                // Start over from MainActivity once logged out
                context?.also {
                  // TaskStackBuilder starts MainActivity as a new task and clears the old one, so
                  // the screens seen while logged in are not left on the back stack.
                  TaskStackBuilder.create(it)
                      .addNextIntent(Intent(it, MainActivity::class.java))
                      .startActivities()
                }
              }, {
                // Logout failed; stay on the current screen
              })
        }
        .setNegativeButton(android.R.string.cancel, null)
        .create()
  }
}
