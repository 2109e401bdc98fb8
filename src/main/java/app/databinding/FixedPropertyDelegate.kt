package app.databinding

/** Provides property id delegate with fixed binding property id(s) */
class FixedPropertyDelegate<T : Any>(
    propertyIds: IntArray,
    value: T
) : ViewPropertyDelegate<T>(propertyIds.copyOf(), value)
