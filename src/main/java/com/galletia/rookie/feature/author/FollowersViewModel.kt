/*
 * Turns the followers of one observed user into a list of AuthorViewModel items and sends a tap on
 * an item to that author's presentation. Each emission of the user replaces the whole list held by
 * a relay that starts out empty.
 */
package com.galletia.rookie.feature.author

import com.galletia.rookie.model.User
import com.galletia.rookie.presentation.AuthorPresentation
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.autodispose.AutoDispose
import author.repository.AuthorRepository
import app.viewmodel.BaseViewModel

class FollowersViewModel(
    private val userId: String,
    userRepository: AuthorRepository
) : BaseViewModel() {
    private val followersRelay = BehaviorRelay.createDefault<List<AuthorViewModel>>(emptyList())
    val followers = followersRelay.hide()!!

    init {
        val user = userRepository.observeUser(userId)
        // The subscription is bound to this view model's lifecycle through AutoDispose.
        user.`as`(AutoDispose.autoDisposable(this)).subscribe { loadFollowers(it) }
    }

    private fun loadFollowers(user: User) {
        val items = user.followers.map { AuthorViewModel.fromUser(it) }
        followersRelay.accept(items)
    }

    fun onFollowerClicked(item: AuthorViewModel) {
        changePresentation(AuthorPresentation(item.userId))
    }
}
