/*
 * Shows the comments for one episode, whose id is read from the launching Intent, by hosting a
 * CommentsFragment.
 */
package com.galletia.rookie.feature.comments

import android.os.Bundle
import com.f2prateek.dart.Dart
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.presentation.BaseActivity

class CommentsActivity : BaseActivity() {
    lateinit var episodeId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so episodeId is set before anything else in creation reads it.
        Dart.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comments)
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            // The intent builder's extras become the fragment's arguments under the same
            // "episodeId" key.
            supportFragmentManager.beginTransaction().replace(R.id.container, CommentsFragment().apply {
                arguments = Henson.with(this@CommentsActivity).gotoCommentsActivity().episodeId(this@CommentsActivity.episodeId).build().extras
            }).commit()
        }
    }
}
