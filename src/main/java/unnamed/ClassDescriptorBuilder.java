/*
 * Collects the elements of a structured serial descriptor in order (kotlinx.serialization's
 * ClassSerialDescriptorBuilder): each element has a name, a descriptor, annotations and whether it
 * may be left out. A name may be added only once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class ClassDescriptorBuilder {
    public final String serialName;
    public final List elementNames = new ArrayList();
    public final List elementDescriptors = new ArrayList();
    public final List elementAnnotations = new ArrayList();
    public final List elementOptionality = new ArrayList();
    private final HashSet uniqueNames = new HashSet();

    public ClassDescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /** Adds a required element with no annotations. */
    public final void element(String name, mi4 descriptor) {
        if (!uniqueNames.add(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + serialName);
        }
        elementNames.add(name);
        elementDescriptors.add(descriptor);
        elementAnnotations.add(Collections.emptyList());
        elementOptionality.add(Boolean.FALSE);
    }
}
