/*
 * A callable made as a copy for a declaration it stands in for (a type alias constructor for the
 * alias): getSourceContainer is that declaration.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface CopyableDescriptor {
    ClassDescriptor getSourceContainer();
}
