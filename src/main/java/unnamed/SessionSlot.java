/*
 * The slot of a text input session's one open input method session: ref holds it, lock is held
 * while it is open and released when it ends.
 */
package unnamed;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionSlot {
    public final AtomicReference<Object> ref = new AtomicReference<>();
    public final Semaphore lock = new Semaphore(1);
}
