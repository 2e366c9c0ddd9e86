/*
 * The number a priority is stored under (datatransport's PriorityMapping): a gives DEFAULT 0,
 * VERY_LOW 1 and HIGHEST 2.
 */
package unnamed;

import java.util.EnumMap;

public final class PriorityMapping {
    private static final EnumMap<hu3, Integer> NUMBERS = new EnumMap<>(hu3.class);

    static {
        NUMBERS.put(hu3.DEFAULT, 0);
        NUMBERS.put(hu3.VERY_LOW, 1);
        NUMBERS.put(hu3.HIGHEST, 2);
    }

    private PriorityMapping() {
    }

    public static int a(hu3 priority) {
        Integer number = NUMBERS.get(priority);
        if (number == null) {
            throw new IllegalArgumentException("PriorityMapping is missing known Priority value " + priority);
        }
        return number;
    }
}
