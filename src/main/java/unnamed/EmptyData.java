/*
 * Fieldless value type that compares equal to any other EmptyData instance and always hashes to 0.
 */
package unnamed;

public final class EmptyData {

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> otherClass = obj.getClass();
            if (EmptyData.class == otherClass) {
                EmptyData other = (EmptyData) obj;
                CenterAlignment empty = CenterAlignment.INSTANCE;
                // For two EmptyData objects, the result depends only on CenterAlignment.INSTANCE
                // equalling itself, never on either object.
                return empty.equals(empty);
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances alike.
        return 0;
    }
}
