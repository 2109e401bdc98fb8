package coroutines

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers view models run coroutines on: their scope runs on the main thread, blocking
 * work goes to [io].
 */
class CoroutineDispatchers @Inject constructor() {

    val io: CoroutineDispatcher
        get() = Dispatchers.IO

    fun io(): CoroutineDispatcher = io

    fun scopeDispatcher(): CoroutineDispatcher = Dispatchers.Main

    companion object {
        fun create(): CoroutineDispatchers = CoroutineDispatchers()
    }
}
