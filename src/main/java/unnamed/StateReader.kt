/* A value source that reads a state (Flows.snapshotFlow of a text field's value): current() is the state's value now. kind is the copy's number for it. */
package unnamed

class StateReader(private val value: MutableValue?, val kind: Int) : ValueSource {
    override fun current(): Any? = value?.getValue()

    override val state: ReadableState
        get() = value!!
}
