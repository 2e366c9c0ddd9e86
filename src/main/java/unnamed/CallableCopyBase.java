/*
 * kotlin-reflect's function descriptor base as the renamed copies use it: a callable with a kind,
 * annotations, an owner, a name, a source and an original (itself when made without one), whose
 * return type, visibility and modality are set when it is built. Substituting it builds a copy
 * through a CopyBuilder whose substitutor is applied to the return type. Owner and types are
 * kotlin-reflect's ClassDescriptor / KotlinType (javac refuses a Java subclass of
 * FunctionDescriptorImpl with the copies' renamed members).
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class CallableCopyBase {
    public final int kind;
    public final Annotations annotations;
    public final ClassDescriptor containingDeclaration;
    public final CallableCopyBase original;
    public final NameSegment name;
    public final SourceElement source;
    public KotlinType returnType;
    public Visibility visibility;
    public Modality modality;

    protected CallableCopyBase(int kind, Annotations annotations, ClassDescriptor containingDeclaration, CallableCopyBase original,
            NameSegment name, SourceElement source) {
        this.kind = kind;
        this.annotations = annotations;
        this.containingDeclaration = containingDeclaration;
        this.original = original != null ? original : this;
        this.name = name;
        this.source = source;
    }

    public ClassDescriptor getContainingDeclaration() {
        return containingDeclaration;
    }

    public CallableCopyBase getOriginalDescriptor() {
        return original;
    }

    public CallableCopyBase getOriginalDeclaration() {
        return original;
    }

    public CallableCopyBase getOriginalFunction() {
        return original;
    }

    public KotlinType getReturnType() {
        return returnType;
    }

    /** Makes the bare copy (same class) that buildCopy then fills in. */
    public abstract CallableCopyBase createSubstitutedCopy(int kind, Annotations annotations, ClassDescriptor owner,
            CallableCopyBase original, NameSegment name, SourceElement source);

    public abstract CallableCopyBase newCopyBuilder(ClassDescriptor owner, Visibility visibility, Modality modality);

    /** This callable with the substitution applied to its return type; itself for an empty substitution. */
    public CallableCopyBase substituteDescriptor(TypeSubstitution substitution) {
        return substitution.isEmpty() ? this : buildCopy(createBuilder(substitution));
    }

    public CallableCopyBase substitute(TypeSubstitution substitution) {
        return substituteDescriptor(substitution);
    }

    /** A builder that keeps this callable's owner, visibility, modality and kind unless changed. */
    public CopyBuilder createBuilder(TypeSubstitution substitution) {
        return new CopyBuilder(this, TypeSubstitutor.create(substitution));
    }

    /** The copy the builder describes; null when the return type can't be substituted. */
    public CallableCopyBase buildCopy(CopyBuilder builder) {
        CallableCopyBase copy = createSubstitutedCopy(builder.kind, annotations, builder.owner, builder.original, name,
            builder.preserveSource ? source : SourceElement.NO_SOURCE);
        copy.visibility = builder.visibility;
        copy.modality = builder.options;
        if (returnType != null) {
            KotlinType substituted = builder.substitutor.substitute(returnType, Variance.OUT_VARIANCE);
            if (substituted == null) {
                return null;
            }
            copy.returnType = substituted;
        }
        return copy;
    }
}
