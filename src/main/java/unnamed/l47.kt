/*
 * Prompt-cache creation (MultiStepContinuation kinds 16 and 17). l47 creates the cache of a prompt
 * prefix: q holds the creation waiting for each prefix, r the configuration it was asked with; g
 * runs the creator on that configuration and completes the waiting creation with its outcome (an
 * exception counts as a failed creation). tz is a created cache, named by its prefix's text.
 * ca6 names a cache and its file in the cache directory; r15 records it in the cache index (the
 * JSON array CacheFileManager reads) and then tells the callback (bt5) its name.
 */
package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class l47(private val creator: suspend (LlmPrefixParam) -> Boolean) {
    val q = ConcurrentHashMap<PromptPrefix, CompletableDeferred<Boolean>>()
    val r = ConcurrentHashMap<PromptPrefix, LlmPrefixParam>()

    suspend fun g(request: PromptPrefix) {
        val config = r[request] ?: throw IllegalStateException("No cache configuration for prefix: ${request.text}")
        val created = try {
            creator(config)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        q[request]?.complete(created)
    }
}

class tz(val a: String)

class ca6(val a: String, val b: String)

fun interface bt5 {
    fun a(name: String)
}

class r15(
    private val name: String,
    private val manager: CacheFileManager,
    private val context: Context,
    private val spec: ca6,
    private val callback: bt5,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val directory = manager.cacheDir(context)
        directory.mkdirs()
        val indexFile = File(directory, "index")
        // A missing or unusable index starts again empty, as CacheFileManager reads it.
        val index = try {
            CacheFileManager.parseIndex(manager, JSONArray(indexFile.readText()))
        } catch (e: java.io.IOException) {
            LinkedHashMap()
        } catch (e: JSONException) {
            LinkedHashMap()
        }
        index[name] = spec.b
        val entries = JSONArray()
        for ((cache, file) in index) entries.put(JSONObject().put("name", cache).put("file", file))
        indexFile.writeText(entries.toString())
        callback.a(name)
        return Unit
    }
}
