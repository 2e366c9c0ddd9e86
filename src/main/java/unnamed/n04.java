/*
 * A read-only view of a state flow under its short name: k is the flow to read (getValue) or
 * collect; only the holder of the mutable flow behind it writes.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

public final class n04 {
    public final StateFlow<Object> k;

    @SuppressWarnings("unchecked")
    public n04(MutableStateFlow<?> flow) {
        this.k = FlowKt.asStateFlow((MutableStateFlow<Object>) flow);
    }
}
