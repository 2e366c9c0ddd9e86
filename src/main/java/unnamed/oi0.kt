/*
 * Removes one prompt cache of a CacheFileManager: the cache named key is taken out of the index
 * (the index file is written back without it) and its file is deleted. It gives true when the
 * index had the cache, false when not (an index that is missing or unusable has none). kind is
 * the copy's number for this body (4).
 */
package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class oi0(
    private val key: String,
    private val manager: CacheFileManager,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val directory = manager.cacheDir(context)
        val indexFile = File(directory, "index")
        val index = try {
            CacheFileManager.parseIndex(manager, JSONArray(indexFile.readText()))
        } catch (e: java.io.IOException) {
            return false
        } catch (e: JSONException) {
            return false
        }
        val file = index.remove(key) ?: return false
        val entries = JSONArray()
        for ((name, fileName) in index) {
            entries.put(JSONObject().put("name", name).put("file", fileName))
        }
        indexFile.writeText(entries.toString())
        File(directory, file).delete()
        return true
    }
}
