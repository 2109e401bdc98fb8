/*
 * Sealed base for modules that tie a BaseViewModel class to the screen using it. Fragment modules
 * extend the nested FragmentViewModelModule, which restricts the fragment type to one whose view
 * model is VM.
 */
package com.galletia.rookie.di.module

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Provider
import app.viewmodel.BaseViewModel
import app.viewmodel.createViewModelFactory
import com.galletia.rookie.presentation.ViewModelFragment
import kotlin.reflect.KClass

sealed class ViewModelModule<VM : BaseViewModel>(val viewModelClass: KClass<VM>) {

    /**
     * ViewModelProvider returns the instance already held in the owner's ViewModelStore, and calls
     * the factory built from provider only when none exists yet.
     */
    fun getViewModel(owner: ViewModelStoreOwner, provider: Provider<VM>, clazz: KClass<VM>): VM {
        return ViewModelProvider(owner, createViewModelFactory(clazz, provider)).get(clazz.java)
    }

    abstract class FragmentViewModelModule<VM : BaseViewModel, T : ViewModelFragment<VM>>(viewModelClass: KClass<VM>) :
        ViewModelModule<VM>(viewModelClass) {

        /**
         * T is itself a ViewModelStoreOwner, so the fragment is returned unchanged for use as the
         * owner in getViewModel.
         */
        fun asLifecycleOwner(fragment: T): ViewModelStoreOwner = fragment
    }
}
