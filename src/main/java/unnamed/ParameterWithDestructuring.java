/*
 * A value parameter that also carries a destructuring declaration, built lazily from an action
 * given at construction. Copying keeps the annotations, type, default and modifier flags but gives
 * the copy a new owner, name and index.
 */
package unnamed;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ParameterWithDestructuring extends ValueParameter {
    public final LazyKey destructuringDeclaration;

    public ParameterWithDestructuring(CallableDescriptor containingDeclaration, ValueParameter original, int index, Annotations annotations, NameSegment name, KotlinType outType, boolean declaresDefaultValue, boolean isCrossinline, boolean isNoinline, KotlinType varargElementType, SourceElement source, Action initializeDestructuringDeclaration) {
        super(containingDeclaration, original, index, annotations, name, outType, declaresDefaultValue, isCrossinline, isNoinline, varargElementType, source);
        // The action is wrapped in a LazyKey rather than run here, deferring the destructuring
        // declaration until it is requested.
        this.destructuringDeclaration = new LazyKey(initializeDestructuringDeclaration);
    }

    /**
     * The copy has no original and no source element, and its destructuring action is a CopyAction
     * that refers back to this parameter.
     */
    @Override
    public final ValueParameter copy(CallableDescriptor newOwner, NameSegment newName, int newIndex) {
        Annotations annotations = Objects.requireNonNull(getAnnotations());
        KotlinType type = Objects.requireNonNull(getType());
        boolean declaresDefault = hasDefaultValue();
        return new ParameterWithDestructuring(newOwner, null, newIndex, annotations, newName, type, declaresDefault, isCrossinline,
            isNoinline, varargType, SourceElement.NO_SOURCE, new CopyAction(18, this));
    }
}
