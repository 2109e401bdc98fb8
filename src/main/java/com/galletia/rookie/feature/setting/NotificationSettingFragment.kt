/*
 * Builds the notification settings screen at runtime from fetched data and sends each switch
 * change back. onCreate calls load(), which fetches grouped settings on an IO thread. On the main
 * thread it adds one titled category per group and one switch per setting to the empty screen made
 * in onCreatePreferences. Every switch shares onPreferenceChangeListener, which posts only the
 * changed key and its new value. Failures in either call are logged and show a message whose
 * action retries that same call.
 */
package com.galletia.rookie.feature.setting

import analytics.AnalyticsLogger
import analytics.NotificationSettingScreenName
import analytics.ScreenName
import android.content.Context
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreferenceCompat
import com.galletia.rookie.model.JsonNotificationSetting
import com.galletia.rookie.model.JsonNotificationSettingDescribed
import com.galletia.rookie.presentation.BasePreferenceFragmentCompat
import com.galletia.rookie.presentation.ScreenTrackable
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import app.viewmodel.showMessage
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import logging.ErrorLogger
import app.notification.NotificationSettingRepository

class NotificationSettingFragment : BasePreferenceFragmentCompat(), ScreenTrackable {
  override val screenName: ScreenName = NotificationSettingScreenName

  @Inject
  override lateinit var analyticsLogger: AnalyticsLogger

  @Inject
  lateinit var settingRepository: NotificationSettingRepository

  /**
   * The cast to Boolean holds because this listener is attached only to SwitchPreferenceCompat
   * items. Returning true lets the switch show its new state at once, whatever the post's result
   * turns out to be.
   */
  private val onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
    val jsonNotificationSetting = JsonNotificationSetting(preference.key, newValue as Boolean)
    postNotificationSetting(listOf(jsonNotificationSetting))
    true
  }

  override fun onAttach(context: Context) {
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // PreferenceFragmentCompat.onCreate has already called onCreatePreferences by this point, so
    // preferenceScreen exists before load's results are added to it.
    load()
  }

  override fun onResume() {
    super.onResume()
    analyticsLogger.logScreen(screenName)
  }

  override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    // The screen starts empty, and load() fills it once the fetch succeeds.
    preferenceScreen = preferenceManager.createPreferenceScreen(context)
  }

  private fun load() {
    settingRepository.fetchNotificationSettings()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(AndroidLifecycleScopeProvider.from(this))
        .subscribe({ notificationSettings ->
          // One category per section, one switch per setting
          notificationSettings.forEach { notificationSetting ->
            val preferenceCategory = PreferenceCategory(context)
            preferenceCategory.setTitle(notificationSetting.name)
            preferenceScreen.addPreference(preferenceCategory)
            notificationSetting.notificationSettings.forEach {
              preferenceCategory.addPreference(createSwitchPreferenceCompat(it))
            }
          }
        }, {
          ErrorLogger.log(it)
          showMessage { load() }
        })
  }

  private fun postNotificationSetting(jsonNotificationSettings: List<JsonNotificationSetting>) {
    settingRepository.postNotificationSettings(jsonNotificationSettings)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(AndroidLifecycleScopeProvider.from(this))
        .subscribe({}, {
          ErrorLogger.log(it)
          // The retry re-sends the captured list unchanged. For example, turning key "a" off and
          // failing resends ("a", false).
          showMessage { postNotificationSetting(jsonNotificationSettings) }
        })
  }

  private fun createSwitchPreferenceCompat(notificationSetting: JsonNotificationSettingDescribed): SwitchPreferenceCompat {
    return SwitchPreferenceCompat(context).apply {
      setTitle(notificationSetting.text)
      // This key is what the change listener sends back in JsonNotificationSetting, so it ties the
      // switch to its setting on the server.
      setKey(notificationSetting.key)
      setChecked(notificationSetting.enabled)
      setOnPreferenceChangeListener(this@NotificationSettingFragment.onPreferenceChangeListener)
    }
  }
}
