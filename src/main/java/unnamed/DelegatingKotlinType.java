/*
 * Base for types that hold a lower and an upper BoundType but answer arguments, constructor,
 * member scope, annotations and nullability by forwarding to whichever BoundType getDelegate
 * returns. Subclasses choose the delegate and supply renderPair, and toString renders through
 * TypeRenderer.DEFAULT.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingKotlinType extends BaseKotlinType
        implements ub1 {
    public final BoundType lowerBound;
    public final BoundType upperBound;

    public DelegatingKotlinType(BoundType lowerBound, BoundType upperBound) {
        super();
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public abstract BoundType getDelegate();

    @Override
    public final List getArguments() {
        return this.getDelegate().getArguments();
    }

    @Override
    public final TypeConstructorInfo getConstructor() {
        return this.getDelegate().getConstructor();
    }

    @Override
    public TypeScope getMemberScope() {
        return this.getDelegate().getMemberScope();
    }

    @Override
    public final AnnotationSet getAnnotations() {
        return this.getDelegate().getAnnotations();
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.getDelegate().isMarkedNullable();
    }

    public abstract String renderPair(TypeRenderer renderer, TypeRenderer otherRenderer);

    @Override
    public String toString() {
        return TypeRenderer.DEFAULT.renderType(this);
    }
}
