/*
 * An owner's view models by key. It outlives a configuration change (the activity hands it to its
 * next instance); when the owner is finished for good, clear closes each model that can be closed
 * and forgets them all.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class MigrationSet {
    public final LinkedHashMap<String, Object> models = new LinkedHashMap<>();

    public Object get(String key) {
        return this.models.get(key);
    }

    /**
     * Stores the model under the key; a model it replaces is closed.
     */
    public void put(String key, Object model) {
        Object previous = this.models.put(key, model);
        if (previous != null && previous != model) {
            closeModel(previous);
        }
    }

    public void clear() {
        ArrayList<Object> models = new ArrayList<>(this.models.values());
        this.models.clear();
        for (Object model : models) {
            closeModel(model);
        }
    }

    public static void closeModel(Object model) {
        if (model instanceof AutoCloseable) {
            try {
                ((AutoCloseable) model).close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
