/*
 * Hosts UserFragment for one user. The userId extra is injected first, then the toolbar becomes
 * the action bar with Up enabled. The fragment is added once, with userId passed as its arguments.
 */
package com.galletia.rookie.feature.author

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.f2prateek.dart.Dart
import com.f2prateek.dart.InjectExtra
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.presentation.BaseActivity

class UserActivity : BaseActivity() {
    @InjectExtra lateinit var userId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before any code below reads userId, and throws here when the extra is absent.
        Dart.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user)

        // Configure ActionBar.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // Add fragment.
        val fragmentManager = supportFragmentManager
        // After recreation the manager already holds the restored fragment, so adding only when
        // the container is empty avoids a second copy.
        if (fragmentManager.findFragmentById(R.id.container) == null) {
            val fragment: Fragment = UserFragment()
            fragment.arguments = Henson.with(this).userFragment().userId(userId)
                    .build().extras
            fragmentManager.beginTransaction()
                    .replace(R.id.container, fragment).commit()
        }
    }
}
