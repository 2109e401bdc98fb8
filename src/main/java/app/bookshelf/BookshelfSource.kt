/*
 * Contract for a stream of Bookshelf values, read through getBookshelves.
 */
package app.bookshelf

import com.galletia.rookie.model.Bookshelf
import io.reactivex.Flowable

interface BookshelfSource {
    fun getBookshelves(): Flowable<Bookshelf>
}
