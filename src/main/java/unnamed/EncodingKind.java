/*
 * A payload encoding by name (for example "proto" or "json"); equal names are the same encoding.
 */
package unnamed;

public final class EncodingKind {
    public final String name;

    public EncodingKind(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EncodingKind && ((EncodingKind) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
