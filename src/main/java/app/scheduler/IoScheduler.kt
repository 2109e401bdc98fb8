package app.scheduler

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The scheduler for blocking work: network and database.
 */
object IoScheduler {

    fun get(): Scheduler = Schedulers.io()

    fun scheduler(): Scheduler = get()

    fun io(): Scheduler = get()
}
