/*
 * Attaches suppressed exceptions through a reflective lookup of Throwable.addSuppressed, so the
 * call still runs where the runtime lacks that method. It also supplies the default random source;
 * both members are open for overriding.
 */
package app.util

import java.lang.reflect.Method
import util.random.RandomSource
import util.random.StorageRandomProvider

open class SuppressionHelper {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        @Suppress("SENSELESS_COMPARISON")
        ThrowableMethods.addSuppressedMethod?.also {
            it.invoke(cause, exception)
        }
    }

    open fun createRandom(): RandomSource = StorageRandomProvider()

    // Throwable methods looked up reflectively; null when the runtime does not provide them.
    private object ThrowableMethods {
        val addSuppressedMethod: Method?
        val getSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            // Matches only the overload that takes exactly one Throwable.
            addSuppressedMethod = throwableMethods.firstOrNull {
                    it.name == "addSuppressed" &&
                    it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            getSuppressedMethod = throwableMethods.firstOrNull {
                it.name == "getSuppressed"
            }
        }
    }

}
