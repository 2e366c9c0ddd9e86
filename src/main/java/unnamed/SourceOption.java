/*
 * A signal source the app can record from, as the screens list it: its id (as records name their
 * sources) and its display label.
 */
package unnamed;

public final class SourceOption {
    public final String id;
    public final String label;

    public SourceOption(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SourceOption && ((SourceOption) other).id.equals(id) && ((SourceOption) other).label.equals(label);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + label.hashCode();
    }
}
