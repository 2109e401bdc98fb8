/*
 * Shows one episode by inflating a layout with a fragment container and putting an
 * EpisodeViewerFragment into it. The episode id is read from the intent extras through
 * EpisodeViewerActivityArgs, then passed on as the fragment's arguments using the extras of a
 * Henson-built intent.
 */
package com.galletia.rookie.feature.episodeViewer

import android.os.Bundle
import android.view.View
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.presentation.BaseActivity

class EpisodeViewerActivity : BaseActivity() {
    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_viewer)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one, and replacing it would drop its state.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            val args =
                EpisodeViewerActivityArgs.fromBundle(
                    requireNotNull(intent.extras)
                )

            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    EpisodeViewerFragment().apply {
                        arguments =
                            Henson
                                .with(this@EpisodeViewerActivity)
                                .gotoEpisodeViewerFragment()
                                .episodeId(args.episodeId)
                                .build()
                                .extras
                    }
                )
                .commit()
        }
    }
}
