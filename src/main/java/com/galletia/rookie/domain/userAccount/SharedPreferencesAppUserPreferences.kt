/*
 * Stores the app user settings in SharedPreferences through property delegates from
 * PreferenceOptions. The display mode is kept as its raw string under the key
 * "trendLastSelectedDisplayMode", defaulting to ThumbnailSmall. It is converted to DisplayMode on
 * every read and back to the raw string on every write.
 */
package com.galletia.rookie.domain.userAccount

import android.content.SharedPreferences
import com.galletia.rookie.model.DisplayMode
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import observable.observe
import options.PreferenceOptions
import options.boolOption
import options.longOption
import options.stringOption

class SharedPreferencesAppUserPreferences(
    sharedPreferences: SharedPreferences
) : PreferenceOptions(sharedPreferences),
    AppUserPreferences {

    override var nickname: String by this.stringOption()

    override var lastNotificationOpenedTime: Long by this.longOption(default = 0)

    override var lastNotificationCreatedTime: Long by this.longOption(default = 0)

    override var isShownSlidingTutorial: Boolean by this.boolOption(default = false)

    private var _trendLastSelectedDisplayMode: String by this
        .stringOption(default = DisplayMode.ThumbnailSmall.rawValue, key = "trendLastSelectedDisplayMode")

    override var trendLastSelectedDisplayMode: DisplayMode
        get() = DisplayMode.fromRawValue(_trendLastSelectedDisplayMode)
        set(value) {
            _trendLastSelectedDisplayMode = value.rawValue
        }

    /**
     * Created once when the object is constructed; it observes the raw stored string and converts
     * each value with fromRawValue.
     */
    override val trendLastSelectedDisplayModeObservable: Observable<DisplayMode> = observe(this::_trendLastSelectedDisplayMode)
        .map { mode -> DisplayMode.fromRawValue(mode) }

    // True while the latest notification is newer than the last time notifications were opened.
    override val hasNewNotification: Observable<Boolean>
        get() = Observable.combineLatest(
            observe(::lastNotificationCreatedTime),
            observe(::lastNotificationOpenedTime),
            BiFunction<Long, Long, Boolean> { t1, t2 -> t1 > t2 }
        )
            .distinctUntilChanged()
}
