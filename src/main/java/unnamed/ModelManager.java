/*
 * Three values held together for one job. For an activity it is the view-model provider: primary is
 * the owner's MigrationSet (models by key), secondary the ViewModelFactory and tertiary the wj0
 * creation extras, and resolveCached hands back the model stored under a key or has the factory
 * make and store one. The local-model service builds one from its engine maker, stream supplier and
 * failure logger.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ModelManager {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ModelManager(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The model of the class stored under the key; a missing one, or one of another class, is
     * replaced by a new one from the factory.
     */
    public Object resolveCached(KClass<?> modelClass, String key) {
        MigrationSet store = (MigrationSet) this.primary;
        Class<?> javaClass = JvmClassMappingKt.getJavaClass(modelClass);
        Object model = store.get(key);
        if (javaClass.isInstance(model)) {
            return model;
        }
        model = ((ViewModelFactory) this.secondary).create(javaClass, (wj0) this.tertiary);
        store.put(key, model);
        return model;
    }
}
