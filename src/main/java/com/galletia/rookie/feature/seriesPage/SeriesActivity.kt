package com.galletia.rookie.feature.seriesPage

import android.os.Bundle
import app.model.SeriesRepository
import app.text.isHttpNotFound
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.presentation.BaseActivity
import com.galletia.rookie.presentation.PresentationUtils
import com.galletia.rookie.presentation.activity.withFragmentManager
import ec.e0_2
import ec.f0_2
import ec.g_2
import ec.s0_2

class SeriesActivity : BaseActivity(), e0_2 by f0_2.a() {

    lateinit var seriesRepository: SeriesRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_series)

        // This runs only on first creation, so a recreated activity does not add a second
        // SeriesFragment on top of the restored one.
        if (savedInstanceState == null) {
            // This throws if the activity was started without extras.
            val args = SeriesArgs.Reader.read(requireNotNull(intent.extras))

            g_2.d(this) {
                try {
                    // Fetched before the fragment is shown; the returned list is not used here
                    g_2.g(s0_2.b()) {
                        seriesRepository.fetchEpisodeFavorites(args.seriesId)
                    }
                    // The fragment is added only after the fetch returns. A failed fetch skips
                    // this.
                    withFragmentManager { fragmentManager ->
                        fragmentManager
                            .o()
                            .p(
                                R.id.container,
                                SeriesFragment().apply {
                                    arguments = Henson.with(this@SeriesActivity)
                                        .s()
                                        .seriesId(args.seriesId)
                                        .a()
                                        .extras
                                }
                            )
                            .h()
                    }
                } catch (e: Exception) {
                    // Only a not-found response shows a message and closes the screen. Other
                    // failures are caught, and the container stays empty.
                    if (e.isHttpNotFound()) {
                        PresentationUtils.showNotFound(this@SeriesActivity)
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        f0_2.c(this)
        super.onDestroy()
    }
}
