/*
 * Continuation frame for TextFeed.invoke that holds the suspended call's locals (text,
 * source, offset, pending) and its state between resumptions.
 */
package unnamed;

public final class SuspendingCall extends sh0 {

    public CharSequence text;
    public h93 source;
    public long offset;
    public Object result;
    public int state;
    public final TextFeed owner;
    public Object pending;

    public SuspendingCall(TextFeed parent, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = parent;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.invoke(null, 0L, null, this);
    }
}
