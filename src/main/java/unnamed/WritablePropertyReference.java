/*
 * The copy's reference to a writable property of one receiver: Kotlin's MutablePropertyReference1Impl
 * (owner class, property name, getter signature, flags), whose get and set a subclass such as
 * AmPmPropertyReference gives.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public abstract class WritablePropertyReference extends MutablePropertyReference1Impl {
    public WritablePropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
