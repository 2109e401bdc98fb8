/*
 * Holds up to ten optional int slots, with a bitmask recording which ones are set. This lets an
 * unset slot be told apart from a stored zero and replaced by a per-slot default.
 */
package app.sparse

class SparseIntOptions {
    private val NUMBER_OF_SLOTS = 10

    // Bit i is set when slot i holds a value
    private var flags: Int = 0
    private val values = IntArray(NUMBER_OF_SLOTS)

    /**
     * Copies only the slots that are set in other, overwriting this instance's values for them.
     */
    fun mergeFrom(other: SparseIntOptions) {
        for (i in 0 until NUMBER_OF_SLOTS) {
            if(other.has(i)) {
                set(i, other.get(i))
            }
        }
    }

    // Out-of-range slots are ignored
    operator fun set(i: Int, value: Int) = apply {
        if(i in values.indices) {
            // For example, set(3, 42) on an empty instance makes flags 8 and size 1.
            flags = flags or (1 shl i)
            values[i] = value
        }
    }

    operator fun get(i: Int): Int = values[i]

    val slot1: Int
        get() = if(flags and (1 shl 1) != 0) values[1] else -1

    val slot7: Int
        get() = if(flags and (1 shl 7) != 0) values[7] else 65535

    val slot4: Int
        get() = if(flags and (1 shl 4) != 0) values[4] else Int.MAX_VALUE

    fun getSlot5OrDefault(default: Int) = if(flags and (1 shl 5) != 0) values[5] else default

    fun has(i: Int): Boolean = flags and (1 shl i) != 0

    val size: Int get() = flags.countOneBits()

    companion object
}
