/*
 * Keeps reading history in Realm behind Rx types. record captures the episode's ids and number,
 * then on subscribe opens its own Realm and inserts inside a transaction. The observe methods
 * obtain a Realm through autoCloseInstance, query history rows, optionally filtered by series id,
 * sorted by readAt descending, and emit the results as lists whenever they change.
 */
package readinghistory

import com.galletia.rookie.model.Episode
import com.galletia.rookie.model.ReadingHistory
import com.galletia.rookie.model.Series
import com.galletia.rookie.model.autoCloseInstance
import io.reactivex.Completable
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import io.realm.kotlin.where
import javax.inject.Provider
import org.threeten.bp.Clock
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant

class RealmReadingHistoryRepository(
    private val clock: Clock,
    private val realmProvider: Provider<Realm>
) : ReadingHistoryRepository {

    /**
     * Fields are read when record is called, not on subscribe, so a null series throws here rather
     * than inside the Completable.
     */
    override fun record(episode: Episode): Completable {
        val episodeId = episode.id
        val number = episode.number
        val seriesId = episode.series!!.id
        // Nothing is written until subscription, and each subscription runs the insert again.
        return Completable.fromAction {
            insertInTransaction(episodeId, number, seriesId)
        }
    }

    override fun observeForSeries(seriesId: String): Flowable<List<ReadingHistory>> =
        realmProvider.autoCloseInstance.flatMapPublisher { realm -> querySeriesHistory(seriesId, realm) }

    override fun observeAll(): Flowable<List<ReadingHistory>> =
        realmProvider.autoCloseInstance.flatMapPublisher { realm -> queryAllHistory(realm) }

    private fun queryAllHistory(realm: Realm): Flowable<List<ReadingHistory>> =
        realm.where(ReadingHistory::class.java).toFlowable()

    private fun querySeriesHistory(seriesId: String, realm: Realm): Flowable<List<ReadingHistory>> =
        realm.where<ReadingHistory>()
            .equalTo("series.id", seriesId)
            .toFlowable()

    private fun insertInTransaction(episodeId: String, number: Int, seriesId: String) {
        // use closes this Realm instance after the transaction, whether or not it throws.
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                insertHistory(episodeId, number, seriesId, realm)
            }
        }
    }

    private fun insertHistory(episodeId: String, number: Int, seriesId: String, realm: Realm) {
        // readAt comes from the injected clock, so a fixed clock gives a predictable timestamp.
        val readAt = DateTimeUtils.toDate(Instant.now(clock))
        // A series not yet stored is created with just its id as primary key, inside the same
        // transaction.
        val series = realm.where<Series>().equalTo("id", seriesId).findFirst()
            ?: realm.createObject(Series::class.java, seriesId)
        realm.insertOrUpdate(ReadingHistory(episodeId, number, readAt, series))
    }
}

// Newest first; the emitted RealmResults are exposed as plain lists.
@Suppress("UNCHECKED_CAST")
private fun RealmQuery<ReadingHistory>.toFlowable(): Flowable<List<ReadingHistory>> =
    sort("readAt", Sort.DESCENDING).findAll().asFlowable()
        .cast(List::class.java) as Flowable<List<ReadingHistory>>
