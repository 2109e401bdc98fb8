package app.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The scheduler of the UI thread.
 */
object MainThreadScheduler {

    fun get(): Scheduler = AndroidSchedulers.mainThread()

    fun scheduler(): Scheduler = get()
}
