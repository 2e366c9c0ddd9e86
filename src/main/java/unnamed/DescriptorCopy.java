/*
 * A callable descriptor owned by a ClassDescriptorImpl that also carries a TypeSubstitutor, which
 * every copy or substitution inherits or re-derives. The constructor passes the owner and an
 * optional original up to CallableCopyBase, and the three original-accessors narrow the base
 * class's original back to DescriptorCopy. createSubstitutedCopy and newCopyBuilder produce new
 * instances sharing this storage manager, owner and substitutor, while substituteDescriptor
 * recomputes the substitutor from the substituted copy's return type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class DescriptorCopy extends CallableCopyBase implements CopyableDescriptor {
    public static final DescriptorCopyFactory FACTORY = new DescriptorCopyFactory();
    public final ClassDescriptorImpl owner;
    public TypeSubstitutor substitutor_field;
    public final StorageManager storageManager;

    @Override
    public final ClassDescriptor getContainingDeclaration() {
        return this.owner;
    }

    @Override
    public final CallableCopyBase getOriginalDeclaration() {
        // The cast relies on the base class's original being a DescriptorCopy; any other type
        // throws ClassCastException here and in the two sibling accessors.
        CallableCopyBase originalDescriptor = super.getOriginalDescriptor();
        originalDescriptor.getClass();
        DescriptorCopy descriptorCopy = (DescriptorCopy) originalDescriptor;
        return descriptorCopy;
    }

    @Override
    public final CallableCopyBase getOriginalDescriptor() {
        CallableCopyBase originalDescriptor = super.getOriginalDescriptor();
        originalDescriptor.getClass();
        DescriptorCopy descriptorCopy = (DescriptorCopy) originalDescriptor;
        return descriptorCopy;
    }

    public DescriptorCopy(StorageManager storageManager, ClassDescriptorImpl classDescriptorImpl, TypeSubstitutor typeSubstitutor, DescriptorCopy descriptorCopy, Annotations annotations, int kind, SourceElement sourceElement) {
        super(kind, annotations, classDescriptorImpl, descriptorCopy, NameSegment.of("<init>"), sourceElement);
        this.storageManager = storageManager;
        this.owner = classDescriptorImpl;
        CopyDelegate copyDelegate = new CopyDelegate(3, this, typeSubstitutor);
        storageManager.getClass();
        // The lazy value is built from the storage manager and copy delegate but is not kept in
        // a field by this constructor.
        storageManager.createNullableLazyValue(copyDelegate);
        this.substitutor_field = typeSubstitutor;
    }

    @Override
    public final CallableCopyBase getOriginalFunction() {
        CallableCopyBase originalDescriptor = super.getOriginalDescriptor();
        originalDescriptor.getClass();
        DescriptorCopy descriptorCopy = (DescriptorCopy) originalDescriptor;
        return descriptorCopy;
    }

    @Override
    public final CallableCopyBase createSubstitutedCopy(int kind, Annotations annotations, ClassDescriptor classDescriptor, CallableCopyBase callableDescriptor, NameSegment nameSegment, SourceElement sourceElement) {
        classDescriptor.getClass();
        // A kind of 0 is rejected: throw null raises a NullPointerException.
        if (kind == 0) {
            throw null;
        }
        annotations.getClass();
        ClassDescriptorImpl classDescriptorImpl = this.owner;
        TypeSubstitutor typeSubstitutor = this.substitutor_field;
        // The new copy reuses this instance's owner and substitutor and records this as its
        // original; kind is fixed to 1, and the passed class descriptor and name are only checked
        // or ignored, never used as the owner.
        DescriptorCopy descriptorCopy = new DescriptorCopy(this.storageManager, classDescriptorImpl, typeSubstitutor, this, annotations, 1, sourceElement);
        return descriptorCopy;
    }

    @Override
    public final DescriptorCopy substituteDescriptor(TypeSubstitution typeSubstitution) {
        typeSubstitution.getClass();
        CallableCopyBase substituteDescriptor = super.substituteDescriptor(typeSubstitution);
        substituteDescriptor.getClass();
        DescriptorCopy descriptorCopy = (DescriptorCopy) substituteDescriptor;
        KotlinType kotlinType = descriptorCopy.returnType;
        kotlinType.getClass();
        // The copy's return type is wrapped as a substitution and composed onto this substitutor;
        // when that composition yields null, the method returns null instead of the copy.
        TypeSubstitutor substitutor = TypeSubstitutor.createChainedSubstitutor(this.substitutor_field.getSubstitution(),
            TypeSubstitutor.create(kotlinType).getSubstitution());
        if (substitutor == null) {
            return null;
        }
        descriptorCopy.substitutor_field = substitutor;
        return descriptorCopy;
    }

    @Override
    public final CallableCopyBase substitute(TypeSubstitution typeSubstitution) {
        return substituteDescriptor(typeSubstitution);
    }

    @Override
    public final CallableCopyBase newCopyBuilder(ClassDescriptor classDescriptor, Visibility visibility, Modality copyOptions) {
        copyOptions.getClass();
        // Starts from an empty substitution, so types are kept while owner, visibility and options
        // are overridden; kind 2 and preserveSource false are set before buildCopy runs.
        CopyBuilder copyBuilder = createBuilder(TypeSubstitution.EMPTY);
        copyBuilder.owner = classDescriptor;
        copyBuilder.visibility = visibility;
        copyBuilder.options = copyOptions;
        copyBuilder.kind = 2;
        copyBuilder.preserveSource = false;
        CallableCopyBase copy = copyBuilder.descriptor.buildCopy(copyBuilder);
        copy.getClass();
        return (DescriptorCopy) copy;
    }

    @Override
    public final KotlinType getReturnType() {
        KotlinType kotlinType = this.returnType;
        // returnType comes from the base class and must be set by now; a null value throws
        // NullPointerException at this check.
        kotlinType.getClass();
        return kotlinType;
    }

    @Override
    public final ClassDescriptor getSourceContainer() {
        return this.owner;
    }
}
