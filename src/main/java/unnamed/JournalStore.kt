/*
 * Keeps journals as UTF-8 text files, one per key, in a directory. write replaces a key's text
 * through a temporary file renamed over the old one, so a reader sees either the old or the new
 * text; read gives null for a key never written.
 */
package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JournalStore(private val directory: File) {

    private fun fileOf(key: String): File {
        require(key.isNotEmpty() && key.all { it.isLetterOrDigit() || it == '-' || it == '_' || it == '.' } && key != "." && key != "..")
        return File(directory, key)
    }

    suspend fun write(key: String, text: String): Unit = withContext(Dispatchers.IO) {
        val target = fileOf(key)
        directory.mkdirs()
        val temporary = File(directory, "$key.tmp")
        temporary.writeText(text, Charsets.UTF_8)
        if (!temporary.renameTo(target)) {
            temporary.delete()
            throw IOException("Could not replace journal $key")
        }
    }

    suspend fun read(key: String): String? = withContext(Dispatchers.IO) {
        val file = fileOf(key)
        if (file.isFile) file.readText(Charsets.UTF_8) else null
    }
}
