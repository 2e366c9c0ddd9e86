/*
 * The body of one JobHolder launch (DispatchLambda kind 0): it cancels the job the holder's slot
 * held before (nothing when previous is null) and waits until that job has ended, then runs the
 * holder's work with the launched coroutine's scope, so two runs of the work never overlap. kind is
 * the constructor's last argument, 22 for this body, and is kept by create.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class JournalInvoker extends SuspendLambda implements SuspendFunction {
    public final Job previous;
    public final JobHolder holder;
    public final int kind;
    /** The launched coroutine's scope, given to create. */
    private Object scope;
    private int label;

    public JournalInvoker(Job previous, JobHolder holder, Continuation completion, int kind) {
        super(2, completion);
        this.previous = previous;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        JournalInvoker invoker = new JournalInvoker(previous, holder, completion, kind);
        invoker.scope = value;
        return invoker;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((JournalInvoker) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (previous != null) {
                    this.label = 1;
                    // Resumes here (label 1) once the previous job has finished cancelling.
                    if (JobKt.cancelAndJoin(previous, this) == suspended) {
                        return suspended;
                    }
                }
                return runWork(suspended);
            case 1:
                ResultKt.throwOnFailure(result);
                return runWork(suspended);
            case 2:
                // The work suspended and has now ended with this result.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private Object runWork(Object suspended) {
        this.label = 2;
        return holder.work.invoke(scope, this);
    }
}
