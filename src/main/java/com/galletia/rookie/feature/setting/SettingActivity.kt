/*
 * Settings screen that shows the current user's icon, an author section, and an external link.
 * onCreate wires the toolbar and link button and subscribes to observeAppUser, so every emitted
 * user rebinds the icon, the author layout and the profile button. onResume asks the repository to
 * refresh the user when logged in; onUpdateSuccess does nothing with the result. A failed refresh
 * is logged and shows a message whose action retries it.
 */
package com.galletia.rookie.feature.setting

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.domain.userAccount.UserAccountRepository
import com.galletia.rookie.model.AppUser
import com.galletia.rookie.presentation.BaseActivity
import com.galletia.rookie.presentation.ExternalLinkHint
import com.galletia.rookie.presentation.openCustomTab
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import app.viewmodel.showMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.epoxy.models.ExternalLinks
import logging.ErrorLogger

class SettingActivity : BaseActivity() {

  // Shows the loaded user icon at the start of the profile button
  private class ButtonIconTarget(private val activity: SettingActivity, view: View) : CustomViewTarget<Button, Drawable>(view as Button) {
    /**
     * Nothing is cleared here, so a drawable already set on the button stays in place.
     */
    override fun onResourceCleared(placeholder: Drawable?) {}
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
      // With the 50x50 override in bindUser, the icon is drawn at that size to the left of the
      // button text.
      activity.findViewById<Button>(R.id.profileButton)
              .setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
    }

    /**
     * On failure the button keeps whatever drawable it already had.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {

    }
  }

  @Inject
  lateinit var appUserRepository: UserAccountRepository

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_setting)
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    findViewById<View>(R.id.linkButton)
            .setOnClickListener { onNavigateClick(this, it) }
    // The scope is taken in onCreate, so this subscription lasts until onDestroy and follows the
    // user for the whole life of the screen.
    appUserRepository.observeAppUser()
            .autoDispose(AndroidLifecycleScopeProvider.from(lifecycle))
            .subscribe { bindUser(this, it) }
  }

  override fun onResume() {
    super.onResume()
    // Refreshing on every resume also covers returning from the profile edit screen.
    updateUser()
  }

  private fun updateUser() {
    if (appUserRepository.isLoggedIn()) {
      appUserRepository.updateAppUser()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .autoDispose(AndroidLifecycleScopeProvider.from(lifecycle))
              .subscribe(
                      { onUpdateSuccess() },
                      { handleUpdateError(this, it) }
              )
    }
  }

  private fun retryUpdate(activity: SettingActivity) {
    activity.updateUser()
  }

  private fun onUpdateSuccess() {

  }

  private fun handleUpdateError(activity: SettingActivity, error: Throwable) {
    ErrorLogger.log(error)
    // The retry goes back through updateUser, so the login check is made again before any new
    // request.
    activity.showMessage { retryUpdate(activity) }
  }

  private fun onNavigateClick(activity: SettingActivity, view: View) {
    activity.openCustomTab(ExternalLinkHint(ExternalLinks.linkUrl()))
  }

  private fun bindUser(activity: SettingActivity, appUser: AppUser) {
    val user = appUser.user
    // Both conditions are needed. If the user is logged out, or the user is null, the author
    // section is hidden and the icon and click listener are left as they were.
    if (activity.appUserRepository.isLoggedIn() && user != null) {
      Glide.with(activity)
              .load(user.iconUrl)
              .circleCrop()
              .`override`(50, 50)
              .into(SettingActivity.ButtonIconTarget(activity, activity.findViewById<Button>(R.id.profileButton)))

      activity.findViewById<View>(R.id.authorLayout)
              .visibility = if (user.isAuthor) View.VISIBLE else View.GONE

      activity.findViewById<Button>(R.id.profileButton)
              .setOnClickListener { openProfileEdit(activity, it) }
    } else {
      activity.findViewById<View>(R.id.authorLayout)
              .visibility = View.GONE
    }
  }

  private fun openProfileEdit(activity: SettingActivity, view: View) {
    // The target activity closes itself at once if the user is no longer logged in.
    activity.startActivity(Henson.with(activity).gotoPostStatusMessageActivity().build())
  }
}
