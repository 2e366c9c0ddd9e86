/*
 * A named phase of a content pipeline. Phases are told apart by identity, not by name: two phases
 * with the same name are different phases. kind is the number the copy gives the phase's family;
 * only the name is shown.
 */
package unnamed;

public final class TransformKey {
    public final String name;
    public final int kind;

    public TransformKey(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Phase('" + name + "')";
    }
}
