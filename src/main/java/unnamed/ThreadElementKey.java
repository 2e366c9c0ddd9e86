/*
 * A named marker (d) as ThreadContext declares its NO_THREAD_ELEMENTS value: told apart by
 * identity, shown by its name.
 */
package unnamed;

public final class ThreadElementKey extends d {
    public ThreadElementKey(String name, int defaults) {
        super(name, defaults);
    }
}
