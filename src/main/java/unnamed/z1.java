/*
 * A slot of an ObjectPool: a collector's place in a shared flow. a claims it for the pool (true when
 * it was free and is now taken); b gives it back and returns the continuations that were waiting on
 * it, for the pool to resume once its lock is left.
 */
package unnamed;

public abstract class z1 {
    public abstract boolean a(ObjectPool pool);

    public abstract rh0[] b(ObjectPool pool);
}
