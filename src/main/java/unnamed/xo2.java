/*
 * How a lazy value guards its making when threads race (Kotlin's LazyThreadSafetyMode):
 * SYNCHRONIZED makes it once under a lock, PUBLICATION lets racing threads each make it and keeps
 * the first one published, NONE has no guard. mode gives the Kotlin runtime's own constant.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public enum xo2 {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE);

    public final LazyThreadSafetyMode mode;

    xo2(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
