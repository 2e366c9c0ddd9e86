/*
 * Holds the state of a suspended owner.process call (the evidence of a session gathered for an Ask):
 * the fields keep that method's values across suspension, and invokeSuspend resumes it by calling
 * process again with this object. An item is a saved capture, an entry one of its evidence tags.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class EvidenceContinuation extends BaseContinuation {

    public String text;
    public SignalKey request;
    public Set keys;
    public CellRecord item;
    public EvidenceRecord record;
    public List list;
    public Collection collection;
    public Object current;
    public EvidenceTag entry;
    public Object pending;
    public long startTime;
    public long endTime;
    public int index;
    public Object result;
    public int label;
    public final AppService owner;

    public EvidenceContinuation(AppService owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Sets the sign bit of label and keeps its other bits, so process receives the stored
        // label with that flag set.
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
