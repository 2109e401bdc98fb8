/*
 * Fragment base that injects its dependencies on attach. In onCreate it subscribes to the view
 * model's presentation hints for the fragment's lifecycle and forwards each one to the activity's
 * navigate with a snackbar base view.
 */
package com.galletia.rookie.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.support.AndroidSupportInjection
import kotlin.properties.Delegates
import app.viewmodel.BaseViewModel
import app.viewmodel.navigate

abstract class ViewModelFragment<VM : BaseViewModel> : BaseFragment() {

    /**
     * Reading it before injectViewModel assigns it throws, so it must be set before onCreate
     * subscribes.
     */
    var viewModel : VM by Delegates.notNull()
        private set

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.subscribeWithScope(AndroidLifecycleScopeProvider.from(this), this::onHandlePresentationChange)
    }

    open fun getSnackbarBaseView(): View? {
        return view
    }

    protected open fun onHandlePresentationChange(hint: PresentationHint) {
        requireActivity().navigate(getSnackbarBaseView(), hint)
    }

    fun injectViewModel(viewModel: VM) {
        this.viewModel = viewModel
    }

}
