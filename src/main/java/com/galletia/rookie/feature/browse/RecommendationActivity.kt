/*
 * Shows one recommendation: it reads its id and title from the launching intent and uses the title
 * as the screen title. It then hosts a RecommendationFragment that receives the id as its
 * arguments.
 */
package com.galletia.rookie.feature.browse

import android.os.Bundle
import com.f2prateek.dart.Dart
import com.f2prateek.dart.InjectExtra
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.presentation.BaseActivity

class RecommendationActivity : BaseActivity() {

    @InjectExtra lateinit var recommendationId: String
    @InjectExtra lateinit var recommendationTitle : String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills both fields from the intent extras first, so they are set before super.onCreate
        // runs and before the title line reads them.
        Dart.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recommendation)
        title = recommendationTitle
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only when the container is empty, which avoids stacked duplicates.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            val fragment = RecommendationFragment()
            // Only the id is passed on; the arguments are the extras of an intent built through
            // Henson.
            fragment.arguments = Henson.with(this).recommendation().recommendationId(recommendationId).build().extras
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }

    }
}
