package app.rx

/**
 * Carries a value that may be absent through streams that do not allow null.
 */
class NullableResult<T>(val value: T? = null)
