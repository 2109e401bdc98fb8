package observable

import android.content.SharedPreferences
import io.reactivex.Observable
import kotlin.reflect.KProperty0
import options.PreferenceOptions

/**
 * Emits the option's current value, then its value again each time its key changes.
 */
fun <T : Any> PreferenceOptions.observe(property: KProperty0<T>): Observable<T> = Observable.create { emitter ->
    val key = propertyNameToKeyMap[property.name] ?: property.name
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) emitter.onNext(property.get())
    }
    sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    emitter.setCancellable { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    emitter.onNext(property.get())
}
