/*
 * Hosts the reading histories screen: it sets the layout, installs the toolbar with an up button,
 * and places a ReadingHistoriesFragment in the container on first creation.
 */
package com.galletia.rookie.feature.mypage

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.galletia.rookie.R
import com.galletia.rookie.presentation.BaseActivity

class ReadingHistroiesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading_histories)

        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(supportFragmentManager) {
            // After recreation the fragment manager restores the earlier fragment, so a new one is
            // added only when the container is empty; otherwise it would replace the restored
            // fragment and its state.
            if (findFragmentById(R.id.container) == null) {
                beginTransaction().replace(R.id.container, ReadingHistoriesFragment()).commit()
            }
        }
    }
}
