/*
 * Resumes EncryptedSignalRepository.getMessage. It stores the incoming result, sets the sign bit
 * of label, and calls getMessage again with a null first argument and itself as the continuation.
 */
package unnamed;

public final class SuspendInvocation extends BaseContinuation {
	
	public final EncryptedSignalRepository owner;
	public Object result;
	public int label;

	
	public SuspendInvocation(EncryptedSignalRepository owner, ContinuationRef completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.getMessage(null, this);
	}
}
