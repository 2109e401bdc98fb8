/*
 * Holds one episode's bindable screen state and turns user actions into presentation changes. Each
 * bindable property notifies data binding through its BR id, and title, episode number and series
 * status together decide the viewer title. Navigation calls do nothing when the id they need is
 * unset.
 */
package app.viewmodel2

import android.net.Uri
import app.databinding.fixedPropertyOf
import app.databinding.propertyOf
import app.text.LiteralText
import app.text.UiText
import app.text.resourceText
import app.viewmodel.BaseViewModel
import com.galletia.rookie.BR
import com.galletia.rookie.R
import com.galletia.rookie.model.SeriesStatus
import com.galletia.rookie.presentation.EpisodeDetailPresentation
import com.galletia.rookie.presentation.EpisodeViewerHint
import com.galletia.rookie.presentation.SeriesPresentation

/**
 * エピソード画面の UI 状態を保持する ViewModel。
 */
class EpisodeViewModel(
    private val episodeId: String
) : BaseViewModel() {
    companion object {
        private const val EMPTY_STRING = ""
        private const val DEFAULT_EPISODE_NUMBER = 1
    }

    /**
     * A oneshot series shows the bare title; any other status, including null, formats the title
     * and episode number into a resource template.
     */
    val viewerTitle: UiText
        get() = if (seriesStatus == SeriesStatus.Oneshot) {
            LiteralText(title)
        } else {
            resourceText(R.string.viewer_title_template, title, episodeNumber)
        }

    var coverImageUrl: Uri? by propertyOf(BR.coverImageUrl)

    var title: String by fixedPropertyOf(BR.title, EMPTY_STRING)

    var episodeNumber: Int by fixedPropertyOf(BR.episodeNumber, DEFAULT_EPISODE_NUMBER)

    var openedAt: String by fixedPropertyOf(BR.openedAt, EMPTY_STRING)

    var description: String by fixedPropertyOf(BR.description, EMPTY_STRING)

    var commentCount: String by fixedPropertyOf(BR.commentCount, EMPTY_STRING)

    var isCommentAllowed: Boolean by fixedPropertyOf(BR.commentAllowed, true)

    var firstEpisodeId: String? by propertyOf(BR.firstEpisodeId)

    var seriesStatus: SeriesStatus? by propertyOf(BR.seriesStatus)

    /**
     * Set only through setPendingTitle and read as a series id by openPendingTitle; while it is
     * null that call does nothing.
     */
    private var pendingTitle: String? = null
    fun openFirstEpisode() {
        val firstEpisodeId = firstEpisodeId ?: return
        changePresentation(EpisodeViewerHint(firstEpisodeId))
    }

    /**
     * Uses the id given at construction, so it works even before any bound property has been
     * filled.
     */
    fun openComments() {
        changePresentation(EpisodeDetailPresentation(episodeId))
    }

    fun openPendingTitle() {
        val seriesId = pendingTitle ?: return
        changePresentation(SeriesPresentation(seriesId))
    }

    fun setPendingTitle(pending: String?) {
        pendingTitle = pending
    }
}
