/*
 * Resumes AuditWriter.write. invokeSuspend stores the resumed value in result and sets the
 * sign bit of label. It then calls write again with this object as its continuation, where write
 * can read both fields.
 */
package unnamed;

public final class SuspendingContinuation2 extends sh0 {
    public HomeAuditSource continuation;
    public Object result;
    public int label;
    public final AuditWriter owner;

    public SuspendingContinuation2(AuditWriter auditWriterContext, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = auditWriterContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
