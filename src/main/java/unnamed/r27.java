/*
 * A future's value and waiters fields, which at6 swaps: k holds the value (null until it is set),
 * m the stack of waiting threads.
 */
package unnamed;

public abstract class r27 {
    public volatile Object k;
    public volatile q27 m;
}
