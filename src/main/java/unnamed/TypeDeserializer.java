/*
 * The type deserializer of a Deserializer context (kotlin-reflect's TypeDeserializer): made for the
 * context's declaration with the parent context's type deserializer, the declaration's type
 * parameters, a debug name and the container's presentable name. toString gives the debug name,
 * and the parent's for a nested one.
 */
package unnamed;

import java.util.List;

public final class TypeDeserializer {
    public final Deserializer context;
    public final TypeDeserializer parent;
    public final List typeParameters;
    public final String debugName;
    public final String containerPresentableName;

    public TypeDeserializer(Deserializer context, TypeDeserializer parent, List typeParameters, String debugName, String containerPresentableName) {
        this.context = context;
        this.parent = parent;
        this.typeParameters = typeParameters;
        this.debugName = debugName;
        this.containerPresentableName = containerPresentableName;
    }

    @Override
    public String toString() {
        return parent == null ? debugName : debugName + ". Child of " + parent.debugName;
    }
}
