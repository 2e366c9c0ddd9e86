/*
 * Value key around a TypeRef. Two keys are equal when they are the same object or their types are
 * equal, the hash is the type's hash, and toString prints LocalClass(type=...). A null type makes
 * equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class LocalClassKey extends ClassReferenceKey {
    public final TypeRef type;

    public LocalClassKey(TypeRef localClassType) {
        this.type = localClassType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocalClassKey) {
                LocalClassKey localClassKey = (LocalClassKey) obj;
                if (this.type.equals(localClassKey.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalClass(type=" + this.type + ")";
    }
}
