/*
 * The text a joiner appends for one part: a CharSequence as it is, anything else as its toString.
 * A null part is refused (NullPointerException).
 */
package unnamed;

import java.util.Objects;

public final class ag5 {
    private ag5() {
    }

    public static CharSequence a(Object part) {
        Objects.requireNonNull(part);
        return part instanceof CharSequence ? (CharSequence) part : part.toString();
    }
}
