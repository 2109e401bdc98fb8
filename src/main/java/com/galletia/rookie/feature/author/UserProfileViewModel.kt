/*
 * Drives a user profile screen from one observed user record. The repository's user stream is
 * shared and mapped into many read-only properties, LiveData values and a relay of series items,
 * while a fetch started at construction refreshes that record from the server. The follow and
 * followers commands are wired to handlers that call the repository or API on the IO scheduler and
 * handle results on the main thread. The follow action picks one of three paths from the current
 * isAppUser and isFollowed values. Navigation and sharing go through changePresentation, and
 * onCleared disposes the derived properties.
 */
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
import com.galletia.rookie.model.SeriesAward
import com.galletia.rookie.model.SeriesBadge
import com.galletia.rookie.model.User
import com.galletia.rookie.feature.author.BadgeIconResolver as BadgeViewModel
import com.galletia.rookie.feature.author.UserSeriesItemViewModel as SeriesItemViewModel
import com.galletia.rookie.presentation.ExternalLinkHint
import com.galletia.rookie.presentation.OpenWebPage
import com.galletia.rookie.presentation.OwnUserHint
import com.galletia.rookie.presentation.SeriesPresentation
import com.galletia.rookie.presentation.ShareTextHint
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.autodispose.AutoDispose
import app.epoxy.models.RootUrl.rootUrl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.realm.Sort
import jp.keita.kagurazaka.rxproperty.NoParameter
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty
import jp.keita.kagurazaka.rxproperty.RxCommand
import jp.keita.kagurazaka.rxproperty.RxProperty
import jp.keita.kagurazaka.rxproperty.toReadOnlyRxProperty
import author.repository.AuthorRepository
import app.text.isHttpNotFound
import app.text.literalText
import app.text.resourceText
import app.viewmodel.BaseViewModel
import app.viewmodel.StatusMessageItemViewModel
import timber.log.Timber
import app.viewmodel.showActionFailure
import app.viewmodel.showMessage
import app.viewmodel.showNotFound
import app.viewmodel.showTargetNotFound

class UserProfileViewModel(
    private val userId: String,
    private val userRepository: AuthorRepository,
    appUserRepository: UserAccountRepository,
    private val apiClient: ApiClient
) : BaseViewModel() {
    /**
     * Starts empty and is replaced as a whole on each user emission by updateSeriesItems, newest
     * series first.
     */
    private val seriesItemsRelay = BehaviorRelay.createDefault<List<SeriesItemViewModel>>(emptyList())
    val seriesItems = seriesItemsRelay.hide()!!
    val followAction: RxCommand<NoParameter> = RxCommand()
    val followersRequested: RxCommand<NoParameter> = RxCommand()
    private val isLoadingRelay = RxProperty(false)
    val isLoading = isLoadingRelay.toReadOnlyRxProperty()
    private val loadedRelay = RxProperty(false)
    val loaded = loadedRelay.toReadOnlyRxProperty()
    /**
     * Same property as loaded: it turns true after the first successful fetch and is never set
     * back to false.
     */
    val isInitialized: ReadOnlyRxProperty<Boolean>
        get() = loaded
    val twitterAccount: LiveData<String?>
    val profileUrl: LiveData<Uri?>
    val statusMessage: LiveData<StatusMessageItemViewModel?>
    val isAuthor: ReadOnlyRxProperty<Boolean>
    val isAppUser: ReadOnlyRxProperty<Boolean>
    val iconUri: ReadOnlyRxProperty<Uri>
    val nickname: ReadOnlyRxProperty<String>
    val isFollowed: ReadOnlyRxProperty<Boolean>
    val profile: ReadOnlyRxProperty<String?>
    val awards: ReadOnlyRxProperty<List<SeriesAwardViewModel>>
    val badges: ReadOnlyRxProperty<List<BadgeViewModel>>
    val followerCount: ReadOnlyRxProperty<Long>
    val followers: ReadOnlyRxProperty<List<AuthorViewModel>>
    val seriesCount: ReadOnlyRxProperty<String>

    /**
     * Null until the first user emission and overwritten on every later one; openPermalink and
     * sharePermalink do nothing while it is null.
     */
    private var permalink: String? = null

    init {
        val user = userRepository.observeUser(userId)
        // This LiveData subscribes to the user publisher on its own, apart from userStream below.
        val userData = LiveDataReactiveStreams.fromPublisher(user)
        // share() lets the many map chains below use one upstream subscription instead of one
        // each.
        val userStream = user.toObservable().share()
        val appUserStream = appUserRepository.currentAppUser().toObservable()

        this.twitterAccount = Transformations.map(userData) { it.twitterAccount }
        this.profileUrl = Transformations.map(userData) { it.url?.toUri() }
        // Null when the user has no status message, so an observer gets no item to show.
        this.statusMessage = Transformations.map(userData) { u ->
            if (u.statusMessage != null) {
                StatusMessageItemViewModel.fromUser(u, false)
            } else {
                null
            }
        }
        userStream.`as`(AutoDispose.autoDisposable(this)).subscribe { storePermalink(it) }
        this.isAuthor = userStream
            .map { it.isAuthor }
            .toReadOnlyRxProperty(false)
        // combineLatest emits only after both the shown user and the app user have emitted, so the
        // property holds false until then.
        this.isAppUser = Observable
            .combineLatest(userStream, appUserStream, IsSelfCombiner())
            .toReadOnlyRxProperty(false)
        this.iconUri = userStream.map { it.iconUrl.toUri() }.toReadOnlyRxProperty()
        this.nickname = userStream.map { it.nickname ?: "" }.toReadOnlyRxProperty()
        this.isFollowed = userStream.map { it.isFollowed }.toReadOnlyRxProperty()
        this.profile = userStream.map { it.profile }.toReadOnlyRxProperty()
        this.awards = userStream.map { it.awards.map { award -> toSeriesAwardViewModel(award) } }.toReadOnlyRxProperty()
        this.badges = userStream.map { it.badges.map { badge -> toBadgeViewModel(badge) } }.toReadOnlyRxProperty()
        // A missing follower count is shown as 0, which is also the value before the first user
        // arrives.
        this.followerCount = userStream
            .map { it.followerCount ?: 0L }
            .toReadOnlyRxProperty(0L)
        this.followers = userStream
            .map { it.followers.map { follower -> AuthorViewModel.fromUser(follower) } }
            .toReadOnlyRxProperty(emptyList())
        // Counts the user's series as text, so three series give "3"; a null list gives an empty
        // string, not "0".
        this.seriesCount = userStream.map { it.seriesList?.size?.toString() ?: "" }.toReadOnlyRxProperty()

        userStream.`as`(AutoDispose.autoDisposable(this)).subscribe { updateSeriesItems(it) }
        followAction.subscribe(::onFollowRequested)
        followersRequested.subscribe(::onFollowersRequested)

        // The first fetch starts only after every stream above is subscribed.
        load()
    }

    private fun onFollowRequested(item: NoParameter) {
        toggleFollow()
    }

    // On the signed-in user's own profile the action opens the account settings page instead of following.
    private fun toggleFollow() {
        if (isAppUser.get()) {
            val redirect = RequestRedirect(
                rootUrl.buildUpon().appendPath("settings").build().toString()
            )
            // The settings page address is built from rootUrl and sent to the API, and the URL in
            // its response is opened as an external link.
            apiClient.postUserAccountRedirect(redirect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({ openRedirect(it) }, { onRedirectError(it) })
        } else if (isFollowed.get()) {
            // isFollowed reflects the latest user emission; the success handlers do no work, so
            // the shown state changes only if the observed user is emitted again.
            userRepository.unfollowAuthor(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<Any>(this))
                .subscribe({ onUnfollowSuccess() }, { onUnfollowError(it) })
        } else {
            userRepository.followAuthor(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<Any>(this))
                .subscribe({ onFollowSuccess() }, { onFollowError(it) })
        }
    }

    private fun openRedirect(response: ResponseRedirect) {
        changePresentation(ExternalLinkHint(response.url.toUri()))
    }

    private fun onUnfollowSuccess() {
    }

    /**
     * The retry runs toggleFollow again, which re-reads isAppUser and isFollowed instead of
     * repeating this branch.
     */
    private fun onRedirectError(throwable: Throwable) {
        Timber.w(throwable)
        showMessage(
            action = { toggleFollow() }
        )
    }

    private fun onUnfollowError(throwable: Throwable) {
        Timber.w(throwable)
        // A not-found error reports that the user is gone; other errors offer a retry labelled
        // with the unfollow action.
        if (throwable.isHttpNotFound()) {
            showTargetNotFound(resourceText(R.string.user), null)
        } else {
            showActionFailure(actionName = resourceText(R.string.unfollow_action)) { toggleFollow() }
        }
    }

    private fun onFollowSuccess() {
    }

    private fun onFollowError(throwable: Throwable) {
        Timber.w(throwable)
        // Same handling as onUnfollowError, with the follow action's label on the retry.
        if (throwable.isHttpNotFound()) {
            showTargetNotFound(resourceText(R.string.user), null)
        } else {
            showActionFailure(actionName = resourceText(R.string.follow_action)) { toggleFollow() }
        }
    }

    private fun onFollowersRequested(item: NoParameter) {
        changePresentation(OwnUserHint(userId))
    }

    fun load() {
        // Calls made while a fetch is running are ignored, so a repeated call cannot start a
        // second fetch in parallel.
        if (isLoadingRelay.get()) {
            return
        }
        isLoadingRelay.set(true)
        // doOnError clears the loading flag before onLoadError runs, so the retry offered there
        // passes the guard above; on success markLoaded clears it instead.
        userRepository.fetchAuthor(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> resetLoading(throwable) }
            .`as`(AutoDispose.autoDisposable<Any>(this))
            .subscribe({ markLoaded() }, { onLoadError(it) })
    }

    private fun resetLoading(throwable: Throwable) {
        isLoadingRelay.set(false)
    }

    private fun markLoaded() {
        isLoadingRelay.set(false)
        loadedRelay.set(true)
    }

    private fun onLoadError(throwable: Throwable) {
        Timber.w(throwable)
        // A not-found error shows the not-found state without a retry; other errors offer a retry
        // that calls load again.
        if (throwable.isHttpNotFound()) {
            showNotFound()
        } else {
            showMessage(action = { load() })
        }
    }

    fun onItemClicked(item: SeriesItemViewModel) {
        changePresentation(SeriesPresentation(item.seriesId))
    }

    fun openPermalink() {
        permalink?.let {
            changePresentation(OpenWebPage(it.toUri()))
        }
    }

    fun sharePermalink() {
        permalink?.let {
            changePresentation(
                ShareTextHint(
                    text = it.literalText(),
                    subject = resourceText(R.string.chooser_title_share_user)
                )
            )
        }
    }

    private fun toSeriesAwardViewModel(award: SeriesAward) = award.toSeriesAwardViewModel()

    /**
     * Each series badge maps to its badgeIconResolver, which serves as the badge view model under
     * the import alias.
     */
    private fun toBadgeViewModel(badge: SeriesBadge): BadgeViewModel = badge.badgeIconResolver

    private fun storePermalink(user: User) {
        this.permalink = user.permalink
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the properties built from the shared user stream, plus the follow command and
        // the loading flags; subscriptions bound through AutoDispose end with this view model's
        // lifecycle.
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
        seriesCount.dispose()
        followAction.dispose()
        isLoadingRelay.dispose()
        isLoading.dispose()
        loadedRelay.dispose()
        loaded.dispose()
    }

    private fun updateSeriesItems(user: User) {
        // Realm sorts the series by latestEpisodeOpenedAt, newest first; a user with no series
        // list gets an empty list.
        val sortedSeriesList = user.seriesList?.sort(
            "latestEpisodeOpenedAt", Sort.DESCENDING
        ).orEmpty()
        val items = sortedSeriesList.map { SeriesItemViewModel.fromSeries(it) }
        seriesItemsRelay.accept(items)
    }

    // True when the shown user is the signed-in app user.
    private class IsSelfCombiner : BiFunction<User, AppUser, Boolean> {
        override fun apply(item1: User, item2: AppUser): Boolean {
            // If the app user has no nested user, the right side is null and the result is false
            // unless the shown user's id is null too.
            return item1.id == item2.user?.id
        }
    }
}
