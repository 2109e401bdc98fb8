/*
 * Contract for reading authors reactively from storage, refreshing them from the API, following or
 * unfollowing them, and resolving a pathname into an author id.
 */
package author.repository

import com.galletia.rookie.model.User
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface AuthorRepository {

    fun observeUser(userId: String): Flowable<User>

    fun fetchAuthor(userId: String): Completable
    fun followAuthor(authorId: String): Completable
    fun unfollowAuthor(authorId: String): Completable

    fun getAuthorId(pathname: String): Single<String>
}
