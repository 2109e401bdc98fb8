package com.galletia.rookie.feature.mypage

import android.os.Bundle
import com.galletia.rookie.R
import com.galletia.rookie.presentation.BaseActivity
import kotlinx.android.synthetic.main.activity_reading_histories.toolbar

/**
 * Hosts ReadingHistoriesFragment in R.id.container under a toolbar with Up navigation.
 */
class ReadingHistroiesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading_histories)

        setToolbar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(supportFragmentManager) {
            // After recreation the fragment manager restores the old fragment, so adding another
            // here would stack a duplicate.
            if (findFragmentById(R.id.container) == null) {
                beginTransaction().replace(R.id.container, ReadingHistoriesFragment()).commit()
            }
        }
    }
}
