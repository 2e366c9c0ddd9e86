/*
 * The copy's mutable interaction source: a component's parts report interactions (a press, its
 * release or cancel) and others collect them from interactions. c reports without waiting (an
 * interaction is dropped when the buffer is full); b waits for room.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class s73 {
    public final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public boolean c(Object interaction) {
        return this.interactions.tryEmit(interaction);
    }

    public Object b(Object interaction, Continuation continuation) {
        return this.interactions.emit(interaction, continuation);
    }

    /** b for the copy's Kotlin callers, which pass their own continuation (a rh0) by hand. */
    public Object b(Object interaction, rh0 continuation) {
        return this.interactions.emit(interaction, continuation);
    }
}
