/*
 * A serial descriptor that keeps the set of its element names (kotlinx.serialization's
 * CachedNames): getElementNames is that set, which real formats read as serialNames.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.internal.CachedNames;

public interface KindedDescriptor extends CachedNames {
    Set getElementNames();

    @Override
    default Set<String> getSerialNames() {
        return getElementNames();
    }
}
