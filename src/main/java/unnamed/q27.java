/*
 * One thread waiting on a future: a is the thread, b the next waiter in the stack. c is the
 * sentinel left in the future's waiters field once they have all been taken out.
 */
package unnamed;

public final class q27 {
    public static final q27 c = new q27();

    public volatile Thread a;
    public volatile q27 b;
}
