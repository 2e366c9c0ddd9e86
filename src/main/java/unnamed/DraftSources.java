/*
 * A saved question as it is opened for editing or deleting: its id and its name (the question's
 * text, which the delete prompt repeats). Immutable and compared by value.
 */
package unnamed;

import java.util.Objects;

public final class DraftSources {
    public final String id;
    public final String name;

    public DraftSources(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraftSources)) {
            return false;
        }
        DraftSources that = (DraftSources) other;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return "DraftSources(id=" + id + ", name=" + name + ")";
    }
}
