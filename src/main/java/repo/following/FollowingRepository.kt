/*
 * Posts a status message and reads followed users, either as a live stream or page by page.
 */
package repo.following

import com.galletia.rookie.model.User
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

interface FollowingRepository {
    fun postStatusMessage(message: String, shareFacebook: Boolean): Completable
    fun getFollowingUsers(): Flowable<List<User>>
    fun getFollowingPage(page: Int): Maybe<Int>
}
