/*
 * A function's value parameter as kotlin-reflect describes it: its owner, index, name, annotations
 * and type, whether it declares a default value, its crossinline/noinline flags and its vararg
 * element type. Made without an original, it is its own original. copy gives the same parameter
 * under a new owner, name and index, with no source.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class ValueParameter {
    public final CallableDescriptor containingDeclaration;
    public final ValueParameter original;
    public final int index;
    public final NameSegment name;
    public final boolean isCrossinline;
    public final boolean isNoinline;
    public final KotlinType varargType;
    public final SourceElement source;
    private final Annotations annotations;
    private final KotlinType type;
    private final boolean declaresDefaultValue;

    public ValueParameter(CallableDescriptor containingDeclaration, ValueParameter original, int index, Annotations annotations,
            NameSegment name, KotlinType outType, boolean declaresDefaultValue, boolean isCrossinline, boolean isNoinline,
            KotlinType varargElementType, SourceElement source) {
        this.containingDeclaration = containingDeclaration;
        this.original = original != null ? original : this;
        this.index = index;
        this.annotations = annotations;
        this.name = name;
        this.type = outType;
        this.declaresDefaultValue = declaresDefaultValue;
        this.isCrossinline = isCrossinline;
        this.isNoinline = isNoinline;
        this.varargType = varargElementType;
        this.source = source;
    }

    public Annotations getAnnotations() {
        return annotations;
    }

    public KotlinType getType() {
        return type;
    }

    public boolean hasDefaultValue() {
        return declaresDefaultValue;
    }

    public ValueParameter copy(CallableDescriptor newOwner, NameSegment newName, int newIndex) {
        return new ValueParameter(newOwner, null, newIndex, annotations, newName, type, declaresDefaultValue, isCrossinline,
            isNoinline, varargType, SourceElement.NO_SOURCE);
    }
}
