/*
 * The copy step of a model import (MultiStepContinuation kind 8 runs it on the IO dispatcher under
 * the manager's fileMutex): the picked file (uri) is copied into the manager's importFile through a
 * partial file, which replaces the imported model only once complete. A read or write failure
 * becomes a ModelImportException carrying its reason. kind is the copy's number for this body (1).
 */
package unnamed

import android.net.Uri
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ModelImportTask(
    private val manager: ModelController,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val copied = try {
            ModelTask.copyInto(manager.context, uri, manager.importFile)
        } catch (e: IOException) {
            throw ModelImportException("Import failed: " + (e.message ?: "the file could not be copied") + ". The previous model is kept.")
        }
        return copied
    }
}
