/*
 * Supplies the EpoxyRecyclerView that ObservableValue delegates ask to rebuild models.
 */
package epoxy

import com.airbnb.epoxy.EpoxyRecyclerView

interface EpoxyRecyclerHost {
    val epoxyRecyclerView: EpoxyRecyclerView
}
