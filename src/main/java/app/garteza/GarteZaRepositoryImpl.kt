/*
 * Keeps an episode's comments in Realm in step with the remote ApiClient. Reads come only from
 * Realm: loadComments streams the stored rows. fetchCommentPage, postComment and deleteComment
 * call the API first and then write the result into Realm in a transaction, which reaches anyone
 * subscribed to loadComments. Each write takes its own Realm from the provider and closes it with
 * use. Posting and deleting also change the comment counts stored on the episode and on its
 * series.
 */
package app.garteza

import app.rx.asMaybe
import app.text.isHttpNotFound

import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.model.Episode
import com.galletia.rookie.model.GarteZa
import com.galletia.rookie.model.JsonGarteZa
import com.galletia.rookie.model.RequestGarteZa
import com.galletia.rookie.model.ResponseEpisodeCommentsWithPager
import com.galletia.rookie.model.findOrCreateAppUser
import com.galletia.rookie.model.autoCloseInstance
import com.galletia.rookie.model.toRealmObject

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.where

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.rxkotlin.cast

import javax.inject.Provider

import kotlin.math.max

class GarteZaRepositoryImpl(
    private val realmProvider: Provider<Realm>,
    private val apiClient: ApiClient
) : GarteZaRepository {

    override fun loadComments(episodeId: String): Flowable<List<GarteZa>> {
        return realmProvider.autoCloseInstance.flatMapPublisher { realm -> realm.queryEpisodeComments(episodeId) }
            .cast<List<GarteZa>>()
    }

    override fun fetchCommentPage(episodeId: String, page: Int): Maybe<Int> {
        // Pages are 1-based and 20 wide: page 1 gives an offset of 0, and page 3 gives (3 - 1) *
        // 20 = 40.
        return apiClient.getGarteZaList(episodeId, PER_PAGE, (page - 1) * PER_PAGE)
            .flatMapMaybe { episodeCommentsWithPager: ResponseEpisodeCommentsWithPager ->
                saveCommentPage(page, episodeId, episodeCommentsWithPager)
            }
    }

    override fun reportComment(episodeId: String, commentId: String): Completable {
        return apiClient.postEpisodeReportComment(episodeId, commentId)
    }

    override fun postComment(episodeId: String, body: String, nickname: String?): Completable {
        // A null nickname is sent as an empty string. The comment is saved locally only after the
        // server accepts it, and ignoreElement then discards the returned comment.
        return apiClient.postGarteZa(episodeId, RequestGarteZa(nickname.orEmpty(), body))
            .doOnSuccess { comment -> saveNewComment(episodeId, comment) }
            .ignoreElement()
    }

    override fun deleteComment(episodeId: String, commentId: String): Completable {
        return apiClient.deleteEpisodeDeleteComment(episodeId, commentId)
            .doOnComplete {
                onDeleteSuccess(commentId, episodeId)
            }
            .doOnError { error ->
                onDeleteError(commentId, episodeId, error)
            }
    }

    private fun onDeleteSuccess(commentId: String, episodeId: String) {
        deleteCommentLocally(commentId, episodeId)
    }

    private fun onDeleteError(commentId: String, episodeId: String, error: Throwable) {
        if (error.isHttpNotFound()) {
            deleteCommentLocally(commentId, episodeId)
        }
    }

    private fun deleteCommentLocally(commentId: String, episodeId: String) {
        realmProvider.get().use { realm ->
            realm.executeTransaction { transaction -> removeCommentAndDecrement(commentId, episodeId, transaction) }
        }
    }

    private fun removeCommentAndDecrement(commentId: String, episodeId: String, transaction: Realm) {
        val comment = transaction.where<GarteZa>().equalTo("id", commentId).findFirst()
        // Counts drop only when the comment was stored locally, so deleting it a second time
        // leaves them alone. The max keeps them at zero or above: a count of 0 stays 0.
        if (comment != null) {
            comment.deleteFromRealm()
            val episode = transaction.where<Episode>().equalTo("id", episodeId).findFirst()
            if (episode != null) {
                episode.commentCount = max(0L, episode.commentCount - 1)
                episode.series?.let { series ->
                    series.commentCount = max(0L, series.commentCount - 1)
                }
            }
        }
    }

    private fun saveCommentPage(
        page: Int,
        episodeId: String,
        episodeCommentsWithPager: ResponseEpisodeCommentsWithPager
    ): Maybe<Int> {
        val items = episodeCommentsWithPager.episodeComments
        val hasNext = episodeCommentsWithPager.hasNext
        realmProvider.get().use { realm ->
            realm.executeTransaction { transaction -> replaceCommentsPage(page, episodeId, items, transaction) }
        }
        // If the response says more pages exist, page 2 yields 3. Otherwise null goes to asMaybe.
        return (if (hasNext) page + 1 else null).asMaybe()
    }

    private fun saveNewComment(episodeId: String, comment: JsonGarteZa) {
        realmProvider.get().use { realm ->
            realm.executeTransaction { transaction -> insertCommentAndIncrement(comment, episodeId, transaction) }
        }
    }

    private fun replaceCommentsPage(
        page: Int,
        episodeId: String,
        items: List<JsonGarteZa>,
        transaction: Realm
    ) {
        // Page 1 clears every stored comment of the episode before inserting, so a refresh drops
        // comments the server no longer returns. Later pages only add or update rows.
        if (page == 1) {
            transaction.where<GarteZa>()
                .equalTo("episodeId", episodeId)
                .findAll()
                .deleteAllFromRealm()
        }
        transaction.insertOrUpdate(items.map { it.toRealmObject() })
    }

    private fun insertCommentAndIncrement(
        comment: JsonGarteZa,
        episodeId: String,
        transaction: Realm
    ) {
        transaction.insertOrUpdate(comment.toRealmObject())
        // Stores the new comment's displayId on the app user, creating that user if none exists.
        transaction.findOrCreateAppUser().commentDisplayId = comment.displayId

        val episode = transaction.where<Episode>()
            .equalTo("id", episodeId)
            .findFirst()
        // Counts change only when the episode is stored locally. The series count rises along with
        // it when a series is set.
        if (episode != null) {
            episode.commentCount += 1
            episode.series?.let { series -> series.commentCount += 1 }
        }
    }

    /**
     * Newest comments come first. The Realm Flowable emits again whenever the matching comments
     * change.
     */
    private fun Realm.queryEpisodeComments(episodeId: String): Flowable<RealmResults<GarteZa>> {
        return where<GarteZa>()
            .equalTo("episodeId", episodeId)
            .sort("createdAt", Sort.DESCENDING)
            .findAll()
            .asFlowable()
    }

    companion object {
        /**
         * Used both as the page size and as the step between offsets.
         */
        private const val PER_PAGE: Int = 20
    }
}
