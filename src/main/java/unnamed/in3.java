/*
 * How a persistent ordered map compares its stored values (LinkedValue) with another map's when checking
 * equality, by kind: 5 and 6 against another map's LinkedValue (an ordered map or its builder), 7 and 8
 * against a hash map's or hash builder's plain value; a says whether the values are equal.
 */
package unnamed;

import java.util.Objects;

public final class in3 {
    public final int kind;

    public in3(int kind) {
        this.kind = kind;
    }

    public boolean a(Object mine, Object theirs) {
        Object value = ((LinkedValue) mine).a;
        return Objects.equals(value, kind == 5 || kind == 6 ? ((LinkedValue) theirs).a : theirs);
    }
}
