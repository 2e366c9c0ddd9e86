/*
 * A module of Kotlin's reflection model: getPackage gives the package named by the id's name, as
 * this module sees it.
 */
package unnamed;

public interface ModuleContext {
    PackageView getPackage(ClassIdentifier packageId);
}
