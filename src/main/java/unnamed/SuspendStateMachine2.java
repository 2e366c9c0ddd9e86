/*
 * Holds the state of a suspended AppService.resolve call: its fields keep the values that call
 * works with, and invokeSuspend stores the delivered result and calls resolve again with this same
 * object.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class SuspendStateMachine2 extends sh0 {
    public final AppService service;
    public SignalState snapshot;
    public int label;
    public Object result;
    public Set keys;
    public List items;

    public PageRequest request;
    public SignalSettings settings;
    public SignalSettings otherSettings;
    public LinkedHashMap entries;
    public Set remainingKeys;
    public String name;

    public SuspendStateMachine2 (AppService service, kotlin.coroutines.Continuation completion) {
        super(completion);

        this.service = service;
    }

    @Override
    public final Object invokeSuspend (Object result) {
        this.result = result;
        // The high bit is OR-ed in, so the state number already in the lower bits is kept.
        this.label |= Integer.MIN_VALUE;
        return this.service.resolve(null, null, this);
    }

}
