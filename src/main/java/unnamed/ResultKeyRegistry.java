/*
 * Routes launched requests' results back by key. Each registered key gets a random request code
 * (keyToCode and codeToKey). A result whose key has a started observer goes straight to that
 * observer's callback; otherwise it waits in pendingResults until the observer starts. The keys,
 * codes, launched keys and pending results are saved under "android:support:activity-result" (see
 * toBundle) and read back by ActivityResultRestorer. Subclasses say how a request is launched.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public abstract class ResultKeyRegistry implements BundleProvider {
    /** Codes are drawn from [0x10000, 0x7fffffff): the low 16 bits stay free for the activity's own. */
    public static final int INITIAL_REQUEST_CODE = 65536;

    public final Map<Integer, String> codeToKey = new LinkedHashMap<>();
    public final Map<String, Integer> keyToCode = new LinkedHashMap<>();
    public final LinkedHashMap<String, LifecycleObserverGroup> lifecycleContainers = new LinkedHashMap<>();
    /** Keys launched and still waiting for their result. */
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    /** The observer of each key while its lifecycle is started. */
    public final Map<String, ResultLifecycleObserver> activeObservers = new LinkedHashMap<>();
    /** Results that came while nobody listened: key -> bundle of "resultCode" and "data". */
    public final Bundle pendingResults = new Bundle();
    public final Random random = new Random();

    /**
     * Starts the request for the given code: builds the contract's intent from the input and
     * launches it.
     */
    public abstract void onLaunch(int requestCode, PermissionRequestContract contract, Object input);

    /**
     * Gives the key a request code unless it has one already.
     */
    public final void registerKey(String key) {
        if (this.keyToCode.get(key) != null) {
            return;
        }
        int code = this.random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE) + INITIAL_REQUEST_CODE;
        while (this.codeToKey.containsKey(code)) {
            code = this.random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE) + INITIAL_REQUEST_CODE;
        }
        this.codeToKey.put(code, key);
        this.keyToCode.put(key, code);
    }

    /**
     * Forgets the key: its code (unless a launch is still waiting for it), its observer, any
     * result still waiting, and the observers it added to the lifecycle.
     */
    public final void unregister(String key) {
        if (!this.launchedKeys.contains(key)) {
            Integer code = this.keyToCode.remove(key);
            if (code != null) {
                this.codeToKey.remove(code);
            }
        }
        this.activeObservers.remove(key);
        if (this.pendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": "
                    + this.pendingResults.getBundle(key));
            this.pendingResults.remove(key);
        }
        LifecycleObserverGroup group = this.lifecycleContainers.remove(key);
        if (group != null) {
            group.clearObservers();
        }
    }

    /**
     * Hands a result to the key registered under the request code. False when no key has that
     * code, so the caller can pass the result on.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = this.codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ResultLifecycleObserver observer = this.activeObservers.get(key);
        if (observer != null && this.launchedKeys.contains(key)) {
            observer.callback.onActivityResult(observer.contract.parseResult(data, resultCode));
            this.launchedKeys.remove(key);
        } else {
            Bundle result = new Bundle();
            result.putInt("resultCode", resultCode);
            result.putParcelable("data", data);
            this.pendingResults.putBundle(key, result);
        }
        return true;
    }

    /**
     * The registry's saved state: registered codes and keys at the same indexes, the launched
     * keys, and a copy of the pending results.
     */
    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(this.keyToCode.values()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(this.keyToCode.keySet()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(this.launchedKeys));
        bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(this.pendingResults));
        return bundle;
    }
}
