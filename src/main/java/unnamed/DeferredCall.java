/*
 * Defers one of three lookups until invoke runs: kind picks the branch, and owner, argument and
 * index feed it. The first two branches ask the annotation loader in the owner's context for
 * annotations or a value tied to a proto message and an index. They return the shared empty list
 * holder when no container is found. The default branch takes the index-th parameter entry and
 * reads a qualifier value for a chosen annotation target.
 */
package unnamed;

import java.util.ArrayList;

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
        Object emptyContainerForLocal = EmptyListHolder.INSTANCE;
        Object descriptorResult = null;
        int i = this.index;
        Object argument = this.argument;
        Object target = this.owner;
        switch (kind) {
            case 0: {
                AnnotationSource source = (AnnotationSource) target;
                ProtoMessage message = (ProtoMessage) argument;
                LoadingContext context = source.context;
                ContainerRef container = source.containerOf((DeclarationNode) context.container);
                // When containerOf gives null, the shared empty list holder is returned instead of
                // null.
                if (container != null) {
                    descriptorResult = CollectionUtils.toList(((ComponentSet) context.components).annotationLoader.loadAnnotations(container, message, i));
                }
                return descriptorResult != null ? descriptorResult : emptyContainerForLocal;
            }
            case 1: {
                AnnotationSource source = (AnnotationSource) target;
                ProtoMessage message = (ProtoMessage) argument;
                LoadingContext context = source.context;
                ContainerRef container = source.containerOf((DeclarationNode) context.container);
                if (container != null) {
                    // The value branch falls back to the same empty list holder, so a caller may
                    // get that object rather than a value or null.
                    descriptorResult = ((ComponentSet) context.components).annotationLoader.loadValue(container, message, i);
                }
                return descriptorResult != null ? descriptorResult : emptyContainerForLocal;
            }
            default: {
                DescriptorHolder findClassInModule = (DescriptorHolder) target;
                // The argument must be an ArrayList with at least index + 1 entries, or get
                // throws.
                ParamEntry annotationsOnFlexible = (ParamEntry) ((ArrayList) argument).get(i);
                boolean missingValue = annotationsOnFlexible.value == null;
                QualifierApplicability annotationTarget2 = (QualifierApplicability) findClassInModule.target;
                boolean isBounds = annotationTarget2 == QualifierApplicability.TYPE_PARAMETER_BOUNDS;
                QualifierApplicability annotationTarget;
                // Entries with a value fall back to TYPE_USE unless the holder targets type parameter bounds.
                if (!missingValue && !isBounds) {
                    annotationTarget = QualifierApplicability.TYPE_USE;
                } else {
                    annotationTarget = annotationTarget2;
                }
                TargetMap targetMap = annotationsOnFlexible.map;
                // An entry without a map yields null. For example, a holder targeting
                // TYPE_PARAMETER_BOUNDS with a non-null value reads the map under
                // TYPE_PARAMETER_BOUNDS.
                return targetMap != null ? (QualifierValue) targetMap.values.get(annotationTarget) : descriptorResult;
            }
        }
    }
}
