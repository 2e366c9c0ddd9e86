/*
 * The step a ComputationScope collects with, by kind. Kind 22 (MultiHolder.get): each value the
 * scope gives is mapped through the ValueMapping.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SavedStateHost implements Function1<Object, Object> {
    public final int kind;
    public final ComputationScope scope;
    public final ValueMapping mapping;

    public SavedStateHost(int kind, ComputationScope scope, ValueMapping mapping) {
        this.kind = kind;
        this.scope = scope;
        this.mapping = mapping;
    }

    @Override
    public Object invoke(Object value) {
        return mapping.map(value);
    }
}
