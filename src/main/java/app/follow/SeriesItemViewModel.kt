package app.follow

import android.net.Uri
import androidx.databinding.Observable
import app.text.isHttpNotFound
import app.text.resourceText
import app.viewmodel.PresentationHost
import app.viewmodel.showActionFailure
import app.viewmodel.showTargetNotFound
import author.repository.AuthorRepository
import com.galletia.rookie.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * A view model that shows an author with a follow button: the series page and the viewer's author
 * row. Following goes through userRepository, which stores the new state, and the view model shows
 * it when the author is emitted again.
 */
interface SeriesItemViewModel : PresentationHost, Observable {
    val userRepository: AuthorRepository
    val authorId: String?
    val authorIconUrl: Uri?
    val authorName: String
    val isFollowed: Boolean

    val authorProfile: String
        get() = ""
    val subtitle: String
        get() = ""

    /**
     * Follows the author, or unfollows when already followed. Does nothing before the author id
     * is known. A missing author gets no retry; any other failure offers one.
     */
    fun toggleFollow() {
        val authorId = authorId ?: return
        val followed = isFollowed
        val request = if (followed) {
            userRepository.unfollowAuthor(authorId)
        } else {
            userRepository.followAuthor(authorId)
        }
        request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { throwable ->
                Timber.w(throwable)
                if (throwable.isHttpNotFound()) {
                    showTargetNotFound(resourceText(R.string.user), null)
                } else {
                    val action = if (followed) R.string.unfollow_action else R.string.follow_action
                    showActionFailure(resourceText(action)) { toggleFollow() }
                }
            })
    }

    fun onFollowClick() = toggleFollow()
}
