package epoxy

/**
 * The receiver only limits where this is usable; the host isn't stored.
 */
fun <T> EpoxyRecyclerHost.observable(initialValue: T) =
    ObservableValue(initialValue)

/**
 * The form that names the host as an argument; the host isn't stored either.
 */
@JvmName("observableOf")
fun <T> observable(host: EpoxyRecyclerHost, initialValue: T) =
    ObservableValue(initialValue)
