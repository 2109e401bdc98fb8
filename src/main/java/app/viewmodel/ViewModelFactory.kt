/*
 * Builds a ViewModelProvider.Factory that serves exactly one ViewModel class from an injected
 * Provider. Asking it for any other class fails the check with an IllegalStateException.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import kotlin.reflect.KClass

fun <T : ViewModel> createViewModelFactory(clazz: KClass<T>, provider: Provider<T>): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>): V {
            check(modelClass == clazz.java) {
                "Factory $this does not support $clazz"
            }
            // The unchecked cast holds because the check above has already matched the requested
            // class.
            return provider.get() as V
        }
    }
}
