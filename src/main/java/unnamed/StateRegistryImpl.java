/*
 * The StateRegistry over a restored map (key to list of saved values, as entries made it); as qb4
 * it is the registry of one key of a saveable-state holder. A restored value is handed out once,
 * in order. canBeSaved, a function of one value giving a
 * Boolean, decides what contains accepts; without one, values a Bundle can hold are accepted.
 */
package unnamed;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps restored values and registered providers per key, guarded by the instance's lock. restore
 * hands out restored values from the front and drops a key once its list is empty. provide adds a
 * provider and returns an entry that removes it again. entries builds the map to save from the
 * restored values left over plus each provider's current value. contains decides which values may
 * be saved: canBeSaved rules when it is given; otherwise null, Serializable, Parcelable,
 * CharSequence and Bundle values pass. Provider keys are put after restored ones, so a provider's
 * values replace any leftover restored values under the same key.
 */
public final class StateRegistryImpl implements qb4 {
    private final LinkedHashMap<String, ArrayList<Object>> restored = new LinkedHashMap<>();
    private final LinkedHashMap<String, ArrayList<Object>> providers = new LinkedHashMap<>();
    private final Object canBeSaved;

    public StateRegistryImpl(Map restored, Object canBeSaved) {
        if (restored != null) {
            for (Object entry : restored.entrySet()) {
                Map.Entry pair = (Map.Entry) entry;
                Object values = pair.getValue();
                ArrayList<Object> list = new ArrayList<>();
                // A restored value that is not a List becomes a one-element list, so restore
                // treats both the same way.
                if (values instanceof List) {
                    list.addAll((List) values);
                } else {
                    list.add(values);
                }
                this.restored.put((String) pair.getKey(), list);
            }
        }
        this.canBeSaved = canBeSaved;
    }

    @Override
    public synchronized Object restore(String key) {
        ArrayList<Object> values = restored.get(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        // Taking from the front hands values out in saved order: a key saved as [a, b] restores a,
        // then b, then null.
        Object value = values.remove(0);
        if (values.isEmpty()) {
            // Dropping the emptied key keeps entries from saving an empty list for it.
            restored.remove(key);
        }
        return value;
    }

    @Override
    public boolean contains(Object value) {
        if (canBeSaved != null) {
            return Boolean.TRUE.equals(ComposableLambdas.call(canBeSaved, value));
        }
        return value == null || value instanceof Serializable || value instanceof Parcelable
                || value instanceof CharSequence || value instanceof android.os.Bundle;
    }

    @Override
    public synchronized RegistryEntry provide(String key, Object valueProvider) {
        // A blank key such as "  " is rejected before anything is registered, and a null key fails
        // on trim with NullPointerException.
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        ArrayList<Object> list = providers.computeIfAbsent(key, k -> new ArrayList<>());
        list.add(valueProvider);
        return () -> {
            synchronized (StateRegistryImpl.this) {
                ArrayList<Object> current = providers.get(key);
                if (current != null) {
                    // remove(Object) drops only the first equal provider, so a provider registered
                    // twice under one key needs both entries run before the key goes.
                    current.remove(valueProvider);
                    if (current.isEmpty()) {
                        providers.remove(key);
                    }
                }
            }
        };
    }

    @Override
    public synchronized Map entries() {
        LinkedHashMap<String, List<Object>> saved = new LinkedHashMap<>();
        for (Map.Entry<String, ArrayList<Object>> entry : restored.entrySet()) {
            saved.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        for (Map.Entry<String, ArrayList<Object>> entry : providers.entrySet()) {
            ArrayList<Object> values = new ArrayList<>();
            for (Object provider : entry.getValue()) {
                // Each provider is called while the lock is held, and one value that contains
                // rejects stops the whole save with IllegalArgumentException.
                Object value = ComposableLambdas.call0(provider);
                if (!contains(value)) {
                    throw new IllegalArgumentException(value + " cannot be saved under " + entry.getKey());
                }
                values.add(value);
            }
            saved.put(entry.getKey(), values);
        }
        return saved;
    }
}
