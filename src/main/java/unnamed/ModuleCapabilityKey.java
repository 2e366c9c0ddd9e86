/*
 * A key a module of Kotlin's reflection model holds a capability under (ModuleContext.getCapability).
 * INSTANCE is the resolution anchor: a module that holds one resolves class names in its place.
 */
package unnamed;

public final class ModuleCapabilityKey {
    public static final ModuleCapabilityKey INSTANCE = new ModuleCapabilityKey("ResolutionAnchor");

    public final String name;

    public ModuleCapabilityKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
