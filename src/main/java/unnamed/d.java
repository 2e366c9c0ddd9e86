/*
 * A named marker: a unique object told apart by identity and shown by its name (the semaphore
 * cell states PERMIT, TAKEN, BROKEN and CANCELLED in uh4, the "KotlinTypeRefiner" capability key).
 * The second constructor argument marks parameters left at their defaults; the name is the only
 * one.
 */
package unnamed;

public class d {
    public final String name;

    public d(String name, int defaults) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
