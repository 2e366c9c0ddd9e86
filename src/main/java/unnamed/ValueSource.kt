/*
 * The two readings a mapping collector (MappingCollector, mode 0) hands to its held test: current()
 * reads one value at the moment of the call, state holds the other as observable state.
 */
package unnamed

interface ValueSource {
    fun current(): Any?

    val state: ReadableState
}
