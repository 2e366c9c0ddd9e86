/*
 * Builds an object's text from named values, as play-services' Objects.ToStringHelper does:
 * ClassName{name=value, ...}.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

public final class ToStringHelper {
    private final Objects.ToStringHelper helper;

    public ToStringHelper(Object owner) {
        this.helper = Objects.toStringHelper(owner);
    }

    public ToStringHelper add(String name, Object value) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
