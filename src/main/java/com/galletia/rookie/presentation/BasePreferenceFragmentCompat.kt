/*
 * Preference screen base that acts as a PresentationHost, passing each hint with its view to the
 * activity's navigate.
 */
package com.galletia.rookie.presentation

import androidx.preference.PreferenceFragmentCompat
import app.viewmodel.PresentationHost
import app.viewmodel.navigate

abstract class BasePreferenceFragmentCompat : PreferenceFragmentCompat(), PresentationHost {

    override fun changePresentation(hint: PresentationHint) {
        activity?.navigate(view, hint)
    }

}
