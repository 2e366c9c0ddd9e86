/*
 * An object key for a composer group (Compose's OpaqueKey): groups started with equal keys are
 * found again on later passes. Keys are equal when their names are.
 */
package unnamed;

public final class GroupKey {
    public final String name;

    public GroupKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GroupKey && name.equals(((GroupKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "GroupKey(" + name + ")";
    }
}
