/*
 * Shows a ranking screen. The required screen extra is injected first. A RankingFragment is then
 * reused from the container, or created with that screen as its arguments. The fragment is marked
 * active on each resume.
 */
package com.galletia.rookie.feature.ranking

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.f2prateek.dart.Dart
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.presentation.BaseActivity

class RankingActivity : BaseActivity() {

    private lateinit var rankingFragment: RankingFragment

    lateinit var screen: RankingScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the rest of onCreate, so screen is assigned before it is read
        // below; a missing extra throws here.
        Dart.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ranking)
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(supportFragmentManager) {
            val f = findFragmentById(R.id.container)
            // After recreation the restored fragment is kept, along with its saved arguments and
            // state.
            if (f is RankingFragment) {
                this@RankingActivity.rankingFragment = f
            } else {
                this@RankingActivity.rankingFragment = RankingFragment()
                val tran = beginTransaction()
                this@RankingActivity.rankingFragment.arguments = Henson.with(this@RankingActivity).h().screen(screen).build().extras
                tran.replace(R.id.container, this@RankingActivity.rankingFragment).commit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both branches in onCreate assign rankingFragment, so this lateinit read has a value.
        rankingFragment.setActive(true)
    }
}
