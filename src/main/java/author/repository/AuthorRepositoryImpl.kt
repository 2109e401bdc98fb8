/*
 * Connects the remote API and the local Realm store for author profiles: API calls write their
 * results into Realm, and readers get users by observing Realm queries. fetchAuthor zips the
 * author and relation responses and rewrites the stored author, with its awards, badges and
 * series, in a single transaction. Follow and unfollow change the stored isFollowed flag only
 * after the API call completes. Each write opens its own Realm from the provider and closes it
 * when the write is done.
 */
package author.repository

import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.model.JsonListedSeries
import com.galletia.rookie.model.RealmModels
import com.galletia.rookie.model.ResponseAuthor
import com.galletia.rookie.model.ResponseRelationAuthor
import com.galletia.rookie.model.User
import com.galletia.rookie.model.autoCloseInstance
import com.galletia.rookie.model.toRealmObject
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.where
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Provider

class AuthorRepositoryImpl(
    private val apiClient: ApiClient,
    private val realmProvider: Provider<Realm>
) : AuthorRepository {


    override fun observeUser(userId: String): Flowable<User> {
        // A Realm is obtained for each subscription, and the user query runs against that
        // instance.
        return realmProvider.autoCloseInstance.flatMapPublisher { realm ->
            queryUserFlow(userId, realm)
        }
    }

    override fun fetchAuthor(userId: String): Completable {
        // Both requests must succeed; if either one errors, zip errors and nothing is saved.
        return Singles.zip(
            apiClient.getAuthor(userId),
            apiClient.getAccountRelationAuthor(userId)
        ).doOnSuccess {
            saveAuthorResponse(it)
        }.ignoreElement()
    }

    override fun followAuthor(authorId: String): Completable {
        // The local flag changes only after the server confirms; an API error skips the Realm
        // write.
        return apiClient.postAuthorFollow(authorId).doOnComplete {
            markAuthorFollowed(authorId)
        }
    }

    override fun unfollowAuthor(authorId: String): Completable {
        return apiClient.deleteAuthorDeleteFollow(authorId).doOnComplete {
            markAuthorUnfollowed(authorId)
        }
    }

    override fun getAuthorId(pathname: String): Single<String> {
        return apiClient.getAuthorAuthorPathname(pathname).map { extractAuthorId(it) }
    }


    private fun saveAuthorResponse(
        saveArgs: Pair<ResponseAuthor, ResponseRelationAuthor>
    ) {
        val (responseAuthor, relationAuthor) = saveArgs

        // use closes this Realm after the transaction, even if the transaction throws.
        realmProvider.get().use { realm ->
            realm.executeTransaction { writeAuthorToRealm(responseAuthor, relationAuthor, it) }
        }
    }

    private fun writeAuthorToRealm(
        responseAuthor: ResponseAuthor,
        relationAuthor: ResponseRelationAuthor,
        realm: Realm
    ) {
        // Maps each series id to its bookmark flag, so [("s1", true)] gives {s1=true}; for
        // duplicate ids the last entry wins.
        val relationSeriesMap = relationAuthor.series.associate { s ->
            s.id to s.isBookmarked
        }
        val author = responseAuthor.author.toRealmObject(realm)
        author.isFollowed = relationAuthor.author.isFollowed
        author.followerCount = responseAuthor.followerCount
        // The followers list is replaced wholesale rather than merged.
        author.followers = RealmList(*responseAuthor.followers.map { it.toRealmObject(realm) }.toTypedArray())

        // Old awards and badges are deleted from Realm before the fresh ones are added, so stale
        // entries don't pile up.
        author.awards.deleteAllFromRealm()
        responseAuthor.seriesAwards.map { it.toRealmObject(realm) }.let { author.awards.addAll(it) }
        author.badges.deleteAllFromRealm()
        responseAuthor.seriesBadges.map { it.toRealmObject(realm) }.let { author.badges.addAll(it) }

        // A working copy of the response series; matched entries are removed from it, so only
        // unstored series remain after the loop. With stored [A, B] and response [B, C], B is
        // updated, A is deleted and C is saved afterwards.
        val nullableSeriesList = responseAuthor.series.toMutableList()

        // Update stored series that are still listed, delete the ones that are gone
        author.seriesList?.forEach { series ->
            val nullableIndex = nullableSeriesList.indexOfFirst { it.id == series.id }
            if (nullableIndex != -1) {
                nullableSeriesList.removeAt(nullableIndex).run {
                    saveSeries(realm, author, relationSeriesMap, this)
                }
            } else {
                RealmModels.deleteSeries(realm, series.id)
            }
        }
        // Save the series that were not stored yet
        nullableSeriesList.forEach { series ->
            saveSeries(realm, author, relationSeriesMap, series)
        }

        responseAuthor.statusMessage?.toRealmObject(realm)
    }

    private fun saveSeries(
        realm: Realm,
        author: User,
        relationSeriesMap: Map<String, Boolean>,
        series: JsonListedSeries
    ) {
        val s1 = series.toRealmObject(realm)
        s1.author = author
        // The bookmark is set only when the relation response lists this series; otherwise the
        // value from toRealmObject stays.
        relationSeriesMap[series.id]?.let { isBookmarked ->
            s1.isBookmarked = isBookmarked
        }
    }

    private fun markAuthorFollowed(authorId: String) {
        realmProvider.get().use { realm ->
            val user = realm.where<User>().equalTo(User::id.name, authorId).findFirst()

            // If no user with that id is stored, the transaction changes nothing.
            realm.executeTransaction { markFollowed(user, it) }
        }
    }

    private fun markFollowed(user: User?, realm: Realm) {
        // Checking the current flag first avoids setting the field when it already matches.
        if (user != null && !user.isFollowed) {
            user.isFollowed = true
        }
    }

    private fun markAuthorUnfollowed(authorId: String) {
        realmProvider.get().use { realm ->
            val user = realm.where<User>().equalTo(User::id.name, authorId).findFirst()

            realm.executeTransaction { markUnfollowed(user, it) }
        }
    }

    private fun markUnfollowed(user: User?, realm: Realm) {
        if (user != null && user.isFollowed) {
            user.isFollowed = false
        }
    }

    /**
     * The id is read from the author object nested in the response.
     */
    private fun extractAuthorId(authorResponse: ResponseAuthor): String {
        return authorResponse.author.id
    }


    /**
     * Emits on each change to the query result and skips empty results, so the stream waits until
     * the user is stored and then emits the first match.
     */
    private fun queryUserFlow(userId: String, realm: Realm): Flowable<User> {
        return realm.where<User>().equalTo(User::id.name, userId)
            .findAll().asFlowable()
            .filter { it.isNotEmpty() }
            .map { it.first()!! }
    }
}
