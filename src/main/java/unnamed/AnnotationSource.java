/*
 * Where a deserialized member's annotations come from (kotlin-reflect's MemberDeserializer, whose
 * context and container lookup are closed to Java): the deserialization context, and the proto
 * container of a declaration (a package fragment's own package container, a deserialized class's
 * class container, else none).
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public final class AnnotationSource {
    public final DeserializationContext context;

    public AnnotationSource(DeserializationContext context) {
        this.context = context;
    }

    public ProtoContainer containerOf(DeclarationDescriptor declaration) {
        if (declaration instanceof PackageFragmentDescriptor) {
            return new ProtoContainer.Package(((PackageFragmentDescriptor) declaration).getFqName(), context.getNameResolver(),
                    context.getTypeTable(), context.getContainerSource());
        }
        if (declaration instanceof DeserializedClassDescriptor) {
            return ((DeserializedClassDescriptor) declaration).getThisAsProtoContainer$org_jetbrains_kotlin_deserialization();
        }
        return null;
    }
}
