/*
 * True only for the adapter's final index; throws when no adapter is set.
 */
package epoxy

import com.airbnb.epoxy.EpoxyRecyclerView

fun EpoxyRecyclerView.isLastPosition(position: Int): Boolean =
    position == requireNotNull(adapter).itemCount - 1
