/*
 * The state policy that compares values with equals: the default of every state value.
 */
package unnamed;

import java.util.Objects;

public final class StructuralPolicy implements c85 {
    public static final StructuralPolicy INSTANCE = new StructuralPolicy();

    private StructuralPolicy() {
    }

    @Override
    public boolean equivalent(Object current, Object written) {
        return Objects.equals(current, written);
    }
}
