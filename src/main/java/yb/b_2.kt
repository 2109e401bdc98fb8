/*
 * Implements c() by returning the calling thread's own Random, which is created lazily on first
 * use.
 */
package yb

import java.util.Random

internal class b_2 : a_2() {

    // Holds one Random per thread
    private val q = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override fun c(): Random {
        return q.get()
    }
}
