/*
 * Backs a series detail screen by copying a series and its author into bindable properties,
 * building an episode list from the series and its reading history, and fetching a short list of
 * episode favorites. In the init block the series stream and the reading-history stream are
 * combined. Each series emission first fills the bound fields, and each resulting pair then
 * publishes EpisodeViewModels and works out the next episode to read. load() runs a coroutine
 * guarded by _isLoading and publishes favorites through LiveData. The navigation methods turn the
 * stored permalink and authorId into presentation hints, so they do nothing until a series has
 * been bound.
 */
package series.viewmodel

import android.net.Uri

import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.follow.SeriesItemViewModel as AuthorFollowAction
import app.viewmodel2.SeriesBookmarkViewModel as SeriesBookmarkAction

import com.jakewharton.rxrelay2.BehaviorRelay

import com.galletia.rookie.BR
import com.galletia.rookie.R
import com.galletia.rookie.feature.author.SeriesAwardViewModel
import com.galletia.rookie.feature.author.BadgeIconResolver
import com.galletia.rookie.feature.author.toSeriesAwardViewModel
import com.galletia.rookie.feature.author.badgeIconResolver
import com.galletia.rookie.feature.episodeViewer.EpisodeViewerView
import com.galletia.rookie.model.Category
import com.galletia.rookie.model.MagazineCategory
import com.galletia.rookie.model.ReadingHistory
import com.galletia.rookie.model.Series
import com.galletia.rookie.model.SeriesStatus
import com.galletia.rookie.model.getNonNegativeCommentCount
import com.galletia.rookie.model.statusAsEnum
import com.galletia.rookie.presentation.ExternalLinkHint
import com.galletia.rookie.presentation.LoginHint
import com.galletia.rookie.presentation.AuthorPresentation
import com.galletia.rookie.presentation.ReportHint
import com.galletia.rookie.presentation.EpisodeViewerHint
import com.galletia.rookie.presentation.ShareTextHint

import com.uber.autodispose.autoDispose

import app.model.EpisodeFavorite
import app.model.SeriesRepository

import app.viewmodel.BaseViewModel
import app.viewmodel.showMessage
import app.viewmodel.showNotFound

import app.databinding.fixedPropertyOf as fixedProperty
import app.databinding.propertyOf as property

import config.ExternalUrls

import coroutines.CoroutineDispatchers

import episode.EpisodeViewModel

import app.text.isHttpNotFound
import app.text.toTextResource

import readinghistory.ReadingHistoryRepository

import io.reactivex.Observable
import io.reactivex.rxkotlin.Flowables
import io.realm.Sort
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty
import jp.keita.kagurazaka.rxproperty.RxProperty
import jp.keita.kagurazaka.rxproperty.toReadOnlyRxProperty

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.ErrorLogger

import seriesinfo.SeriesInfoView

import author.repository.AuthorRepository as UserRepository

/**
 * The overriding constructor properties and bookmarkRepository supply the repositories and series
 * id that the implemented follow, bookmark, series-info and viewer types declare.
 */
class SeriesViewModel(
    coroutineDispatchers: CoroutineDispatchers,
    override val seriesRepository: SeriesRepository,
    override val userRepository: UserRepository,
    readingHistoryRepository: ReadingHistoryRepository,
    override val seriesId: String
) : BaseViewModel(coroutineDispatchers), AuthorFollowAction, SeriesInfoView, SeriesBookmarkAction, EpisodeViewerView {

    // used for share
    private var permalink: String? = null
    /**
     * Set from the series author in bindSeries, so it stays null, and openAuthor does nothing,
     * until the first series emission.
     */
    override var authorId: String? = null
    // Used by the viewer
    override var nextEpisodeId: String? = null

    /**
     * Filled with the banner image when the series has one and with the cover image otherwise.
     */
    override var headerImageUrl: Uri? by property(intArrayOf(BR.headerImageUrl))
    var title: String by fixedProperty(intArrayOf(BR.title), "")
    override var authorIconUrl: Uri? by property(intArrayOf(BR.authorIconUrl))
    override var authorName: String by fixedProperty(intArrayOf(BR.authorName), "")
    override var isFollowed: Boolean by fixedProperty(intArrayOf(BR.followed), false)
    override var isBookmarked: Boolean by fixedProperty(intArrayOf(BR.bookmarked), false)
    var description: String by fixedProperty(intArrayOf(BR.description), "")
    var inDonationProgram: Boolean by fixedProperty(intArrayOf(BR.inDonationProgram), false)

    /**
     * BehaviorRelay replays the latest list to each new subscriber and never carries an error, so
     * a late subscriber still gets the current episodes.
     */
    val episodesSubject = BehaviorRelay.create<List<EpisodeViewModel>>()
    val episodes: Observable<List<EpisodeViewModel>>
        get() = episodesSubject

    override var authorProfile: String by fixedProperty(intArrayOf(BR.authorProfile), "")
    override var hasNextEpisode: Boolean by fixedProperty(intArrayOf(BR.hasNextEpisode), false)
    override var nextEpisodeNumber: Int? by property(intArrayOf(BR.nextEpisodeNumber))
    /**
     * Starts at 1 until a series is bound.
     */
    override var latestEpisodeNumber: Int by fixedProperty(intArrayOf(BR.latestEpisodeNumber), 1)
    override var seriesStatus: SeriesStatus? by property(intArrayOf(BR.seriesStatus))
    var pageView: Long by fixedProperty(intArrayOf(BR.pageView), 0L)
    var favoriteCount: Long by fixedProperty(intArrayOf(BR.favoriteCount), 0L)
    var commentCount: Long by fixedProperty(intArrayOf(BR.commentCount), 0L)
    /**
     * These category ids stay 0 when the series has no value or the raw value is not recognised.
     */
    var magazineCategory: Int by fixedProperty(intArrayOf(BR.magazineCategory), 0)
    var category1: Int by fixedProperty(intArrayOf(BR.category1), 0)
    var category2: Int by fixedProperty(intArrayOf(BR.category2), 0)
    var awardViewModels: List<SeriesAwardViewModel> by fixedProperty(intArrayOf(BR.awardViewModels), listOf())

    var badgeViewModels: List<BadgeIconResolver> by fixedProperty(intArrayOf(BR.badgeViewModels), listOf())

    /**
     * Stays true from the start of load() until its finally block, which keeps a second fetch from
     * starting while one is in flight.
     */
    private val _isLoading: RxProperty<Boolean> = RxProperty(
        false
    )
    val isLoading: ReadOnlyRxProperty<Boolean> = _isLoading.toReadOnlyRxProperty()
    /**
     * Set to true after the first successful fetch; no code here sets it back to false.
     */
    private val _loaded: RxProperty<Boolean> = RxProperty(
        false
    )
    val loaded: ReadOnlyRxProperty<Boolean> = _loaded.toReadOnlyRxProperty()
    private val _episodeListLiveData = MutableLiveData<List<EpisodeFavorite>>()
    val episodeListLiveData: LiveData<List<EpisodeFavorite>>
        get() = _episodeListLiveData

    init {
        // Gives observers an empty list before the first fetch finishes.
        _episodeListLiveData.value = listOf()
        // Assumes the series carries an author; a null author throws inside doOnNext and sends the
        // combined subscription to its error handler.
        fun bindSeries(series: Series) {
            headerImageUrl = series.bannerImageUrl?.toUri() ?: series.coverImageUrl.toUri()
            title = series.title
            series.author!!.also {
                authorIconUrl = it.iconUrl.toUri()
                // A missing nickname is shown as an empty string.
                authorName = it.nickname ?: ""
                isFollowed = it.isFollowed
            }
            isBookmarked = series.isBookmarked
            description = series.seriesDescription
            inDonationProgram = series.author!!.isInDonationProgram
            authorProfile = series.author!!.profile
            authorId = series.author!!.id
            latestEpisodeNumber = series.latestEpisodeNumber
            seriesStatus = series.statusAsEnum
            pageView = series.pv
            favoriteCount = series.favoriteCount
            commentCount = series.getNonNegativeCommentCount()
            // A null raw value and a raw value that fromRawValueOrNull rejects both end in 0
            // through the elvis operators.
            magazineCategory = series.magazineCategory?.let {
                MagazineCategory.fromRawValueOrNull(it)?.let { cat ->
                    CategoryIds.fromMagazine(cat)
                } ?: 0
            } ?: 0
            // The single outer elvis covers both a null raw value and an unrecognised one, giving
            // 0 in either case.
            category1 = series.category1?.let {
                Category.fromRawValueOrNull(it)?.let { cat ->
                    CategoryIds.fromCategory(cat)
                }
            } ?: 0
            category2 = series.category2?.let {
                Category.fromRawValueOrNull(it)?.let { cat ->
                    CategoryIds.fromCategory(cat)
                }
            } ?: 0
            awardViewModels = series.awards.map {
                it.toSeriesAwardViewModel()
            }
            badgeViewModels = series.badges.map {
                it.badgeIconResolver
            }
            // Storing the permalink enables shareSeries and openPermalink.
            permalink = series.permalink
        }

        // Only the first reading history is used, and it is attached only to the episode whose id
        // matches it.
        fun onEpisodesLoaded(pair: Pair<Series, List<ReadingHistory>>) {
            val (series, readingHistories) = pair
            // Realm sorts on the "number" field in ascending order, so the list runs from the
            // first episode upward.
            val episodes = series.episodes!!.sort("number", Sort.ASCENDING)
            val readingHistory = readingHistories.firstOrNull()
            episodesSubject.accept(
                episodes.map {
                    EpisodeViewModel.create(it, readingHistory?.takeIf { history ->
                        history.episodeId == it.id
                    })
                }
            )
            // When there is no reading history the comparison is against null, so a series with a
            // latest episode id counts as having a next episode.
            hasNextEpisode = series.latestEpisodeId != readingHistory?.episodeId

            if (hasNextEpisode) {
                val current = episodes.find { it.id == readingHistory?.episodeId }
                // If the history points at episode number 3, this gives 4; with no history, or
                // with a read episode missing from the list, it gives 0 + 1 = 1. nextEpisodeId is
                // null when no episode has that number, and when hasNextEpisode is false both
                // values keep their earlier contents.
                nextEpisodeNumber = (current?.number ?: 0) + 1
                nextEpisodeId = episodes.find { it.number == nextEpisodeNumber }?.id
            }
        }

        // Each new emission from either stream is paired with the latest value of the other.
        // bindSeries still runs on every series emission before that pairing.
        Flowables.combineLatest(
            seriesRepository.getSeries(seriesId)
                .doOnNext(::bindSeries),
            readingHistoryRepository.observeForSeries(seriesId)
        )
            .autoDispose(this)
            .subscribe(::onEpisodesLoaded) { ErrorLogger.error(it) }

        // Starts the favorites fetch as soon as the view model is built.
        load()
    }

    /**
     * Does nothing until bindSeries has stored a permalink.
     */
    fun shareSeries() {
        permalink?.let {
            changePresentation(
                ShareTextHint(
                    url = it.toTextResource(),
                    title = R.string.chooser_title_share_series.toTextResource()
                )
            )
        }
    }

    fun load() {
        // Because the flag is set before launch, a call made while a fetch is running returns at
        // once.
        if (_isLoading.get()) return
        _isLoading.set(true)
        launch {
            try {
                // The fetch runs on the io dispatcher, and withContext then resumes in the
                // launching context before the LiveData is updated.
                val episodeFavorites = withContext(coroutineDispatchers.io) {
                    seriesRepository.fetchEpisodeFavorites(seriesId)
                }
                // Only the first 10 favorites are published.
                _episodeListLiveData.value = episodeFavorites.take(10)
                _loaded.set(true)
            } catch (e: Exception) {
                ErrorLogger.error(e)
                // A not-found HTTP error opens the not-found view. Any other error shows a message
                // whose action calls load() again.
                if (e.isHttpNotFound()) {
                    showNotFound()
                } else {
                    showMessage(action = { load() })
                }
            } finally {
                // Clearing the flag in finally lets the retry action start a new fetch after a
                // failure.
                _isLoading.set(false)
            }
        }
    }

    fun openAuthor() {
        authorId?.let {
            changePresentation(
                AuthorPresentation(it)
            )
        }
    }

    /**
     * Disposes both the writable properties and their read-only views.
     */
    override fun onCleared() {
        super.onCleared()
        _isLoading.dispose()
        isLoading.dispose()
        _loaded.dispose()
        loaded.dispose()
    }

    /**
     * Sends the stored permalink as a URI in a ReportHint; does nothing before a series is bound.
     */
    fun openPermalink() {
        permalink?.let {
            changePresentation(
                ReportHint(it.toUri())
            )
        }
    }

    /**
     * The URL comes from ExternalUrls.defaultUrl() and does not depend on the series.
     */
    fun openExternalLink() {
        changePresentation(
            ExternalLinkHint(ExternalUrls.defaultUrl())
        )
    }

    /**
     * Opens the viewer with the episode id held by the given list item.
     */
    fun openEpisode(listEpisodeViewModel: EpisodeViewModel) {
        changePresentation(
            EpisodeViewerHint(listEpisodeViewModel.episodeId)
        )
    }

    /**
     * Alias of isLoading.
     */
    val loadingState: ReadOnlyRxProperty<Boolean>
        get() = isLoading
    /**
     * Alias of loaded.
     */
    val loadedState: ReadOnlyRxProperty<Boolean>
        get() = loaded
    /**
     * Alias of title.
     */
    val title2: String
        get() = title

    fun openLogin() {
        changePresentation(LoginHint)
    }

    /**
     * Bookmark operations use the same repository that loads the series.
     */
    override val bookmarkRepository: SeriesRepository
        get() = seriesRepository

    /**
     * Hands this view model to SeriesBookmarkAction.BookmarkActions.toggleBookmark.
     */
    override fun refreshBookmark() = SeriesBookmarkAction.BookmarkActions.toggleBookmark(this)
}
