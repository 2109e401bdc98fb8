/*
 * Hosts the notification settings screen by inflating its layout and holds no logic of its own.
 */
package com.galletia.rookie.feature.setting

import android.os.Bundle
import com.galletia.rookie.R
import com.galletia.rookie.presentation.BaseActivity

class NotificationSettingActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_notification_setting)
  }
}
