/*
 * Builds an export file of selected results as CSV, Markdown or JSON and offers it through a share
 * chooser. The file is written under exportMutex, and the passed selection key and stamp are
 * compared with the current selection both inside and after the lock. Any mismatch throws
 * CancellationException, which deletes the file and rethrows. Other failures delete the file and
 * show a retry message.
 */
package unnamed

import android.content.Intent
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Returns the launched Job; requestStamp must still equal selectionVersion at each check or the
 * export is dropped.
 */
fun AppService.exportSelected(ids: Set<String>, format: String, selectionKey: SignalSettings, requestStamp: Long)
    = scope.launch {
        var file: File? = null
        var includedCount = 0
        try {
            val selection: ExportSettings = loadSelection(ids)
            // Matching ignores case, and any format other than csv, md or markdown is exported as
            // JSON, for example "txt".
            val csv = format.lowercase(Locale.ROOT) == "csv"
            val markdown = format.lowercase(Locale.ROOT) in setOf("md", "markdown")
            exportMutex.withLock {
                file = withContext(Dispatchers.IO) {
                    // The callback counts included results, so 10 selected with 7 included reports
                    // 3 excluded.
                    buildExport(selection, selectionKey, csv = csv, markdown = markdown) { includedCount++ }
                }
                // The export is discarded when the selection changed while it was being written.
                if (selectionKey != uiState.value.settings || selectionVersion != requestStamp) throw CancellationException("Selection changed")
                withContext(Dispatchers.IO) {
                    buildSelection(selection, selectionKey)
                }
            }
            // A null file ends the job silently with nothing shown.
            val ready = file ?: return@launch
            // The check runs again after the lock is released, because the selection may have
            // changed since.
            if (selectionKey != uiState.value.settings || selectionVersion != requestStamp) throw CancellationException("Selection changed")
            showMessage(
                "Export prepared: $includedCount of ${selection.selectedCount} selected results; ${selection.selectedCount - includedCount} excluded under current sources or evidence eligibility."
            )
            val uri = y91.c(context, "${context.packageName}.signal-export", ready)
            context.startActivity(
                Intent.createChooser(
                    Intent("android.intent.action.SEND")
                        .setType(if (csv) "text/csv" else if (markdown) "text/markdown" else "application/json")
                        .putExtra("android.intent.extra.STREAM", uri)
                        .addFlags(1),
                    "Export selected Signal Station results"
                ).addFlags(268435456)
            )
            // deleteExportLater runs in its own coroutine, so this job ends without waiting for
            // it.
            scope.launch {
                deleteExportLater(ready)
            }
        } catch (exception: CancellationException) {
            // NonCancellable lets the delete run while the coroutine is being cancelled.
            withContext(NonCancellable + Dispatchers.IO) {
                file?.delete()
            }
            // Rethrowing passes the cancellation to the scope instead of reporting it as an export
            // error.
            throw exception
        } catch (_: Exception) {
            withContext(Dispatchers.IO) {
                file?.delete()
            }
            showMessage("Selection changed or could not be exported. Refresh history and try again.")
        }
    }
