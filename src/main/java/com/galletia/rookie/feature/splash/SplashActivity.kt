/*
 * Loads a JSON list of messages from a raw resource and shows one of them, tilted and placed at
 * random through data binding. A one-second timer started in onResume then opens either the main
 * screen or the sliding tutorial, depending on a stored preference, and finishes the splash. The
 * timer is scoped with AutoDispose to the lifecycle event that matches onResume. If the activity
 * is paused before the second passes, the timer is dropped and a new one starts on the next
 * resume.
 */
package com.galletia.rookie.feature.splash

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.galletia.rookie.R
import com.galletia.rookie.domain.userAccount.AppUserPreferences
import com.galletia.rookie.model.SplashMessages
import com.galletia.rookie.presentation.BaseActivity
import com.galletia.rookie.presentation.SlidingTutorialActivity
import com.galletia.rookie.presentation.activity.MainActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.databinding.TextStatsBinding
import io.reactivex.Single
import json.MoshiProvider
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okio.buffer
import okio.source

class SplashActivity : BaseActivity() {

    @Inject lateinit var appUserPreferences: AppUserPreferences
    private lateinit var binding: TextStatsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_splash
        )
        // The whole resource is parsed with Moshi, and `use` closes the buffered source
        // afterwards; `!!` throws if the adapter returns null for a JSON null document.
        val splashMessages = resources.openRawResource(R.raw.messages).source().buffer().use { source ->
            MoshiProvider.get()
                .adapter(SplashMessages::class.java)
                .fromJson(source)
        }!!
        // Pick one of the bundled messages at random
        val message = splashMessages.messages.shuffled().first()
        // Both values come from the shuffled copy, so text and author always belong to the same
        // entry; shuffled().first() throws if the messages list is empty.
        binding.message = message.message
        binding.authorName = message.name
        val random = Random()
        // nextFloat() is in [0, 1), so the rotation falls in (-2, 2]; for example, 0.25 gives 2 -
        // 1.0 = 1.0.
        val textRotation = (2 - random.nextFloat() * 4)
        binding.textRotation = textRotation
        // Both biases are independent draws in [0, 1).
        binding.messageHorizontalBias = random.nextFloat()
        binding.messageVerticalBias = random.nextFloat()
    }

    override fun onResume() {
        super.onResume()
        // Keep the splash on screen for one second before moving on
        Single.timer(1000L, TimeUnit.MILLISECONDS)
            .`as`(AutoDispose.autoDisposable<Long>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { _ ->
                if (appUserPreferences.isShownSlidingTutorial) {
                    startActivity(Intent(this, MainActivity::class.java))
                } else {
                    startActivity(Intent(this, SlidingTutorialActivity::class.java))
                }
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish()
            }
    }
}
