/*
 * Lets a host receive presentation hints; close sends the back hint.
 */
package app.viewmodel

import com.galletia.rookie.presentation.BackHint
import com.galletia.rookie.presentation.PresentationHint

interface PresentationHost {
    fun changePresentation(hint: PresentationHint)
    fun close() = changePresentation(BackHint)
}
