package app.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

/**
 * Resubscribes up to maxRetries times after a failure, waiting delay between attempts; the last
 * failure is passed on.
 */
fun Completable.retryWithDelay(maxRetries: Int, delay: Long, unit: TimeUnit = TimeUnit.SECONDS): Completable =
    retryWhen { errors ->
        errors.zipWith(
            Flowable.range(1, maxRetries + 1),
            BiFunction<Throwable, Int, Pair<Throwable, Int>> { error, attempt -> error to attempt }
        ).flatMap { (error, attempt) ->
            if (attempt > maxRetries) Flowable.error<Long>(error) else Flowable.timer(delay, unit)
        }
    }
