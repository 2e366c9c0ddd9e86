/*
 * The setup screen's check of the local model (MultiStepContinuation kind 7 runs it on the IO
 * dispatcher once a second): what the model download is doing while one is active, else whether a
 * usable model file is there, read from its first bytes. kind is the copy's number for this body (2).
 */
package unnamed

import java.io.FileInputStream
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ModelStatusProbe(
    private val manager: ModelController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val download = ToolCallUtils.getModelDownloadStatus(manager.context)
        if (download.isActive) {
            val percent = if (download.total > 0) download.bytes * 100 / download.total else 0
            return "Model download ${download.state.name.lowercase()}: $percent%."
        }
        val file = manager.modelFile ?: return "No local model yet. Download or import one."
        // A model that cannot be read, or reads as empty, is not usable.
        val readable = try {
            FileInputStream(file).use { it.read() >= 0 }
        } catch (e: IOException) {
            false
        }
        return if (readable) "Model ready: ${ModelFiles.describe(file)}" else "The model file cannot be read. Import or download it again."
    }
}
