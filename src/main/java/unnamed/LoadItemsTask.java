/*
 * The coroutine body that loads a list's items: launched in a screen's scope, it makes items the
 * list's content (the value the list shows) and scrolls the list back to its first item, so the
 * new items are seen from the start.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;

public final class LoadItemsTask extends SuspendLambda implements SuspendFunction {
    public final ItemScope listState;
    public final List items;
    public final MutableValue shown;

    public LoadItemsTask(ItemScope listState, List items, MutableValue shown, Continuation completion) {
        super(2, completion);
        this.listState = listState;
        this.items = items;
        this.shown = shown;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadItemsTask(listState, items, shown, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadItemsTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        shown.setValue(items);
        listState.range.start.set(0);
        listState.range.end.set(0);
        return Unit.INSTANCE;
    }
}
