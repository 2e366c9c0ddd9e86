/*
 * Runs one of four actions on a shared StateOwner, chosen by label: clear its flag, refresh it,
 * reapply its current flag, or dispose it. invoke takes a continuation, builds a fresh instance
 * with the same label through create, and runs that copy's invokeSuspend, so the receiver never
 * runs the action itself. Every path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeLambda extends cf5
implements Callback2 {
    public final int label;
    public final StateOwner owner;

    public ResumeLambda(StateOwner owner, rh0 continuation, int label) {
        super(1, continuation);
        this.label = label;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        int label = this.label;
        kotlin.Unit unit = Unit.INSTANCE;
        rh0 continuation = (rh0)object;
        rh0 created = this.create(continuation);
        // All four branches do the same thing, so this switch does not change behaviour; the work
        // always happens on the new instance.
        switch (label) {
            case 0: {
                ((ResumeLambda)created).invokeSuspend(unit);
                break;
            }
            case 1: {
                ((ResumeLambda)created).invokeSuspend(unit);
                break;
            }
            case 2: {
                ((ResumeLambda)created).invokeSuspend(unit);
                break;
            }
            default: {
                ((ResumeLambda)created).invokeSuspend(unit);
                break;
            }
        }
        return unit;
    }

    @Override
    public final rh0 create(rh0 continuation) {
        // Labels 0, 1 and 2 are copied as they are, and any other value becomes 3, which
        // invokeSuspend sends to its fall-through dispose path.
        switch (this.label) {
            default: {
                return new ResumeLambda(this.owner, continuation, 3);
            }
            case 2: {
                return new ResumeLambda(this.owner, continuation, 2);
            }
            case 1: {
                return new ResumeLambda(this.owner, continuation, 1);
            }
            case 0: 
        }
        return new ResumeLambda(this.owner, continuation, 0);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int label = this.label;
        kotlin.Unit unit = Unit.INSTANCE;
        StateOwner owner = this.owner;
        switch (label) {
            case 0: {
                kt6.d(object);
                owner.flag = false;
                return unit;
            }
            case 1: {
                kt6.d(object);
                owner.refresh();
                return unit;
            }
            case 2: {
                kt6.d(object);
                // Reads owner.flag when it runs, so it applies whatever label 0 or other code last
                // left there.
                owner.applyFlag(owner.flag);
                return unit;
            }
        }
        kt6.d(object);
        owner.dispose();
        return unit;
    }
}
