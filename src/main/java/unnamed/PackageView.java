/*
 * One package as a module sees it: scope holds the declarations of the package.
 */
package unnamed;

public final class PackageView {
    public final PackageScope scope;

    public PackageView(PackageScope scope) {
        this.scope = scope;
    }
}
