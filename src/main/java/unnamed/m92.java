/*
 * The copy's throw helpers for code that must never be reached: a is the exhaustive switch that
 * matched no branch, v the write to a collection that can't be changed, q the step of an iterator
 * past its last (or before its first) element; z the refusal of an input, its message and value.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class m92 {
    private m92() {
    }

    public static void a() {
        throw new NoWhenBranchMatchedException();
    }

    public static void q() {
        throw new java.util.NoSuchElementException();
    }

    public static void v() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static void z(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }
}
