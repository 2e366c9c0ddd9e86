/*
 * Restores owner's result registry from the bundle saved under "android:support:activity-result".
 * When the bundle and both the registered key list and the registered code list are present, it
 * appends launched keys, merges pending results, and rebinds each key to its code in keyToCode and
 * codeToKey. Otherwise it changes nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

public final class ActivityResultRestorer {
    public final ComponentActivityState owner;

    public ActivityResultRestorer(ComponentActivityState owner0) {
        owner = owner0;
    }

    public final void restore(Context context) {
        Bundle bundle = ((SavedStateStore) owner.savedStateController.store).consumeRestored("android:support:activity-result");
        if (bundle != null) {
            final ResultKeyRegistry registry = owner.resultRegistry;
            Map<String, Integer> keyToCodeMap = registry.keyToCode;
            Map<Integer, String> codeToKeyMap = registry.codeToKey;
            Bundle pendingResultsBundle = registry.pendingResults;
            ArrayList<Integer> registeredCodes = bundle.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
            ArrayList<String> registeredKeys = bundle.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
            if ((registeredKeys != null) && (registeredCodes != null)) {
                ArrayList<String> launchedKeys = bundle.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
                if (launchedKeys != null) {
                    // Appended, not replaced, so keys already recorded as launched stay.
                    registry.launchedKeys.addAll(launchedKeys);
                }
                Bundle savedPending = bundle.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
                if (savedPending != null) {
                    // Saved entries overwrite current pending results that have the same key.
                    pendingResultsBundle.putAll(savedPending);
                }
                // Codes are read at the same index, so the code list must be at least this long.
                int size = registeredKeys.size();

                for (int i = 0; i < size; i += 1) {
                    String key = registeredKeys.get(i);
                    // drop a stale code for a key that is registered again
                    if (keyToCodeMap.containsKey(key)) {
                        Integer removedCode = (Integer)keyToCodeMap.remove(key);
                        // While a result for the key is still pending, the old code's reverse
                        // entry is kept.
                        if (!pendingResultsBundle.containsKey(key)) {
                            MapCasts.asMutable(codeToKeyMap).remove(removedCode);
                        }
                    }

                    Object codeObj = registeredCodes.get(i);
                    int code = ((Number)codeObj).intValue();
                    String nextKey = registeredKeys.get(i);
                    String finalKey = nextKey;
                    // Example: keys ["a","b"] with codes [7,9] give codeToKey {7:"a", 9:"b"} and
                    // keyToCode {"a":7, "b":9}.
                    codeToKeyMap.put(code, finalKey);
                    registry.keyToCode.put(finalKey, code);
                }
            }
        }
    }
}
