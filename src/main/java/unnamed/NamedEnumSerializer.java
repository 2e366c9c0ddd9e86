/*
 * Serializer of an enum class under a serial name, under the name the home module's serializers
 * use: the same as n51.
 */
package unnamed;

public final class NamedEnumSerializer extends n51 {
    public NamedEnumSerializer(String serialName, Enum[] entries) {
        super(serialName, entries);
    }
}
