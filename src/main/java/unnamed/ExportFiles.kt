/*
 * How long an offered export file lives: the app that takes it from the share chooser reads it
 * through the file provider, so the file stays for ten minutes and is then deleted.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private const val EXPORT_KEEP_MILLIS = 10 * 60 * 1000L

suspend fun AppService.deleteExportLater(file: File) {
    delay(EXPORT_KEEP_MILLIS)
    withContext(Dispatchers.IO) {
        file.delete()
    }
}
