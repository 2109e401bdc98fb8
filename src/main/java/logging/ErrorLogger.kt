package logging

import timber.log.Timber

/**
 * The app's logging facade over Timber. Trees planted here receive every entry; the Crashlytics
 * tree only takes errors, so [log] and [warn] are for failures that are expected (network, not
 * found), [error] and [report] for those that are not.
 */
object ErrorLogger {

    fun plant(tree: Timber.Tree) = Timber.plant(tree)

    fun error(throwable: Throwable) = Timber.e(throwable)

    fun error(message: String) = Timber.e(message)

    fun warn(throwable: Throwable) = Timber.w(throwable)

    fun info(message: String) = Timber.i(message)

    fun debug(message: String) = Timber.d(message)

    fun log(throwable: Throwable) = Timber.w(throwable)

    fun log(message: String) = Timber.i(message)

    fun report(throwable: Throwable) = Timber.e(throwable)

    fun tag(tag: String): TaggedLogger = TaggedLogger(tag)

    class TaggedLogger(private val tag: String) {
        fun error(throwable: Throwable, message: String) = Timber.tag(tag).e(throwable, message)
    }
}
