/*
 * Fills a BrowseUsersView with one inflated author card for each view model, in list order. Each
 * card's root click and follow click call the listener with Navigate or Follow for that card's
 * view model.
 */
@file:JvmName("BrowseUsersViewKt")

package com.galletia.rookie.feature.browse

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.galletia.rookie.R
import app.databinding.AuthorCardBinding

fun BrowseUsersView.setViewModels(
    viewModels: List<BrowseUserViewModel>,
    onClick: BrowseUsersView.ActionListener
) {
    // Clearing first makes each call replace the cards instead of appending to them.
    this.removeAllViews()

    viewModels.forEachIndexed { index, viewModel ->
        val view = DataBindingUtil.inflate<AuthorCardBinding>(
            LayoutInflater.from(context),
            R.layout.recycler_item_browse_user,
            this,
            false
        )
        view.author = viewModel
        view.rootClickListener = View.OnClickListener {
            onClick.onAction(
                this, viewModel, BrowseUsersView.UserAction.Navigate
            )
        }
        view.followClickListener = View.OnClickListener {
            onClick.onAction(
                this, viewModel, BrowseUsersView.UserAction.Follow
            )
        }
        view.followed = (index == viewModels.lastIndex)
        // The binding was inflated with attachToParent false, so its root must be added here.
        addView(view.root)
    }
}
