/*
 * Live previews (MultiStepContinuation kind 6): each new input is rendered by the controller's
 * renderer on the default dispatcher by a PreviewRenderTask. The task marks its input as the one
 * shown next; a render that finishes after a newer input arrived is dropped, so the output always
 * follows the newest input.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ValueState as MutableState

class PreviewController(private val renderer: suspend (Any?) -> Any?) {
    suspend fun render(input: Any?): Any? = withContext(Dispatchers.Default) { renderer(input) }
}

class PreviewRenderTask(
    private val input: Any?,
    private val controller: PreviewController,
    private val inputState: MutableState<Any?>,
    private val outputState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        inputState.value = input
        val output = controller.render(input)
        if (inputState.value === input) outputState.value = output
    }
}
