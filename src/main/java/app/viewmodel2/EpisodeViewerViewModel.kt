/*
 * Backs an episode viewer screen by merging the repository's episode stream with its comment
 * stream into display fields, filling the shared summary view model, and then emitting itself on
 * updateObserver after each merge. Construction starts four chains at once: the merge, a single
 * reading-history write for the episode, tracking of the user's comment display id, and a load
 * chain that fetches the episode, then the first comment page, then syncs. When that load chain
 * finishes, isInitialized becomes true. Later comment pages are loaded through commentPage, where
 * null means there are no more. User actions for favorites, comments, sharing, reporting and
 * opening the series go to the repositories or to presentations, and every request uses the one
 * episodeId passed to the constructor.
 */
package app.viewmodel2

import android.net.Uri
import android.view.View
import app.databinding.notify
import app.databinding.nullableNotifyProperty
import app.garteza.GarteZaRepository
import app.follow.SeriesItemViewModel
import dateformat.DateFormatter
import logging.ErrorLogger
import app.model.SeriesRepository
import app.repository.episode.EpisodeRepository
import app.rx.retryWithDelay
import app.text.isHttpNotFound
import app.text.plainText
import app.text.text
import app.viewmodel.BaseViewModel
import app.viewmodel.showActionFailure
import app.viewmodel.showError
import app.viewmodel.showNotFound
import app.viewmodel.showTargetNotFound
import author.repository.AuthorRepository
import com.galletia.rookie.BR
import com.galletia.rookie.R
import com.galletia.rookie.domain.userAccount.UserAccountRepository
import com.galletia.rookie.feature.episodeViewer.EpisodeViewerView
import com.galletia.rookie.model.AppUser
import com.galletia.rookie.model.Episode
import com.galletia.rookie.model.GarteZa
import com.galletia.rookie.model.PageStyleType
import com.galletia.rookie.model.SeriesStatus
import com.galletia.rookie.model.getNonNegativeCommentCount
import com.galletia.rookie.model.getStyleAsEnum
import com.galletia.rookie.model.statusAsEnum
import com.galletia.rookie.model.url
import com.galletia.rookie.presentation.ReportHint
import com.galletia.rookie.presentation.SeriesPresentation
import com.galletia.rookie.presentation.ShareTextHint
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.autodispose.autoDispose
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Flowables
import io.reactivex.schedulers.Schedulers
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty
import jp.keita.kagurazaka.rxproperty.RxProperty
import jp.keita.kagurazaka.rxproperty.toReadOnlyRxProperty
import readinghistory.ReadingHistoryRepository
import retrofit2.HttpException

class EpisodeViewerViewModel(
    private val episodeRepository: EpisodeRepository,
    private val garteZaRepository: GarteZaRepository,
    private val readingHistoryRepository: ReadingHistoryRepository,
    appUserRepository: UserAccountRepository,
    override val seriesRepository: SeriesRepository,
    override val userRepository: AuthorRepository,
    private val episodeId: String,
    val episodeViewerSummaryViewModel: EpisodeViewModel,
) : BaseViewModel(),
    EpisodeViewerView,
    SeriesItemViewModel,
    SeriesBookmarkViewModel {
    /**
     * A BehaviorRelay replays its latest value, so a view that subscribes after the first merge
     * still gets the current state at once; hide() exposes the relay only as an Observable.
     */
    private val _updateObserver: BehaviorRelay<EpisodeViewerViewModel> = BehaviorRelay.create<EpisodeViewerViewModel>()

    val updateObserver: Observable<EpisodeViewerViewModel> = _updateObserver.hide()

    /**
     * These plain fields are written only inside the merge in init and raise no binding events, so
     * the view reads them again when updateObserver emits.
     */
    var pages: List<PageImageViewModel> = emptyList()
        private set
    var openedAtText: String = ""
        private set
    var favoriteCountText: String = ""
        private set
    var favorited: Boolean = false
        private set
    var afterword: String = ""
        private set

    override var seriesId: String? = null

    /**
     * Properties delegated to notify or nullableNotifyProperty raise a data-binding change for
     * their BR id each time they are assigned.
     */
    override var isBookmarked: Boolean by notify(BR.bookmarked, initial = false)

    override var authorId: String? = null
    override var authorIconUrl: Uri? by nullableNotifyProperty(BR.authorIconUrl)

    override var authorName: String by notify(BR.authorName, initial = "")

    override val subtitle: String = ""

    override var isFollowed: Boolean
            by notify(BR.followed, initial = false)

    var commentCountText: String = ""
        private set
    var commentViewModels: List<GarteZaViewModel> = emptyList()
        private set

    override var hasNextEpisode: Boolean
            by notify(BR.hasNextEpisode, initial = false)

    override var nextEpisodeNumber: Int?
            by nullableNotifyProperty(BR.nextEpisodeNumber)

    override var latestEpisodeNumber: Int
            by notify(BR.latestEpisodeNumber, initial = 1)

    override var nextEpisodeId: String? = null

    override var seriesStatus: SeriesStatus?
            by nullableNotifyProperty(BR.seriesStatus)

    /**
     * Created once at construction, this listener reads seriesId only when clicked, so a click
     * before the episode arrives does nothing.
     */
    val seriesLinkClickListener: View.OnClickListener by notify(
        BR.seriesLinkClickListener,
        initial = View.OnClickListener(::openSeries)
    )

    var adUnitId: String? by nullableNotifyProperty(BR.adUnitId)
        private set

    /**
     * Stays null until the episode arrives, and until then openPermalink and shareEpisode do
     * nothing.
     */
    private var permalink: String? = null
    var commentAllowed = true

    private var commentDisplayId: String? = null

    /**
     * Set to true only when the whole chain in fetchEpisodeInternal completes; it is never set
     * back to false.
     */
    private val initializedSubject = RxProperty(false)
    val initializedObservable: ReadOnlyRxProperty<Boolean> = initializedSubject.toReadOnlyRxProperty()

    /**
     * Guards loadComments so that a second page request made while one is running is dropped.
     */
    private var commentLoading: Boolean = false

    /**
     * Holds the next comment page to request, or null once the repository reports no further page.
     */
    private var commentPage: Int? = null

    init {
        // combineLatest first emits only after both streams have emitted once, and after that it
        // emits again whenever either one does, so every field below is rewritten each time.
        Flowables.combineLatest(commentsFlowable(), episodeFlowable()) { commentViewModels, episode ->
            this.commentViewModels = commentViewModels

            val manga = episode.series!!
            val author = manga.author!!

            seriesId = manga.id

            pages = episode.pageImages.map {
                PageImageViewModel(
                    it.url,
                    it.width,
                    it.height,
                    it.getStyleAsEnum()
                )
            }.let { pageImages ->
                // each half of a spread takes the place of its partner
                pageImages.mapIndexed { index, item ->
                    when (item.style) {
                        PageStyleType.Single -> item
                        // Example: styles [Single, SpreadRight, SpreadLeft] give [page0, page2,
                        // page1], because index 1 takes pageImages[2] and index 2 takes
                        // pageImages[1].
                        PageStyleType.SpreadRight -> pageImages[index + 1]
                        PageStyleType.SpreadLeft -> pageImages[index - 1]
                    }
                }
            }

            openedAtText = DateFormatter.format(episode.openedAt).plus(" 公開")
            favoriteCountText = episode.favoriteCount.toString()
            favorited = episode.isFavorited

            afterword = episode.afterword
            isBookmarked = manga.isBookmarked
            authorId = author.id
            authorIconUrl = Uri.parse(author.iconUrl)
            authorName = author.nickname.orEmpty()
            isFollowed = author.isFollowed
            commentCountText = episode.getNonNegativeCommentCount().toString()
            // fallback when the author has no ad unit of their own
            adUnitId = author.adUnitId
                ?: "ca-app-pub-0000000000000000/0000000000"

            // Derived from nullability alone: a null next episode number means false, and any
            // number means true.
            hasNextEpisode = episode.nextEpisodeNumber != null
            nextEpisodeNumber = episode.nextEpisodeNumber
            latestEpisodeNumber = manga.latestEpisodeNumber

            seriesStatus = manga.statusAsEnum
            nextEpisodeId = episode.nextEpisodeId

            // Kept in a local because the value is read both here and inside the apply block
            // below, where the summary's own receiver is in scope.
            val commentAllowed = manga.isCommentAllowed

            permalink = episode.permalink
            this.commentAllowed = commentAllowed

            episodeViewerSummaryViewModel.apply {
                coverImageUrl = Uri.parse(manga.coverImageUrl)
                this.title = manga.title
                episodeNumber = episode.number
                openedAt = openedAtText
                description = manga.seriesDescription
                commentCount = episode.getNonNegativeCommentCount().toString()
                isCommentAllowed = commentAllowed
                firstEpisodeId = manga.firstEpisodeId
                setPendingTitle(manga.id)
                seriesStatus = manga.statusAsEnum
            }
        }
            .autoDispose(this)
            .subscribe({
                // Emits only after every field above has been assigned, so observers never see a
                // half-updated state.
                _updateObserver.accept(this)
            }, {
                ErrorLogger.report(it)
            })

        // take(1) records history once per view model even if getEpisode emits again later;
        // history errors are logged and turned into completion, so they never reach this
        // subscription.
        episodeRepository.getEpisode(episodeId)
            .take(1)
            .flatMapCompletable {
                readingHistoryRepository.addHistory(it)
                    .doOnError { e -> ErrorLogger.error(e) }
                    .onErrorComplete()
            }
            .autoDispose(this)
            .subscribe()

        // Keeps commentDisplayId current for isOwnComment.
        appUserRepository.user
            .autoDispose(this)
            .subscribe { user: AppUser ->
                commentDisplayId = user.commentDisplayId
            }

        fetchEpisodeInternal()

        // Page 1 is the starting point; once the deferred first-page load finishes, it replaces
        // this with the page the repository returns, or with null.
        commentPage = 1
    }

    override fun onCleared() {
        super.onCleared()

        // Both the writable property and its read-only view are disposed when the view model is
        // cleared.
        initializedSubject.dispose()
        initializedObservable.dispose()
    }

    private fun episodeFlowable(): Flowable<Episode> =
        episodeRepository.getEpisode(episodeId)

    private fun commentsFlowable(): Flowable<List<GarteZaViewModel>> =
        garteZaRepository.getComments(episodeId)
            .map { toCommentViewModels(it) }

    private fun toCommentViewModels(list: List<GarteZa>): List<GarteZaViewModel> =
        list.map { GarteZaViewModel(it) }

    private fun openSeries(view: View) {
        val seriesId = seriesId ?: return

        changePresentation(SeriesPresentation(seriesId))
    }

    /**
     * The steps run strictly in order: fetch the episode, load comment page 1, then run
     * syncEpisode wrapped in retryWithDelay(3, 5L). Any failure stops the chain; a not-found HTTP
     * error shows the not-found state, and any other error offers a retry that runs the whole
     * chain again.
     */
    private fun fetchEpisodeInternal() {
        episodeRepository.fetchEpisode(episodeId)
            .andThen(Completable.defer { loadComments(1) })
            .andThen(episodeRepository.syncEpisode(episodeId).retryWithDelay(3, 5L))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({
                ErrorLogger.debug("set initialized")
                initializedSubject.set(true)
            }, {
                ErrorLogger.error(it)
                if (it.isHttpNotFound()) {
                    showNotFound()
                } else {
                    showError(onRetry = { fetchEpisodeInternal() })
                }
            })
    }

    /**
     * Example: if fetchComments emits 3, commentPage becomes 3; if it completes with no value,
     * commentPage becomes null. A 403 error is turned into completion, so it also sets null, while
     * other errors reach the subscriber. doOnEvent clears the loading flag on success, completion
     * and error alike.
     */
    private fun loadComments(page: Int): Completable {
        // A request made while a load is running returns an already completed Completable, so the
        // caller cannot tell the request was skipped.
        if (commentLoading) return Completable.complete()
        // The flag is set when the Completable is built, not when it is subscribed. The call
        // inside fetchEpisodeInternal is deferred, so it builds one only once the episode is fetched.
        commentLoading = true

        // the next page number is emitted; completing without one means there are no more pages
        return garteZaRepository.fetchComments(episodeId, page)
            .onErrorComplete { isForbiddenError(it) }
            .doOnEvent { _, _ -> commentLoading = false }
            .doOnSuccess { commentPage = it }
            .doOnComplete { commentPage = null }
            .ignoreElement()
    }

    val hasNextCommentPage: Boolean
        get() = commentPage != null

    /**
     * Does nothing once commentPage is null, meaning the last page has been reached.
     */
    fun loadNextComments() {
        val nextPage = commentPage ?: return

        loadComments(nextPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({
                // do nothing
            }, ::onCommentLoadFailed)
    }

    private fun onCommentLoadFailed(e: Throwable) {
        ErrorLogger.error(e)
        // The retry calls loadNextComments again, which reads commentPage afresh.
        showError(onRetry = { loadNextComments() })
    }

    fun likeComment(commentId: String) {
        // Sends a reportComment request for the comment; the subscription is not tied to
        // autoDispose, and errors become completion, so the caller gets no result.
        garteZaRepository.reportComment(
            episodeId = episodeId,
            commentId = commentId,
        )
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
    }

    fun unlikeComment(commentId: String) {
        // Sends a deleteComment request in the same way as likeComment, with errors turned into
        // completion.
        garteZaRepository.deleteComment(
            episodeId = episodeId,
            commentId = commentId,
        )
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
    }

    fun openPermalink() {
        permalink?.let {
            // Parses the permalink into a Uri for a ReportHint presentation.
            changePresentation(ReportHint(Uri.parse(it)))
        }
    }

    fun shareEpisode() {
        permalink?.let {
            changePresentation(
                ShareTextHint(
                    text = plainText(it),
                    title = text(R.string.chooser_title_share_episode)
                )
            )
        }
    }

    fun toggleFavorite() {
        // favorited is assigned only from episode emissions, so the choice between add and remove
        // here follows the last episode the repository emitted, not the outcome of an earlier
        // toggle.
        if (!favorited) {
            episodeRepository.addFavorite(episodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // do nothing
                }, { handleFavoriteError(it) })
        } else {
            episodeRepository.removeFavorite(episodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // do nothing
                }, { handleDeleteFavoriteError(it) })
        }
    }

    private fun handleFavoriteError(e: Throwable) {
        ErrorLogger.error(e)
        if (e.isHttpNotFound()) {
            showTargetNotFound(text(R.string.episode), null)
        } else {
            // The retry calls toggleFavorite, which reads favorited again before choosing add or
            // remove.
            showActionFailure(text(R.string.favorite_action)) { toggleFavorite() }
        }
    }

    private fun handleDeleteFavoriteError(e: Throwable) {
        ErrorLogger.error(e)
        if (e.isHttpNotFound()) {
            showTargetNotFound(text(R.string.episode), null)
        } else {
            showActionFailure(text(R.string.delete_favorite_action)) { toggleFavorite() }
        }
    }

    /**
     * Only HTTP 403 matches, which makes loadComments treat a forbidden page as having no further
     * pages.
     */
    private fun isForbiddenError(it: Throwable) = it is HttpException && it.code() == 403

    /**
     * Until the user stream emits, commentDisplayId is null, so a comment matches only if its
     * rawDisplayId is also null.
     */
    fun isOwnComment(garteZaViewModel: GarteZaViewModel) =
        commentDisplayId == garteZaViewModel.rawDisplayId

    /**
     * These accessors and the functions below give other names to values that already exist and
     * hold no state of their own.
     */
    val summaryViewModel: EpisodeViewModel
        get() = episodeViewerSummaryViewModel
    val seriesLinkClickListener2: View.OnClickListener
        get() = seriesLinkClickListener
    val isInitialized: ReadOnlyRxProperty<Boolean>
        get() = initializedObservable
    val authorUserId: String?
        get() = authorId

    fun getIsFavorited() = favorited
    fun isCommentAllowed() = commentAllowed
    fun hasCommentPage() = hasNextCommentPage

    override val bookmarkRepository: SeriesRepository
        get() = seriesRepository

    /**
     * Passes this view model to BookmarkActions.toggleBookmark, which can use bookmarkRepository,
     * here the same SeriesRepository.
     */
    override fun refreshBookmark() = SeriesBookmarkViewModel.BookmarkActions.toggleBookmark(this)
}
