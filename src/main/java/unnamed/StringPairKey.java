/*
 * Identifies something by a type string and an id string, both of which must be non-null.
 */
package unnamed;

public final class StringPairKey extends NamedKey {
    public final String type;
    public final String id;

    public StringPairKey(String type, String id) {
        type.getClass();
        id.getClass();
        this.type = type;
        this.id = id;
    }

    @Override
    public final String getKey() {
        // Example: type user with id 42 gives the key user:42.
        return type + ':' + id;
    }

    /**
     * Equality uses both fields, and hashCode mixes the same two fields, so keys with the same
     * type and id behave as one key in hash maps.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StringPairKey)) {
            return false;
        } else {
            StringPairKey otherKey = (StringPairKey) other;
            if (!Objects2.areEqual(type, otherKey.type)) {
                return false;
            } else {
                return Objects2.areEqual(id, otherKey.id);
            }
        }
    }

    @Override
    public int hashCode() {
        int hash = type.hashCode();
        return hash * 31 + id.hashCode();
    }
}
