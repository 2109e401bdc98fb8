/*
 * Screen that places FollowingUsersFragment under a toolbar with an up arrow.
 */
package com.galletia.rookie.feature.mypage

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.galletia.rookie.R
import com.galletia.rookie.presentation.BaseActivity

class FollowingAuthorStatusMessagesActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_following_author_status_messages)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The fragment is added only when the container is empty, so after recreation the restored
        // fragment is kept and no second copy is stacked on top.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, FollowingUsersFragment())
                .commit()
        }
    }
}
