/*
 * A module of Kotlin's reflection model: getPackage gives the package named by the id's name, as
 * this module sees it; getCapability gives what the module holds under a capability key (null when
 * it holds none), as ModuleCapabilityKey.INSTANCE names the module that resolves in its place.
 */
package unnamed;

public interface ModuleContext {
    PackageView getPackage(ClassIdentifier packageId);

    Object getCapability(ModuleCapabilityKey key);
}
