package com.galletia.rookie.feature.ranking

import android.os.Bundle
import com.f2prateek.dart.Dart
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.presentation.BaseActivity
import kotlinx.android.synthetic.main.activity_season_ranking.toolbar

class SeasonRankingActivity : BaseActivity() {
    lateinit var screen: SeasonRankingScreen
    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are injected before super.onCreate. A missing or null "screen" extra throws
        // IllegalStateException here.
        Dart.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_season_ranking)
        setSupportActionBar(toolbar)
        supportActionBar!!.apply { r(true) }
        // Add the fragment only on first creation. After recreation the restored fragment already
        // fills the container, and adding another would stack a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.o().p(R.id.container, SeasonRankingFragment().apply {
                // The activity's screen is forwarded as the fragment's arguments, where the
                // fragment injector requires it.
                arguments = Henson.with(this@SeasonRankingActivity).gotoSeasonRankingFragment().screen(screen).build().extras
            }).h()
        }
    }
}
