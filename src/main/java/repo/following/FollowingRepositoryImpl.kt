/*
 * Serves followed users from the API client and stores them in a Realm database. A page fetch
 * calls the API, then writes the response into the first Bookshelf record (created if absent)
 * inside a transaction, and emits the next page number if there is one. getFollowingUsers instead
 * queries Realm as a flowable, so pages written by getFollowingPage reach its subscribers through
 * Realm change notifications. Page 1 clears the stored list and later pages append, so callers
 * page upward from 1.
 */
package repo.following

import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.model.Bookshelf
import com.galletia.rookie.model.RequestStatusMessage
import com.galletia.rookie.model.ResponseFollowingAuthorsWithPager
import com.galletia.rookie.model.User
import com.galletia.rookie.model.autoCloseInstance
import com.galletia.rookie.model.toRealmObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.realm.Realm
import io.realm.RealmResults
import javax.inject.Provider
import app.rx.asMaybe

class FollowingRepositoryImpl(
    private val realmProvider: Provider<Realm>,
    private val apiClient: ApiClient
) : FollowingRepository {

    override fun postStatusMessage(message: String, shareFacebook: Boolean): Completable {
        return apiClient.postUserAccountStatusMessage(
            RequestStatusMessage(message, shareFacebook)
        )
    }

    override fun getFollowingUsers(): Flowable<List<User>> {
        return realmProvider.autoCloseInstance
            .flatMapPublisher { realm ->
                queryFollowingUsers(realm)
            }
    }

    override fun getFollowingPage(page: Int): Maybe<Int> {
        val limit = 20
        // Pages are 1-based: page 3 gives offset 20 * 2 = 40.
        val offset = limit * (page - 1)
        return apiClient.getMyPageFollowingAuthors(limit, offset)
            .flatMapMaybe { syncFollowingPage(page, it) }
    }

    /** Stores the page and emits the next page number, or nothing when this was the last page. */
    private fun syncFollowingPage(
        page: Int,
        response: ResponseFollowingAuthorsWithPager
    ): MaybeSource<Int> {
        // Page 2 with hasNext gives 3; without hasNext it gives null, which becomes an empty Maybe
        // and ends paging.
        val nextPage = if (response.hasNext) page + 1 else null
        // A separate Realm instance is opened for this write and closed by use once the
        // transaction finishes.
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                saveFollowingAuthors(response, page, realm, it)
            }
        }
        return nextPage.asMaybe()
    }

    private fun saveFollowingAuthors(
        response: ResponseFollowingAuthorsWithPager,
        page: Int,
        threadRealm: Realm,
        transaction: Realm
    ) {
        var bookshelf = transaction.where(Bookshelf::class.java).findFirst()
        bookshelf = bookshelf ?: transaction.createObject(Bookshelf::class.java)
        // The total count is overwritten from every page's response, not only the first.
        bookshelf.followingUserCount = response.followingAuthorCount
        // Clearing only on page 1 lets a refresh from the start replace the stored users while
        // further pages accumulate.
        if (page == 1) {
            bookshelf.followingUsers.clear()
        }
        val users = response.followingAuthorsWithStatusMessage.map {
            it.toRealmObject(threadRealm)
        }
        bookshelf.followingUsers.addAll(users)
    }

    private fun queryFollowingUsers(realm: Realm): Flowable<List<User>> {
        val shelfQuery = realm.where(Bookshelf::class.java).findAll()
        // Every Bookshelf is queried, although writes only touch the first one found.
        return shelfQuery.asFlowable().map(this::flattenFollowingUsers)
    }

    /**
     * Concatenates each shelf's followingUsers in query order into one new list.
     */
    private fun flattenFollowingUsers(shelves: RealmResults<Bookshelf>): List<User> {
        val users = mutableListOf<User>()
        for (shelf in shelves) {
            users += shelf.followingUsers
        }
        return users
    }

    companion object
}
