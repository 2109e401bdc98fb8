/*
 * Declares recording an episode as read and observing history lists, for one series or all;
 * addHistory and findAll only forward to record and observeAll.
 */
package readinghistory

import com.galletia.rookie.model.Episode
import com.galletia.rookie.model.ReadingHistory
import io.reactivex.Completable
import io.reactivex.Flowable

interface ReadingHistoryRepository {

    fun record(episode: Episode): Completable

    fun observeForSeries(seriesId: String): Flowable<List<ReadingHistory>>

    fun observeAll(): Flowable<List<ReadingHistory>>

    fun addHistory(episode: Episode): Completable = record(episode)

    fun findAll(): Flowable<List<ReadingHistory>> = observeAll()
}
