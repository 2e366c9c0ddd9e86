/*
 * A mutable whole number shared between a function and the callbacks it hands out (Kotlin's
 * Ref.IntRef): the model download's last written percentage, or one tally of the intent contract's
 * count. count is read and written directly.
 */
package unnamed;

public final class ExportCounter {
    public int count;
}
