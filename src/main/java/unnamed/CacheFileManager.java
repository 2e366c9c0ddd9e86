/*
 * The prompt-cache files of on-device inference: they live in one directory under the app's cache
 * directory, next to a file named index, a JSON array with one object per cache, naming the cache
 * ("name") and its file in that directory ("file"). DispatchLambda's default kind loads the index
 * with parseIndex, and an index that is missing or unusable counts as empty.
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

    public CacheFileManager(String directoryName) {
        this.directoryName = directoryName;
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
