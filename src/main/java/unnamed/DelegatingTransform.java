/*
 * Forwards TypeTransform calls to a wrapped delegate. With kind 0 it always reports itself as
 * pass-through, takes isTerminal from the delegate, and attaches the transformed type's type
 * parameter to any projection the delegate returns. With any other kind, the sink, type, enabled
 * and transformWith calls are forwarded unchanged, and isTerminal and isPassThrough fall back to
 * the base class.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class DelegatingTransform extends TypeTransform {
	
    public final int kind; 
    public final TypeTransform delegate;

    public DelegatingTransform(TypeTransform delegate, int kind) {
    	this.kind = kind;
		this.delegate = delegate;
    }

	@Override 
	public boolean isTerminal() {
		int k = kind;
		TypeTransform wrapped = delegate;
		
        switch (k) {
			case 0:
				return wrapped.isTerminal();
				
            default:
				return super.isTerminal();
		}
	}

	@Override 
	public boolean isPassThrough() {
		int k = kind;
		switch (k) {
			case 0:
				return true;
				
            default:
				return super.isPassThrough();
		}
	}

	@Override
	public final Annotations transformSink(Annotations annotations) {
		int kind = this.kind;
		TypeTransform delegate = this.delegate; 
		// Throws NullPointerException for a null annotation set before delegating.
		annotations.getClass();

		switch (kind) {
			case 0:
				return delegate.transformSink(annotations);

			default:
				return delegate.transformSink(annotations);
		}
	}

	@Override
	public final TypeProjection transformType(KotlinType type) {
		int kind = this.kind;
		TypeTransform delegate = this.delegate;
		
        switch (kind) {
			case 0:
				TypeProjection theirSubstitution = delegate.transformType(type);
				// A null from the delegate means no substitution and is returned before the type's
				// constructor is read.
				if (theirSubstitution == null) {
					return null;
				}
				
                // Only a declaration that is a TypeParameterDescriptor is attached. For any other
                // classifier, withParameter receives null.
                ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
				return ProjectionOps.withParameter(theirSubstitution, descriptor instanceof TypeParameterDescriptor ? (TypeParameterDescriptor) descriptor : null);
				
            default:
				return delegate.transformType(type);
		}
	}

	@Override 
	public final boolean isEnabled() {
		int kind = this.kind;
		TypeTransform delegate = this.delegate;
		
        switch (kind) {
			case 0:
				return delegate.isEnabled();
				
            default:
				return delegate.isEnabled();
		}
	}

	@Override 
	public final KotlinType transformWith(KotlinType type, Variance variance) {
		int kind = this.kind;
		TypeTransform delegate = this.delegate;
		// Rejects a null type or variance with a NullPointerException before either branch runs.
		type.getClass();
		variance.getClass();
		
        switch (kind) {
			case 0:
				return delegate.transformWith(type, variance);
				
            default:
				return delegate.transformWith(type, variance);
		}
	}
}
