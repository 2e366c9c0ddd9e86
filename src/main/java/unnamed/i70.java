/*
 * A lock that is taken with lock and given back with unlock, around code that must not run in two
 * threads at once.
 */
package unnamed;

public interface i70 {
    void lock();

    void unlock();
}
