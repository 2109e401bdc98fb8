package com.galletia.rookie.feature.seriesPage

import android.os.Bundle
import app.model.SeriesRepository
import app.text.isHttpNotFound
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.presentation.BaseActivity
import com.galletia.rookie.presentation.activity.withFragmentManager
import com.galletia.rookie.presentation.showNotFoundToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger

class SeriesActivity : BaseActivity(), CoroutineScope by MainScope() {

    lateinit var seriesRepository: SeriesRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_series)

        // This runs only on first creation, so a recreated activity does not add a second
        // SeriesFragment on top of the restored one.
        if (savedInstanceState == null) {
            // This throws if the activity was started without extras.
            val args = SeriesArgs.Reader.fromBundle(requireNotNull(intent.extras))

            launch {
                try {
                    // Fetched before the fragment is shown; the returned list is not used here
                    withContext(Dispatchers.IO) {
                        seriesRepository.fetchEpisodeFavorites(args.seriesId)
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    // Only a not-found response shows a message and closes the screen. Other
                    // failures are logged, and the fragment still opens and offers its own retry.
                    if (e.isHttpNotFound()) {
                        showNotFoundToast(this@SeriesActivity)
                        finish()
                        return@launch
                    }
                    ErrorLogger.warn(e)
                }
                // The fragment is added only after the fetch returns or fails other than not
                // found.
                withFragmentManager { fragmentManager ->
                    fragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.container,
                            SeriesFragment().apply {
                                arguments = Henson.with(this@SeriesActivity)
                                    .s()
                                    .seriesId(args.seriesId)
                                    .build()
                                    .extras
                            }
                        )
                        .commit()
                }
            }
        }
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}
