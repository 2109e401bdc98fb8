/*
 * Contract for a suspending task that reports its errors through consume.
 */
package ops.suspend

interface SuspendTask {
    suspend fun execute(values: Any)
    fun consume(error: Any)
}
