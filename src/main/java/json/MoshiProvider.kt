/*
 * Returns what MoshiFactory.create builds, calling it again on every get.
 */
package json

import app.json.MoshiFactory
import com.squareup.moshi.Moshi

object MoshiProvider {
    fun get(): Moshi = MoshiFactory.create()
}
