/*
 * Hosts PostCommentFragment in R.id.container and passes the episode id it got as an extra into
 * the fragment's arguments.
 */
package com.galletia.rookie.feature.comments

import android.os.Bundle
import com.f2prateek.dart.Dart
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.presentation.BaseActivity

class PostCommentActivity : BaseActivity() {
    lateinit var episodeId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the required episodeId extra before anything else; a missing extra throws here.
        Dart.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_comment)

        // After recreation the fragment manager already holds the restored fragment, so a new one
        // is added only on first creation.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.container, PostCommentFragment().apply {
                    // The Henson-built Intent is used only for its extras bundle, which carries
                    // episodeId under the key the fragment's injector reads.
                    arguments =
                        Henson.with(this@PostCommentActivity).postCommentFragment().episodeId(
                            this@PostCommentActivity.episodeId
                        ).build().extras
                })
                .commit()
        }
    }
}
