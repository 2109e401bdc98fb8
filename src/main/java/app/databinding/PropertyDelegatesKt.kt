package app.databinding

import app.viewmodel.BaseViewModel

/** Property delegate for marking specific property ids in BaseViewModel as dirty/changed on set */
fun <T> BaseViewModel.propertyOf(propertyIds: IntArray, value: T? = null): ViewPropertyDelegate<T?> {
    // Copies the array so later changes by the caller cannot alter which ids are notified.
    return ViewPropertyDelegate(propertyIds.copyOf(), value)
}

/** Property delegate for marking specific property ids as dirty/changed on set, holding a
 *  non-null value. */
fun <T : Any> BaseViewModel.fixedPropertyOf(propertyIds: IntArray, value: T): FixedPropertyDelegate<T> {
    // The array is copied here and again by FixedPropertyDelegate.
    return FixedPropertyDelegate(propertyIds.copyOf(), value)
}

/** [propertyOf] for a single property id. */
fun <T> BaseViewModel.propertyOf(propertyId: Int, value: T? = null): ViewPropertyDelegate<T?> {
    return propertyOf(intArrayOf(propertyId), value)
}

/** [fixedPropertyOf] for a single property id. */
fun <T : Any> BaseViewModel.fixedPropertyOf(propertyId: Int, value: T): FixedPropertyDelegate<T> {
    return fixedPropertyOf(intArrayOf(propertyId), value)
}

/** Property delegate that notifies [propertyId] on set, holding a non-null value. */
fun <T : Any> BaseViewModel.notify(propertyId: Int, initial: T): FixedPropertyDelegate<T> {
    return fixedPropertyOf(propertyId, initial)
}

/** Property delegate that notifies [propertyId] on set, holding a nullable value that starts null. */
fun <T> BaseViewModel.nullableNotifyProperty(propertyId: Int): ViewPropertyDelegate<T?> {
    return propertyOf(propertyId)
}
