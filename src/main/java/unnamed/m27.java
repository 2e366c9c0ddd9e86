/*
 * A future's state with its listeners: l is the stack of listeners, beside the value and waiters
 * that r27 holds.
 */
package unnamed;

public abstract class m27 extends r27 {
    public volatile j27 l;
}
