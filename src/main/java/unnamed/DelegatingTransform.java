/*
 * Forwards TypeTransform calls to a wrapped delegate. With kind 0 it always reports itself as
 * pass-through, takes isTerminal from the delegate, and attaches the transformed type's type
 * parameter to any projection the delegate returns. With any other kind, the sink, type, enabled
 * and transformWith calls are forwarded unchanged, and isTerminal and isPassThrough fall back to
 * the base class.
 */
package unnamed;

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
	public final AnnotationSet transformSink(AnnotationSet annotations) {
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
	public final Projection transformType(TypeNode type) {
		int kind = this.kind;
		TypeTransform delegate = this.delegate;
		
        switch (kind) {
			case 0:
				Projection theirSubstitution = delegate.transformType(type);
				// A null from the delegate means no substitution and is returned before the type's
				// constructor is read.
				if (theirSubstitution == null) {
					return null;
				}
				
                // Only a declaration that is a TypeParameterRef is attached. For any other
                // classifier, withParameter receives null.
                ClassifierRef descriptor = type.getConstructor().getDeclarationDescriptor();
				return ProjectionOps.withParameter(theirSubstitution, descriptor instanceof TypeParameterRef ? (TypeParameterRef) descriptor : null);
				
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
	public final TypeNode transformWith(TypeNode type, VarianceKind variance) {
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
