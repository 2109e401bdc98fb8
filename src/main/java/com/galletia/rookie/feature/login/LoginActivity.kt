package com.galletia.rookie.feature.login

import android.os.Bundle
import com.galletia.rookie.R
import com.galletia.rookie.presentation.BaseActivity

/**
 * Hosts the login screen; all of its content comes from the activity_login layout.
 */
class LoginActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
    }
}
