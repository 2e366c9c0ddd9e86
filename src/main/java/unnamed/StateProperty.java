/*
 * Names one local delegated property of a composable (its name and its JVM signature), as the
 * Kotlin compiler records such properties for reflection.
 */
package unnamed;

public final class StateProperty implements KPropertyRef {
    public final String name;
    public final String signature;

    public StateProperty(String name, String signature) {
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String toString() {
        return "val " + name;
    }
}
