/*
 * Takes each new value of a text field while it is edited (SignalCoroutineBody kind 7): the
 * field's value state holds it and the editor is told of it with the field's current layout.
 * kind is the copy's number for it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectorLambda(
    private val editor: EditorState?,
    private val valueState: MutableValue?,
    private val layoutState: LayoutHolder?,
    private val fieldEditor: FieldEditor?,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        valueState?.setValue(value)
        if (editor?.session != null) fieldEditor?.update(value, layoutState?.layout)
    }
}
