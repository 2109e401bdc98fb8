/*
 * Hosts the status-message form for a logged-in user and closes at once for anyone else.
 */
package com.galletia.rookie.feature.setting

import android.os.Bundle
import com.f2prateek.dart.HensonNavigable
import com.galletia.rookie.R
import com.galletia.rookie.domain.userAccount.UserAccountRepository
import com.galletia.rookie.presentation.BaseActivity
import javax.inject.Inject

@HensonNavigable
class PostStatusMessageActivity : BaseActivity() {

  @Inject
  lateinit var appUserRepository: UserAccountRepository

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_post_status_message)

    // Only a logged-in user can post a status message
    if (!appUserRepository.isLoggedIn()) {
      finish()
      return
    }

    // The fragment is added only on first creation. After recreation the fragment manager restores
    // the existing one, and adding it again would stack a second copy.
    if (savedInstanceState == null) {
      supportFragmentManager
          .beginTransaction()
          .replace(R.id.container, PostStatusMessageFragment())
          .commit()
    }
  }
}
