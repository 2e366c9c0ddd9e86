/*
 * The values of a saved-state handle (LifecycleRef.a), by key. p is the provider the handle's
 * controller (LifecycleAttachment) registers with the owner's saved state: when the owner is
 * saved it writes every value into one Bundle, with androidx.core's bundleOf (which accepts the
 * value types a Bundle can hold).
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class SavedStateValues {
    public final LinkedHashMap<String, Object> values;
    public final BundleProvider p = this::toBundle;

    public SavedStateValues(Map<String, Object> initialValues) {
        this.values = new LinkedHashMap<>(initialValues);
    }

    private Bundle toBundle() {
        Pair[] pairs = new Pair[this.values.size()];
        int i = 0;
        for (Map.Entry<String, Object> entry : this.values.entrySet()) {
            pairs[i++] = new Pair<>(entry.getKey(), entry.getValue());
        }
        return BundleKt.bundleOf(pairs);
    }
}
