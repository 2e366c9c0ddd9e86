/*
 * A one-argument function of a MultiHolder, by kind. Kind 4 (the type-parameter upper-bound
 * eraser's memoized function): the erased upper bound of a type parameter under its erasure
 * attributes. A parameter already being erased (a recursive bound such as T : Comparable<T>)
 * gives the attributes' default type; otherwise its first upper bound with every argument that
 * can't be kept made a star projection, or the default type when it has none.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class CaseFunction implements Function1<Object, Object> {
    public final int kind;
    public final MultiHolder holder;

    public CaseFunction(int kind, MultiHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object key) {
        ErasureKey data = (ErasureKey) key;
        TypeParameterDescriptor parameter = data.typeParameter;
        ErasureTypeAttributes attributes = data.attributes;
        Set visited = attributes.getVisitedTypeParameters();
        if (visited != null && visited.contains(parameter.getOriginal())) {
            return holder.resolveTypeParameter(attributes);
        }
        Set bounds = holder.collectUpperBounds(TypeSubstitutor.EMPTY, parameter.getUpperBounds(), attributes.withNewVisitedTypeParameter(parameter));
        return bounds == null || bounds.isEmpty() ? holder.resolveTypeParameter(attributes) : bounds.iterator().next();
    }
}
