/*
 * Keeps one call's locals alive while owner.process is suspended. The saved and handle fields
 * survive between resumptions, and invokeSuspend stores the value it resumes with in result, then
 * re-enters owner.process with three null arguments and this state.
 */
package unnamed;

public final class SuspendCallState extends BaseContinuation {
    public ContextInfo context;
    public String name;
    public CallSiteInfo callSite;
    public kotlinx.coroutines.CoroutineScope scope;
    public String tag;
    public String key;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object savedFifth;
    public ChatSession engine;
    public ReceiverHandle receiver;
    public Object result;
    public int suspendFlags;
    /**
     * Set once at construction; every resume goes back through it.
     */
    public final ChatSession owner;

    public SuspendCallState(ChatSession owner0, kotlin.coroutines.Continuation prev) {
        super(prev);
        owner = owner0;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // sign bit marks the call as resumed
        suspendFlags |= 0x80000000;
        return owner.process(null, null, null, this);
    }
}
