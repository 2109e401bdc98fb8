/*
 * Hosts UserFollowersFragment for one user, in the same way as UserActivity. userId is injected
 * from the intent, the toolbar gets Up navigation, and the fragment is added once with userId as
 * its arguments.
 */
package com.galletia.rookie.feature.author

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.f2prateek.dart.Dart
import com.f2prateek.dart.InjectExtra
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.presentation.BaseActivity

class UserFollowersActivity : BaseActivity() {
    @InjectExtra lateinit var userId: String

    /**
     * Up leads back to this same user's UserActivity. Its injector requires userId, so the extra
     * must be carried over here.
     */
    override fun getParentActivityIntent(): Intent {
        return Henson.with(this).userActivity().userId(userId).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede the userId reads in getParentActivityIntent and below; a missing extra
        // throws.
        Dart.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_followers)

        // configure toolbar and action bar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // add fragment
        val fragmentManager = supportFragmentManager
        // Skipped when the container already holds a restored fragment, so recreation does not
        // stack duplicates.
        if (fragmentManager.findFragmentById(R.id.container) == null) {
            val fragment: Fragment = UserFollowersFragment()
            fragment.arguments = Henson.with(this).userFollowersFragment()
                    .userId(userId).build().extras
            fragmentManager.beginTransaction().replace(R.id.container,
                    fragment).commit()
        }
    }
}
