/*
 * One simple name, such as a class or member name, with no dots.
 */
package unnamed;

public final class NameSegment {
    public final String name;

    private NameSegment(String name) {
        this.name = name;
    }

    public static NameSegment of(String name) {
        return new NameSegment(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NameSegment && ((NameSegment) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
