/*
 * The copy's name for what a full flow buffer does with one more value: kotlinx's BufferOverflow.
 * Each constant holds the real kotlinx value in value, which is what the flows it is given to use.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public enum nv {
    SUSPEND(BufferOverflow.SUSPEND),
    DROP_OLDEST(BufferOverflow.DROP_OLDEST),
    DROP_LATEST(BufferOverflow.DROP_LATEST);

    public final BufferOverflow value;

    nv(BufferOverflow value) {
        this.value = value;
    }
}
