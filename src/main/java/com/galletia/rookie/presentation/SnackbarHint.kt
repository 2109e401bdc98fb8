/*
 * Snackbar presentation hint: message, display duration and an optional action with its label
 * resource.
 */
package com.galletia.rookie.presentation

import com.galletia.rookie.model.RawRepresentable
import app.text.UiText

class SnackbarHint(
        val message: UiText,
        val duration: Duration,
        val actionTextRes: Int?,
        val action: (() -> Unit)?
) : PresentationHint() {

    /**
     * Each length maps to a fixed Int rawValue.
     */
    enum class Duration (override val rawValue: Int) : RawRepresentable<Int> {
        Short(-1),
        Long(0),
        Indefinite(-2);

    }

}
