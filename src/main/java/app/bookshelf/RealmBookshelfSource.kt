package app.bookshelf

import com.galletia.rookie.model.Bookshelf
import com.galletia.rookie.model.autoCloseInstance
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmResults
import javax.inject.Provider
import org.reactivestreams.Publisher

class RealmBookshelfSource(private val realmProvider: Provider<Realm>) : BookshelfSource {
    /**
     * Each subscription obtains a Realm via autoCloseInstance before querying. Nothing is
     * emitted while no bookshelf is stored.
     */
    override fun getBookshelves(): Flowable<Bookshelf> =
        realmProvider
            .autoCloseInstance
            .flatMapPublisher(this::queryBookshelves)

    // Emits the first stored bookshelf whenever the results change and are not empty
    private fun queryBookshelves(realm: Realm): Publisher<Bookshelf> =
        realm.where(Bookshelf::class.java).findAll().asFlowable().filter(RealmResults<*>::isNotEmpty).map { it.first()!! }
}
