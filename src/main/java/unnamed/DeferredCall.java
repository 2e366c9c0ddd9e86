/*
 * Defers one of three lookups until invoke runs: kind picks the branch, and owner, argument and
 * index feed it. The first two branches ask the annotation loader in the owner's context for
 * annotations or a value tied to a proto message and an index. They return the shared empty list
 * holder when no container is found. The default branch takes the index-th parameter entry and
 * reads a qualifier value for a chosen annotation target.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.JavaDefaultQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

public final class DeferredCall implements Action {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final int index;

    /**
     * The argument order differs from the field order: kind comes last.
     */
    public DeferredCall(Object owner, Object argument, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object emptyContainerForLocal = CollectionsKt.emptyList();
        Object descriptorResult = null;
        int i = this.index;
        Object argument = this.argument;
        Object target = this.owner;
        switch (kind) {
            case 0: {
                AnnotationSource source = (AnnotationSource) target;
                MessageLite message = (MessageLite) argument;
                DeserializationContext context = source.context;
                ProtoContainer container = source.containerOf(context.getContainingDeclaration());
                // When containerOf gives null, the shared empty list holder is returned instead of
                // null.
                if (container != null) {
                    descriptorResult = CollectionUtils.toList(context.getComponents().getAnnotationAndConstantLoader().loadCallableAnnotations(container, message, AnnotatedCallableKind.values()[i - 1]));
                }
                return descriptorResult != null ? descriptorResult : emptyContainerForLocal;
            }
            case 1: {
                AnnotationSource source = (AnnotationSource) target;
                MessageLite message = (MessageLite) argument;
                DeserializationContext context = source.context;
                ProtoContainer container = source.containerOf(context.getContainingDeclaration());
                if (container != null) {
                    // The value branch falls back to the same empty list holder, so a caller may
                    // get that object rather than a value or null.
                    descriptorResult = context.getComponents().getAnnotationAndConstantLoader().loadExtensionReceiverParameterAnnotations(container, message, AnnotatedCallableKind.values()[i - 1]);
                }
                return descriptorResult != null ? descriptorResult : emptyContainerForLocal;
            }
            default: {
                AbstractSignatureParts findClassInModule = (AbstractSignatureParts) target;
                // The argument must be an ArrayList with at least index + 1 entries, or get
                // throws.
                ParamEntry annotationsOnFlexible = (ParamEntry) ((ArrayList) argument).get(i);
                boolean missingValue = annotationsOnFlexible.value == null;
                AnnotationQualifierApplicabilityType annotationTarget2 = findClassInModule.getContainerApplicabilityType();
                boolean isBounds = annotationTarget2 == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS;
                AnnotationQualifierApplicabilityType annotationTarget;
                // Entries with a value fall back to TYPE_USE unless the holder targets type parameter bounds.
                if (!missingValue && !isBounds) {
                    annotationTarget = AnnotationQualifierApplicabilityType.TYPE_USE;
                } else {
                    annotationTarget = annotationTarget2;
                }
                JavaTypeQualifiersByElementType targetMap = annotationsOnFlexible.map;
                // An entry without a map yields null. For example, a holder targeting
                // TYPE_PARAMETER_BOUNDS with a non-null value reads the map under
                // TYPE_PARAMETER_BOUNDS.
                return targetMap != null ? (JavaDefaultQualifiers) targetMap.getDefaultQualifiers().get(annotationTarget) : descriptorResult;
            }
        }
    }
}
