/*
 * Modifier helpers for backgrounds, clicks and semantics, and the counter that numbers layout
 * nodes (each node takes the next id, starting at 1).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Background {
    public static final AtomicInteger counter = new AtomicInteger();

    private Background() {
    }
}
