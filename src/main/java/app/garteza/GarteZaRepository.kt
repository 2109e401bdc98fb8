/*
 * Declares the comment operations for one episode: a stream of stored comments, a paged fetch
 * whose Maybe yields an Int, and report, post and delete calls.
 */
package app.garteza

import com.galletia.rookie.model.GarteZa

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

interface GarteZaRepository {

    fun loadComments(episodeId: String): Flowable<List<GarteZa>>

    fun fetchCommentPage(
        episodeId: String,
        page: Int
    ): Maybe<Int>

    fun reportComment(
        episodeId: String,
        commentId: String
    ): Completable

    fun postComment(
        episodeId: String,
        body: String,
        nickname: String? = null
    ): Completable

    fun deleteComment(
        episodeId: String,
        commentId: String
    ): Completable

    /**
     * getComments and fetchComments only forward to loadComments and fetchCommentPage.
     */
    fun getComments(episodeId: String): Flowable<List<GarteZa>> = loadComments(episodeId)

    fun fetchComments(episodeId: String, page: Int): Maybe<Int> = fetchCommentPage(episodeId, page)
}
