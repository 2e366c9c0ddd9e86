/*
 * Base for flexible types that hold a lower and an upper bound but answer arguments, constructor,
 * member scope, annotations and nullability by forwarding to whichever bound getDelegate returns.
 * Subclasses choose the delegate and supply render, and toString renders through
 * DescriptorRenderer.DEBUG_TEXT.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;

public abstract class DelegatingKotlinType extends FlexibleType
        implements FlexibleTypeMarker {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public DelegatingKotlinType(SimpleType lowerBound, SimpleType upperBound) {
        super(lowerBound, upperBound);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public abstract SimpleType getDelegate();

    @Override
    public final List getArguments() {
        return this.getDelegate().getArguments();
    }

    @Override
    public final TypeConstructor getConstructor() {
        return this.getDelegate().getConstructor();
    }

    @Override
    public MemberScope getMemberScope() {
        return this.getDelegate().getMemberScope();
    }

    @Override
    public final Annotations getAnnotations() {
        return this.getDelegate().getAnnotations();
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.getDelegate().isMarkedNullable();
    }

    public abstract String render(DescriptorRenderer renderer, DescriptorRendererOptions options);

    @Override
    public String toString() {
        return DescriptorRenderer.DEBUG_TEXT.renderType(this);
    }
}
