/*
 * The lazily computed substituted form of a DescriptorCopy (kind 3, the only kind the copies
 * make): the copy with its own substitutor's substitution applied.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class CopyDelegate implements Function0<CallableCopyBase> {
    public final int kind;
    private final DescriptorCopy descriptor;
    private final TypeSubstitutor substitutor;

    public CopyDelegate(int kind, DescriptorCopy descriptor, TypeSubstitutor substitutor) {
        this.kind = kind;
        this.descriptor = descriptor;
        this.substitutor = substitutor;
    }

    @Override
    public CallableCopyBase invoke() {
        return descriptor.substituteDescriptor(substitutor.getSubstitution());
    }
}
