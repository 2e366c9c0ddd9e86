/*
 * Abstract counter; increment reads getCount and writes back one more through setCount.
 */
package unnamed;

public abstract class Counter {
    public static void increment(Counter counter) {
        counter.setCount(counter.getCount() + 1);
    }

    public abstract Object current();

    public abstract int getCount();

    public abstract void setCount(int i);
}
