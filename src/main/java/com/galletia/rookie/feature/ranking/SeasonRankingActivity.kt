/*
 * Opens the season ranking screen. It injects the screen extra, sets up the toolbar with an up
 * arrow and, on first creation only, hosts a SeasonRankingFragment whose arguments carry the same
 * screen.
 */
package com.galletia.rookie.feature.ranking

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.f2prateek.dart.Dart
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.presentation.BaseActivity

class SeasonRankingActivity : BaseActivity() {
    lateinit var screen: SeasonRankingScreen
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so screen is already set when the base class runs;
        // a missing extra throws here.
        Dart.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_season_ranking)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.apply { setDisplayHomeAsUpEnabled(true) }
        // After recreation the FragmentManager has already restored the fragment with its
        // arguments, so adding it again would stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, SeasonRankingFragment().apply {
                // Only the extras bundle of the built Intent is kept; it becomes the fragment's
                // arguments, which the fragment reads in onAttach.
                arguments = Henson.with(this@SeasonRankingActivity).gotoSeasonRankingFragment().screen(this@SeasonRankingActivity.screen).build().extras
            }).commit()
        }
    }
}
