/*
 * Moves an owner's SavedStateStore in and out of the instance-state Bundle, under one key.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateController {
    public static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public final SavedStateStore store = new SavedStateStore();

    /**
     * Restores from the Bundle given to onCreate; null (a first start) restores nothing.
     */
    public void performRestore(Bundle savedInstanceState) {
        this.store.restore(savedInstanceState == null ? null : savedInstanceState.getBundle(SAVED_COMPONENTS_KEY));
    }

    public void performSave(Bundle outState) {
        Bundle saved = this.store.save();
        if (!saved.isEmpty()) {
            outState.putBundle(SAVED_COMPONENTS_KEY, saved);
        }
    }
}
