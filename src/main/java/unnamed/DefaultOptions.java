/*
 * A set of default options, made afresh by ModuleSupplier kind 20.
 */
package unnamed;

public final class DefaultOptions {
    public DefaultOptions() {
    }
}
