/*
 * The prompt-cache files of on-device inference: they live in one directory under the app's cache
 * directory, next to a file named index, a JSON array with one object per cache, naming the cache
 * ("name") and its file in that directory ("file"). DispatchLambda's default kind loads the index
 * with parseIndex, and an index that is missing or unusable counts as empty. v runs a block over
 * the caches on the IO dispatcher, one block at a time per manager.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CacheFileManager {
    /** The directory's name inside the app's cache directory. */
    public final String directoryName;

    /** Where v runs blocks: the IO threads, one block at a time. */
    public final kotlinx.coroutines.CoroutineDispatcher indexDispatcher =
            kotlinx.coroutines.Dispatchers.getIO().limitedParallelism(1, null);

    public CacheFileManager(String directoryName) {
        this.directoryName = directoryName;
    }

    /**
     * Runs block (a suspend lambda over a CoroutineScope) for context's caches on the IO threads,
     * after any block of this manager still running, and gives its result, or COROUTINE_SUSPENDED
     * while it runs, to be resumed on continuation.
     */
    public Object v(Context context, Object block, rh0 continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(indexDispatcher, (kotlin.jvm.functions.Function2) block, continuation);
    }

    /** The directory of the cache files for this context. */
    public File cacheDir(Context context) {
        return new File(context.getCacheDir(), directoryName);
    }

    /**
     * The index of manager's caches: each cache name mapped to its file name, in the index's order.
     * An entry that is not an object with both names throws JSONException (a corrupted index).
     */
    public static Map<String, String> parseIndex(CacheFileManager manager, JSONArray entries) throws JSONException {
        Map<String, String> index = new LinkedHashMap<>();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            index.put(entry.getString("name"), entry.getString("file"));
        }
        return index;
    }
}
