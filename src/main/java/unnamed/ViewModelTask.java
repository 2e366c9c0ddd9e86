/*
 * A view model's suspend task with one captured value and a kind; the view model's launchBusy runs
 * it (invoke with the completion builds a fresh copy through create and runs its body). Kind 0, the
 * first one written here, saves an edited field trial status: it takes the place of the state's entry
 * for the same source in SignalState.sourceStatus, or is added after the others when the source
 * had none. Kind 11, launched in a scope by the place search (WeatherRequestContinuation), shows
 * that a place search runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ViewModelTask extends SuspendLambda implements Callback2, ph1 {
    public final LocationViewModel viewModel;
    public final Object value;
    public final int kind;

    public ViewModelTask(LocationViewModel viewModel, Object value, Continuation completion, int kind) {
        super(1, completion);
        this.viewModel = viewModel;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ViewModelTask(viewModel, value, completion, kind);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ViewModelTask) (Object) create((kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** Launched in a scope (kind 11): the scope is not needed, a fresh copy runs the same way. */
    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ViewModelTask(viewModel, value, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return invoke(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 11) {
            // A place search has started: the weather page shows that it searches until the
            // search task cancels this job and ends the search.
            ScreenActions.update(viewModel, state -> {
                java.util.Map<String, Object> changes = ScreenActions.field("weatherSearching", true);
                changes.put("weatherSearchStatus", "Searching\u2026");
                return changes;
            });
            return Unit.INSTANCE;
        }
        SourceStatus status = (SourceStatus) value;
        ScreenActions.update(viewModel, state -> ScreenActions.field("sourceStatus", withStatus(state.sourceStatus, status)));
        return Unit.INSTANCE;
    }

    /** entries with status in place of the entry for its source, or added last when there is none. */
    private static ArrayList withStatus(List entries, SourceStatus status) {
        ArrayList saved = new ArrayList();
        boolean replaced = false;
        for (Object entry : entries) {
            if (!replaced && Objects.equals(((SourceStatus) entry).source, status.source)) {
                saved.add(status);
                replaced = true;
            } else {
                saved.add(entry);
            }
        }
        if (!replaced) {
            saved.add(status);
        }
        return saved;
    }
}
