package observable

import android.content.SharedPreferences
import io.reactivex.Observable
import kotlin.reflect.KProperty0
import options.PreferenceOptions

/**
 * SharedPreferences holds its change listeners weakly; each subscribed listener is kept here until
 * its subscription ends, so a subscriber that keeps no reference still hears of changes.
 */
private val subscribedListeners: MutableSet<SharedPreferences.OnSharedPreferenceChangeListener> =
    java.util.Collections.synchronizedSet(HashSet())

/**
 * Emits the option's current value, then its value again each time its key changes.
 */
fun <T : Any> PreferenceOptions.observe(property: KProperty0<T>): Observable<T> = Observable.create { emitter ->
    val key = propertyNameToKeyMap[property.name] ?: property.name
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) emitter.onNext(property.get())
    }
    subscribedListeners += listener
    sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    emitter.setCancellable {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        subscribedListeners -= listener
    }
    emitter.onNext(property.get())
}
