/*
 * Equality that allows nulls, as play-services' Objects.equal: two nulls are equal, otherwise the
 * first's equals decides.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

public final class ValueEquality {
    private ValueEquality() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
