/*
 * The observable state value of the composition. A read during composition records the reading
 * restart scope; a write of a value not equal to the current one marks those scopes invalid, which
 * schedules their recomposition. Reads and writes may come from any thread. collectState keeps a
 * state in step with a flow while its call site stays in the composition. SnapshotState and ok3
 * are this state under other names; ok3 is the class made.
 */
package unnamed;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public class MutableState implements u83, ValueState<Object> {
    private Object value;
    private final c85 policy;
    /** The scopes that read this state, held weakly so that dropped scopes go away. */
    private final WeakHashMap<RecomposeScope, Boolean> readers = new WeakHashMap<>();

    public MutableState(Object value) {
        this(value, StructuralPolicy.INSTANCE);
    }

    public MutableState(Object value, c85 policy) {
        this.value = value;
        this.policy = policy != null ? policy : StructuralPolicy.INSTANCE;
    }

    /** A new state value holding value, compared with equals. */
    public static ok3 mutableStateOf(Object value) {
        return new ok3(value, StructuralPolicy.INSTANCE);
    }

    @Override
    public Object getValue() {
        SkippableUpdater scope = Composer.readingScope();
        SnapshotReadObserver.onRead(this);
        synchronized (this) {
            if (scope != null) {
                readers.put(scope, Boolean.TRUE);
            }
            return value;
        }
    }

    @Override
    public void setValue(Object newValue) {
        ArrayList<RecomposeScope> toInvalidate;
        synchronized (this) {
            if (policy.equivalent(value, newValue)) {
                return;
            }
            value = newValue;
            toInvalidate = new ArrayList<>(readers.keySet());
        }
        SnapshotReadObserver.onWrite(this);
        for (RecomposeScope scope : toInvalidate) {
            if (scope.isValid()) {
                scope.invalidate();
            } else {
                synchronized (this) {
                    readers.remove(scope);
                }
            }
        }
    }

    @Override
    public String toString() {
        synchronized (this) {
            return "MutableState(value=" + value + ")";
        }
    }

    /** Keeps a state set to the latest value of a flow while remembered. */
    static final class Collector implements Composer.Forgettable {
        final Object flow;
        final MutableState state;
        private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        private final Job job;

        @SuppressWarnings("unchecked")
        Collector(Object flow, MutableState state) {
            this.flow = flow;
            this.state = state;
            Flow<Object> updates = FlowKt.onEach((Flow<Object>) flow, (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            });
            this.job = FlowKt.launchIn(updates, scope);
        }

        @Override
        public void onForgotten() {
            job.cancel(null);
        }
    }

    /**
     * A state holding the latest value of flow (a StateFlow starts from its current value, any
     * other flow from null), remembered at the call site; the collection stops when the call site
     * leaves the composition.
     */
    public static MutableState collectState(Object flow, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof Collector && ((Collector) remembered).flow == flow) {
            return ((Collector) remembered).state;
        }
        MutableState state;
        if (remembered instanceof Collector) {
            state = ((Collector) remembered).state;
        } else {
            state = MutableState.mutableStateOf(flow instanceof StateFlow ? ((StateFlow<?>) flow).getValue() : null);
        }
        Collector collector = new Collector(flow, state);
        composer.updateRememberedValue(collector);
        return state;
    }
}
