/*
 * How a future's state fields are swapped (o27 does it under the owner's lock): d and e write a
 * waiter's thread and next link, f, g and j replace the waiters, listeners or value field only when
 * it still holds the expected reference, and h and i take the waiters or listeners out, leaving
 * the sentinel in their place.
 */
package unnamed;

public abstract class at6 {
    public abstract void d(q27 node, Thread thread);

    public abstract void e(q27 node, q27 next);

    public abstract boolean f(r27 sync, q27 expect, q27 update);

    public abstract boolean g(m27 holder, j27 expect, j27 update);

    public abstract q27 h(m27 holder);

    public abstract j27 i(m27 holder);

    public abstract boolean j(r27 sync, Object expect, Object update);
}
