/*
 * An owner's saved state, by key. Providers registered under a key each give a Bundle when the
 * owner is saved; after a restore, each key's restored Bundle can be taken once with
 * consumeRestored. Restored entries nobody took are saved again as they were.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateStore {
    public final LinkedHashMap<String, BundleProvider> providers = new LinkedHashMap<>();
    public Bundle restoredState;
    public boolean isRestored;

    public void registerProvider(String key, BundleProvider provider) {
        if (this.providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        this.providers.put(key, provider);
    }

    /** registerProvider under the name LifecycleAttachment calls. */
    public void K0(String key, BundleProvider provider) {
        registerProvider(key, provider);
    }

    /**
     * Hands out and forgets the Bundle restored under the key, or null if there is none. Asking
     * before the restore has run throws, since the answer would not be known yet.
     */
    public Bundle consumeRestored(String key) {
        if (!this.isRestored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        Bundle restored = this.restoredState;
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        if (restored.isEmpty()) {
            this.restoredState = null;
        }
        return state;
    }

    public void restore(Bundle state) {
        if (this.isRestored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        this.restoredState = state;
        this.isRestored = true;
    }

    public Bundle save() {
        Bundle out = new Bundle();
        if (this.restoredState != null) {
            out.putAll(this.restoredState);
        }
        for (Map.Entry<String, BundleProvider> entry : this.providers.entrySet()) {
            out.putBundle(entry.getKey(), entry.getValue().toBundle());
        }
        return out;
    }
}
