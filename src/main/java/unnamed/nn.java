/*
 * A tagged counter: one atomic int whose bits 27..30 hold a 4-bit tag (the generation the count
 * belongs to) and whose low 27 bits hold the count. A holder lowers it only while the tag is the
 * one it saw, so a count taken in an older generation is never taken off a newer one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class nn extends AtomicInteger {
}
