package epoxy

/**
 * The receiver only limits where this is usable; the host isn't stored.
 */
fun <T> EpoxyRecyclerHost.observable(initialValue: T) =
    ObservableValue(initialValue)
