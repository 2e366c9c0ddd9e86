/*
 * The ints from first towards last in steps of step (negative steps count down); iterating
 * 1, 7, 3 gives 1, 4, 7.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        // Empty when the step points away from last: 5, 1, 1 is empty, and so is 1, 5, -1.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            // Held as a long so that adding step beyond the int range does not wrap around; only
            // values already checked against last are cast back to int.
            private long next = first;
            private boolean more = !isEmpty();

            @Override
            public boolean hasNext() {
                return more;
            }

            @Override
            public Integer next() {
                if (!more) {
                    throw new NoSuchElementException();
                }
                int value = (int) next;
                next += step;
                // Tracing 1, 7, 3: return 1 with next 4 (at most 7), return 4 with next 7, return
                // 7 with next 10, so more turns false.
                more = step > 0 ? next <= last : next >= last;
                return value;
            }
        };
    }

    @Override
    public String toString() {
        // A negative step prints as downTo with its magnitude: 10, 1, -3 gives "10 downTo 1 step
        // 3".
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
