/*
 * A text context menu action on a text field's selection manager, run as a coroutine body: kind 1
 * cuts, 2 copies (and collapses the selection), 3 pastes.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

public final class el5 extends SuspendLambda implements SuspendFunction {
    public final TextFieldSelectionManager manager;
    public final int kind;

    public el5(TextFieldSelectionManager manager, Continuation completion, int kind) {
        super(2, completion);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new el5(manager, completion, kind);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((el5) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 1:
                manager.cut();
                break;
            case 2:
                manager.copy(true);
                break;
            default:
                manager.paste();
                break;
        }
        return Unit.INSTANCE;
    }
}
