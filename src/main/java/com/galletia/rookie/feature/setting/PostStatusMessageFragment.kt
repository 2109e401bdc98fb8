/*
 * Shows the status message form bound to a StatusViewModel, with a post action in the options
 * menu. The post item's enabled state is read from viewModel.canPost each time the menu is built.
 * Every canPost emission invalidates the menu so it is rebuilt, and tapping the item calls
 * viewModel.post().
 */
package com.galletia.rookie.feature.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.galletia.rookie.R
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.presentation.ViewModelFragment
import app.databinding.InflatedBindingBase
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import viewmodel.StatusViewModel

class PostStatusMessageFragment : ViewModelFragment<StatusViewModel>() {

  class ViewModelFactory : ViewModelModule.FragmentViewModelModule<StatusViewModel, PostStatusMessageFragment>(StatusViewModel::class)

  private lateinit var binding: InflatedBindingBase

  override fun onAttach(context: Context) {
    super.onAttach(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this, onCreateOptionsMenu is never called and the post action would not appear.
    setHasOptionsMenu(true)
    // Rebuild the menu so the post action follows canPost
    viewModel.canPost
        .autoDispose(AndroidLifecycleScopeProvider.from(this))
        .subscribe { (activity)?.invalidateOptionsMenu() }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.menu_post_status_message, menu)

    menu.findItem(R.id.action_post).apply {
      // get() reads canPost only while the menu is being built, so the invalidation in onCreate is
      // what keeps this up to date.
      isEnabled = viewModel.canPost.get()
      setOnMenuItemClickListener {
        viewModel.post()
        true
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = InflatedBindingBase.inflate(inflater, container, false)
            .apply { viewModel = this@PostStatusMessageFragment.viewModel }
    return binding.root
  }
}
