/*
 * Hosts SeasonsFragment under a toolbar with an up arrow and passes along the optional seasons
 * list that arrives as an extra.
 */
package com.galletia.rookie.feature.ranking

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.f2prateek.dart.Dart
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.domain.ranking.Season
import com.galletia.rookie.presentation.BaseActivity

class SeasonsActivity : BaseActivity() {
    @JvmField
    var seasons: ArrayList<Season>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seasons)
        // Injection here follows super.onCreate and setContentView, so during the base class's
        // onCreate the seasons field is still null.
        Dart.inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        // The fragment is created only on first launch; after recreation, the restored fragment
        // keeps its original arguments.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, SeasonsFragment().apply {
                // The fragment's arguments are the extras of an Intent built only to collect them;
                // a null seasons list is passed straight through.
                arguments = Henson.with(this@SeasonsActivity).gotoSeasonsFragment().seasons(seasons).build().extras
            }).commit()
        }
    }
}
