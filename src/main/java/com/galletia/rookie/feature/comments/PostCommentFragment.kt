/*
 * Shows the comment form for one episode, with PostCommentViewModel handed to the form layout's
 * binding. The episode id is read from the fragment arguments in onAttach and handed to Dagger by
 * ArgumentProvider. Its view model class is the one given to FragmentViewModelModule. The screen
 * is logged on each resume.
 */
package com.galletia.rookie.feature.comments

import analytics.AnalyticsLogger
import analytics.ScreenName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CommentFormBindingBase
import com.f2prateek.dart.Dart
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.ViewModelFragment
import dagger.Module
import dagger.Provides

class PostCommentFragment : ViewModelFragment<PostCommentViewModel>(), ScreenTrackable {

  lateinit var episodeId: String

  private lateinit var binding: CommentFormBindingBase
  override val screenName: ScreenName = ScreenName.Comment.PostComment
  override lateinit var analyticsLogger: AnalyticsLogger

  override fun onAttach(context: Context) {
    // Runs before super.onAttach so episodeId is set before the superclass's attach work; a
    // missing argument throws here.
    Dart.inject(this, arguments)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = CommentFormBindingBase.inflate(inflater, container, false).apply {
      // Gives the layout its viewModel variable; the fragment itself sets no listeners on the
      // form.
      viewModel = this@PostCommentFragment.viewModel
    }

    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Logged on every resume, so returning to the form counts again.
    analyticsLogger.log(screenName)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  @Module
  class ArgumentProvider :
    ViewModelModule.FragmentViewModelModule<PostCommentViewModel, PostCommentFragment>(
      PostCommentViewModel::class
    ) {

    /**
     * Reads the lateinit field, so it works only after onAttach has run Dart.
     */
    @Provides
    fun episodeIdOf(fragment: PostCommentFragment): String {
      return fragment.episodeId
    }
  }
}
