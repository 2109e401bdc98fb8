package app.rx

import io.reactivex.Maybe

/**
 * A Maybe of this value, empty for null (e.g. no next page).
 */
fun <T : Any> T?.asMaybe(): Maybe<T> = if (this == null) Maybe.empty() else Maybe.just(this)
