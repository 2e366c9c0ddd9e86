/*
 * The settings of one copy of a CallableCopyBase: the callable it copies, the substitutor for its
 * types, and the owner, visibility, modality, kind and whether the copy keeps the source; each
 * starts as the copied callable's and may be changed before descriptor.buildCopy(this).
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class CopyBuilder {
    public final CallableCopyBase descriptor;
    public final CallableCopyBase original;
    public final TypeSubstitutor substitutor;
    public ClassDescriptor owner;
    public Visibility visibility;
    public Modality options;
    public int kind;
    public boolean preserveSource = true;

    public CopyBuilder(CallableCopyBase descriptor, TypeSubstitutor substitutor) {
        this.descriptor = descriptor;
        this.original = descriptor;
        this.substitutor = substitutor;
        this.owner = descriptor.containingDeclaration;
        this.visibility = descriptor.visibility;
        this.options = descriptor.modality;
        this.kind = descriptor.kind;
    }
}
