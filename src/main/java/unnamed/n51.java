/*
 * Serializer of an enum class under a serial name (kotlinx.serialization's EnumSerializer): each
 * constant is written and read by its name, in the order of the entries given.
 */
package unnamed;

import kotlinx.serialization.internal.EnumSerializer;

public class n51 extends xd2.Real implements PropertyAccessor2 {
    public n51(String serialName, Enum[] entries) {
        super(new EnumSerializer(serialName, entries));
    }
}
