/*
 * Fetches browse data when created and on retry, maps its recommendations and authors into row
 * models, and publishes them through relays that start out empty. Fetch and follow calls run on
 * the io scheduler and deliver on the main thread, bound to this view model's scope through
 * AutoDispose. A single loading flag both blocks overlapping fetches and feeds the refresh state.
 * Row taps become presentation changes, and follow toggles rewrite only the touched entry of the
 * user list.
 */
package com.galletia.rookie.feature.browse

import androidx.core.net.toUri
import app.browse.BrowseData
import app.browse.BrowseRepository
import com.galletia.rookie.R
import com.galletia.rookie.feature.author.badgeIconResolver
import com.galletia.rookie.feature.author.toSeriesAwardViewModel
import com.galletia.rookie.presentation.AuthorPresentation
import com.galletia.rookie.presentation.RecommendationHint
import com.galletia.rookie.presentation.SeriesPresentation
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.autodispose.AutoDispose
import author.repository.AuthorRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty
import jp.keita.kagurazaka.rxproperty.RxProperty
import jp.keita.kagurazaka.rxproperty.toReadOnlyRxProperty
import app.text.asResourceString
import app.text.isHttpNotFound
import app.viewmodel.BaseViewModel
import timber.log.Timber
import app.viewmodel.showActionFailure
import app.viewmodel.showRetryableError
import app.viewmodel.showTargetNotFound
import app.browse.BrowseRecommendation

class BrowseViewModel(
    private val browseRepository: BrowseRepository,
    private val userRepository: AuthorRepository
) : BaseViewModel() {

    /**
     * Seeded with an empty list so subscribers get a value before the first fetch and the latest
     * list on later subscriptions; this also keeps value non-null for toggleFollow.
     */
    private val _recommendationViewModels = BehaviorRelay.createDefault<List<BrowseRecommendationViewModel>>(emptyList())
    private val _userViewModels = BehaviorRelay.createDefault<List<BrowseUserViewModel>>(emptyList())
    /**
     * Serves as both the progress flag and the guard: loadBrowseData sets it before fetching and
     * clears it on either outcome.
     */
    private val _isLoading = RxProperty<Boolean>(false)
    private val loadingState: ReadOnlyRxProperty<Boolean> = _isLoading.toReadOnlyRxProperty()

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the fields;
     * placed above them, _isLoading would still be unset when loadBrowseData reads it.
     */
    init {
        loadBrowseData()
    }

    /**
     * hide() hands out the relays only as Observables, so callers cannot push values into them.
     */
    val recommendationViewModels: Observable<List<BrowseRecommendationViewModel>>
        get() = _recommendationViewModels.hide()
    val userViewModels: Observable<List<BrowseUserViewModel>>
        get() = _userViewModels.hide()
    fun getLoadingState(): ReadOnlyRxProperty<Boolean> = loadingState

    // The call forms BrowseFragment subscribes through.
    fun recommendationViewModels(): Observable<List<BrowseRecommendationViewModel>> = recommendationViewModels
    fun userViewModels(): Observable<List<BrowseUserViewModel>> = userViewModels
    fun refreshing(): Observable<Boolean> = loadingState

    fun loadBrowseData() {
        // While a fetch is in flight, further refresh or retry calls return here, so only one
        // request runs at a time.
        if (_isLoading.get()) return

        _isLoading.set(true)

        // doOnEvent clears the flag on the main thread for success and error alike, before the
        // subscriber runs, so the retry offered by showRetryableError gets past the guard.
        browseRepository.fetchBrowse()
            .map { browseData: BrowseData ->
                val recommendations = browseData.browseRecommendation.map { recommendation ->
                    BrowseRecommendationViewModel.toViewModel(
                        recommendation
                    )
                }
                // A null nickname becomes an empty string, and the icon URL string is parsed into
                // a Uri.
                val users = browseData.browseAuthor.map { follow ->
                    BrowseUserViewModel(
                        id = follow.author.id,
                        userName = follow.author.nickname ?: "",
                        followerCountIncrement = follow.followerCountIncrement,
                        imageUrl = follow.author.iconUrl.toUri(),
                        awards = follow.author.awards.map { it.toSeriesAwardViewModel() },
                        badges = follow.author.badges.map { it.badgeIconResolver },
                        isFollowed = follow.author.isFollowed
                    )
                }
                // Both lists travel together so they are published in the same main-thread
                // callback.
                Pair(recommendations, users)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { _, _ ->
                _isLoading.set(false)
            }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ (recommendations, users) ->
                _recommendationViewModels.accept(recommendations)
                _userViewModels.accept(users)
            }, { throwable ->
                Timber.w(throwable)
                showRetryableError(this) { loadBrowseData() }
            })
    }

    /**
     * Exactly one series opens that series directly; any other count, zero included, opens a hint
     * for the whole recommendation. For example, three series give RecommendationHint(id, title).
     */
    fun onRecommendationSelected(viewModel: BrowseRecommendationViewModel) {
        changePresentation(
            if (viewModel.seriesList.size == 1) SeriesPresentation(viewModel.seriesList[0].seriesId)
            else RecommendationHint(viewModel.id, viewModel.title)
        )
    }

    fun openUserPage(viewModel: BrowseUserViewModel) {
        changePresentation(AuthorPresentation(viewModel.id))
    }

    /**
     * The row's current isFollowed picks the call: false sends followAuthor, true sends
     * unfollowAuthor. The list changes only after the call succeeds.
     */
    fun toggleFollow(viewModel: BrowseUserViewModel) {
        if (!viewModel.isFollowed) {
            userRepository.followAuthor(viewModel.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<Any>(this))
                .subscribe({
                    // Swaps the entry equal to the tapped row for a copy with isFollowed true and
                    // keeps every other entry unchanged.
                    val updated = _userViewModels.value!!.map {
                        if (it == viewModel) {
                            BrowseUserViewModel(
                                id = it.id,
                                userName = it.userName,
                                followerCountIncrement = it.followerCountIncrement,
                                imageUrl = it.imageUrl,
                                awards = it.awards,
                                badges = it.badges,
                                isFollowed = true
                            )
                        } else it
                    }
                    _userViewModels.accept(updated)
                }) { throwable ->
                    Timber.w(throwable)
                    // Not-found reports the user as missing; other failures offer a retry with the
                    // same row, which repeats the same follow request.
                    if (throwable.isHttpNotFound()) {
                        showTargetNotFound(this, R.string.user.asResourceString(), null)
                    } else {
                        showActionFailure(
                            this,
                            R.string.follow_action.asResourceString()
                        ) { toggleFollow(viewModel) }
                    }
                }
        } else {
            userRepository.unfollowAuthor(viewModel.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<Any>(this))
                .subscribe({
                    val updated = _userViewModels.value!!.map {
                        if (it == viewModel) {
                            BrowseUserViewModel(
                                id = it.id,
                                userName = it.userName,
                                followerCountIncrement = it.followerCountIncrement,
                                imageUrl = it.imageUrl,
                                awards = it.awards,
                                badges = it.badges,
                                isFollowed = false
                            )
                        } else it
                    }
                    _userViewModels.accept(updated)
                }) { throwable ->
                    Timber.w(throwable)
                    if (throwable.isHttpNotFound()) {
                        showTargetNotFound(this, R.string.user.asResourceString(), null)
                    } else {
                        showActionFailure(
                            this,
                            R.string.unfollow_action.asResourceString()
                        ) { toggleFollow(viewModel) }
                    }
                }
        }
    }

    /**
     * Disposes the loading properties; the stream subscriptions end through AutoDispose.
     */
    override fun onCleared() {
        super.onCleared()
        _isLoading.dispose()
        loadingState.dispose()
    }
}

/**
 * Delegates to the receiver's map; loadBrowseData calls it on BrowseRecommendationViewModel to
 * turn each BrowseRecommendation into a row model.
 */
private fun BrowseRecommendationViewModel.Mapper.toViewModel(
    recommendation: BrowseRecommendation
): BrowseRecommendationViewModel = map(recommendation)
