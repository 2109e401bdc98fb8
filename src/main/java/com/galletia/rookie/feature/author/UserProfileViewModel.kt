package com.galletia.rookie.feature.author

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Transformations
import com.galletia.rookie.R
import com.galletia.rookie.domain.userAccount.UserAccountRepository
import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.model.AppUser
import com.galletia.rookie.model.RequestRedirect
import com.galletia.rookie.model.ResponseRedirect
import com.galletia.rookie.model.User
import com.galletia.rookie.presentation.ExternalLinkHint
import com.galletia.rookie.presentation.OpenWebPage
import com.galletia.rookie.presentation.OwnUserHint
import com.galletia.rookie.presentation.SeriesPresentation
import com.galletia.rookie.presentation.ShareTextHint
import com.uber.autodispose.AutoDispose
import config.rootUrl
import io.realm.Sort
import rx.extensions.BooleanSingleWrapper
import rx.extensions.ListItem
import rx.extensions.LiveValue
import property.ValueLiveData
import property.toSingle
import property.toSingleWithDefault
import author.repository.AuthorRepository
import text.isHttpNotFound
import text.literalText
import text.resourceText
import app.viewmodel.BaseViewModel
import app.viewmodel.StatusMessageItemViewModel
import viewmodel.showActionFailure
import viewmodel.showMessage
import viewmodel.showNotFound
import viewmodel.showTargetNotFound

class UserProfileViewModel(
    private val userId: String,
    private val userRepository: AuthorRepository,
    appUserRepository: UserAccountRepository,
    private val apiClient: ApiClient
) : BaseViewModel() {
    /**
     * Holds an empty list until the first user arrives, so the series list starts empty rather
     * than unset.
     */
    private val seriesItemsRelay = q7.b_2.x0<List<SeriesItemViewModel>>(emptyList())
    val seriesItems = seriesItemsRelay.U()!!
    val followAction: BooleanSingleWrapper<ListItem> = BooleanSingleWrapper()
    val followersRequested: BooleanSingleWrapper<ListItem> = BooleanSingleWrapper()
    private val isLoadingRelay = LiveValue(false)
    val isLoading = isLoadingRelay.toSingle()
    private val loadedRelay = LiveValue(false)
    val loaded = loadedRelay.toSingle()
    val twitterAccount: LiveData<String?>
    val profileUrl: LiveData<Uri?>
    val statusMessage: LiveData<StatusMessageItemViewModel?>
    val isAuthor: ValueLiveData<Boolean>
    val isAppUser: ValueLiveData<Boolean>
    val iconUri: ValueLiveData<Uri>
    val nickname: ValueLiveData<String>
    val isFollowed: ValueLiveData<Boolean>
    val profile: ValueLiveData<String?>
    val awards: ValueLiveData<List<SeriesAwardViewModel>>
    val badges: ValueLiveData<List<BadgeViewModel>>
    val followerCount: ValueLiveData<Long>
    val followers: ValueLiveData<List<AuthorViewModel>>
    val seriesCount: ValueLiveData<String>

    private var permalink: String? = null

    init {
        val user = userRepository.observeUser(userId)
        val userData = LiveDataReactiveStreams.fromPublisher(user)
        // The many fields below are all derived from this one user stream and the app-user stream,
        // instead of each observing the repository again.
        val userStream = user.R().e0()
        val appUserStream = appUserRepository.currentAppUser().R()

        this.twitterAccount = Transformations.map(userData) { it.twitterAccount }
        this.profileUrl = Transformations.map(userData) { it.url?.toUri() }
        this.statusMessage = Transformations.map(userData) { u ->
            if (u.statusMessage != null) {
                StatusMessageItemViewModel.fromUser(u, false)
            } else {
                null
            }
        }
        // Each user update replaces the stored permalink, so share and open always use the most
        // recent value.
        userStream.v(AutoDispose.autoDisposable(this)).d { storePermalink(it) }
        this.isAuthor = userStream
            .Z { it.isAuthor }
            .toSingleWithDefault(false)
        // Compares the shown user with the signed-in app user; toggleFollow relies on this to pick
        // between the settings redirect and following.
        this.isAppUser = v9.r_2
            .D(userStream, appUserStream, IsSelfCombiner())
            .toSingleWithDefault(false)
        this.iconUri = userStream.Z { it.iconUrl.toUri() }.toSingle()
        // A missing nickname becomes an empty string, so this value is never null.
        this.nickname = userStream.Z { it.nickname ?: "" }.toSingle()
        this.isFollowed = userStream.Z { it.isFollowed }.toSingle()
        this.profile = userStream.Z { it.profile }.toSingle()
        this.awards = userStream.Z { it.awards.map { award -> toSeriesAwardViewModel(award) } }.toSingle()
        this.badges = userStream.Z { it.badges.map { badge -> toBadgeViewModel(badge) } }.toSingle()
        // A missing count shows as 0.
        this.followerCount = userStream
            .Z { it.followerCount ?: 0L }
            .toSingleWithDefault(0L)
        this.followers = userStream
            .Z { it.followers.map { follower -> AuthorViewModel.fromUser(follower) } }
            .toSingleWithDefault(emptyList())
        // Holds the number of series as text, for example 3 series gives "3"; it is an empty
        // string when the user has no series list.
        this.seriesCount = userStream.Z { it.seriesList?.size?.toString() ?: "" }.toSingle()

        userStream.v(AutoDispose.autoDisposable(this)).d { updateSeriesItems(it) }
        followAction.subscribe(::onFollowRequested)
        followersRequested.subscribe(::onFollowersRequested)

        load()
    }

    private fun onFollowRequested(item: ListItem) {
        toggleFollow()
    }

    // On the signed-in user's own profile the action opens the account settings page instead of following.
    private fun toggleFollow() {
        // Both isAppUser and isFollowed are read with !!, so this expects both to hold a value
        // already.
        if (isAppUser.currentValue!!) {
            val redirect = RequestRedirect(
                rootUrl.buildUpon().appendPath("settings").build().toString()
            )
            apiClient.postUserAccountRedirect(redirect)
                .v(ua.a_2.b())
                .s(x9.a_2.a())
                .b(AutoDispose.autoDisposable(this))
                .h({ openRedirect(it) }, { onRedirectError(it) })
        } else if (isFollowed.currentValue!!) {
            userRepository.unfollowAuthor(userId)
                .E(ua.a_2.b())
                .z(x9.a_2.a())
                .j(AutoDispose.autoDisposable<Any>(this))
                .b({ onUnfollowSuccess() }, { onUnfollowError(it) })
        } else {
            userRepository.followAuthor(userId)
                .E(ua.a_2.b())
                .z(x9.a_2.a())
                .j(AutoDispose.autoDisposable<Any>(this))
                .b({ onFollowSuccess() }, { onFollowError(it) })
        }
    }

    private fun openRedirect(response: ResponseRedirect) {
        changePresentation(ExternalLinkHint(response.url.toUri()))
    }

    private fun onUnfollowSuccess() {
    }

    private fun onRedirectError(throwable: Throwable) {
        od.a_2.f(throwable)
        // Retrying calls toggleFollow again, which re-checks which branch applies.
        showMessage(
            action = { toggleFollow() }
        )
    }

    private fun onUnfollowError(throwable: Throwable) {
        od.a_2.f(throwable)
        // A not-found response shows the not-found message and offers no retry; any other failure
        // offers a retry that calls toggleFollow again.
        if (throwable.isHttpNotFound) {
            showTargetNotFound(resourceText(R.string.user), null)
        } else {
            showActionFailure(title = resourceText(R.string.unfollow_action)) { toggleFollow() }
        }
    }

    private fun onFollowSuccess() {
    }

    private fun onFollowError(throwable: Throwable) {
        od.a_2.f(throwable)
        if (throwable.isHttpNotFound) {
            showTargetNotFound(resourceText(R.string.user), null)
        } else {
            showActionFailure(title = resourceText(R.string.follow_action)) { toggleFollow() }
        }
    }

    private fun onFollowersRequested(item: ListItem) {
        changePresentation(OwnUserHint(userId))
    }

    fun load() {
        // Does nothing while a fetch is running, so repeated calls or retry taps never start
        // parallel fetches.
        if (isLoadingRelay.currentValue!!) {
            return
        }
        isLoadingRelay.set(true)
        userRepository.fetchAuthor(userId)
            .E(ua.a_2.b())
            .z(x9.a_2.a())
            .r { throwable -> resetLoading(throwable) }
            .j(AutoDispose.autoDisposable<Any>(this))
            .b({ markLoaded() }, { onLoadError(it) })
    }

    /**
     * Clears the loading flag so load() can run again; the throwable is not used.
     */
    private fun resetLoading(throwable: Throwable) {
        isLoadingRelay.set(false)
    }

    private fun markLoaded() {
        // Nothing shown ever sets this back to false.
        loadedRelay.set(true)
    }

    private fun onLoadError(throwable: Throwable) {
        od.a_2.f(throwable)
        if (throwable.isHttpNotFound) {
            showNotFound()
        } else {
            // The retry calls load(), which starts a new fetch only if the loading flag has been
            // cleared.
            showMessage(action = { load() })
        }
    }

    fun onItemClicked(item: SeriesItemViewModel) {
        changePresentation(SeriesPresentation(item.seriesId))
    }

    fun openPermalink() {
        // Does nothing until a user has been stored or when that user has no permalink;
        // sharePermalink behaves the same way.
        permalink?.let {
            changePresentation(OpenWebPage(it.toUri()))
        }
    }

    fun sharePermalink() {
        permalink?.let {
            changePresentation(
                ShareTextHint(
                    text = literalText(it),
                    subject = resourceText(R.string.chooser_title_share_user)
                )
            )
        }
    }

    private fun storePermalink(user: User) {
        this.permalink = user.permalink
    }

    override fun onCleared() {
        super.onCleared()
        isAuthor.dispose()
        isAppUser.dispose()
        iconUri.dispose()
        nickname.dispose()
        isFollowed.dispose()
        profile.dispose()
        awards.dispose()
        badges.dispose()
        followerCount.dispose()
        followers.dispose()
        followAction.dispose()
        isLoadingRelay.dispose()
        isLoading.dispose()
        loadedRelay.dispose()
        loaded.dispose()
    }

    private fun updateSeriesItems(user: User) {
        // Series whose latest episode opened most recently come first; a null series list gives an
        // empty list.
        val sortedSeriesList = user.seriesList?.sort(
            "latestEpisodeOpenedAt", Sort.DESCENDING
        ).orEmpty()
        val items = sortedSeriesList.map { SeriesItemViewModel.fromSeries(it) }
        seriesItemsRelay.g(items)
    }

    // True when the shown user is the signed-in app user.
    private class IsSelfCombiner : aa.c_2<User, AppUser, Boolean> {
        override fun a(item1: User, item2: AppUser): Boolean {
            // If the app user has no user, the id is compared with null, so a shown user with a
            // non-null id does not match.
            return item1.id == item2.user?.id
        }
    }
}
