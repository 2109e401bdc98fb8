/*
 * Shows the login form bound to a LoginViewModel and opens an alert when a login fails. The view
 * model is handed to the data binding in onCreateView, and presentation hints go to the base class
 * first before the dialog is shown.
 */
package com.galletia.rookie.feature.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LoginFragmentBinding
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.presentation.AlertDialogFragment
import com.galletia.rookie.presentation.DismissHint
import com.galletia.rookie.presentation.PresentationHint
import com.galletia.rookie.presentation.ViewModelFragment
import login.LoginViewModel

class LoginFragment : ViewModelFragment<LoginViewModel>() {

    private lateinit var binding: LoginFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        // The layout reads its state and actions from this view model.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onHandlePresentationChange(hint: PresentationHint) {
        super.onHandlePresentationChange(hint)
        // Every DismissHint is treated as a failed login: the alert gets the login_failed text and
        // an empty title, passed as fragment arguments built through Henson.
        if (hint is DismissHint) {
            val dialogFragment = AlertDialogFragment().apply {
                arguments = Henson.with(this@LoginFragment.context).gotoAlertDialogFragment()
                    .message(this@LoginFragment.getString(R.string.login_failed))
                    .title("")
                    .build().extras
            }
            // Using the child fragment manager ties the dialog to this fragment rather than to the
            // activity.
            dialogFragment.show(childFragmentManager, "loginFailedMessageDialog")
        }
    }

    class ViewModelFactory :
        ViewModelModule.FragmentViewModelModule<LoginViewModel, LoginFragment>(LoginViewModel::class)
}
