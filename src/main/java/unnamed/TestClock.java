/*
 * A clock made with the time it starts at (ModuleSupplier's default kind starts one at 1).
 */
package unnamed;

public final class TestClock {
    public final long start;

    public TestClock(long start) {
        this.start = start;
    }
}
