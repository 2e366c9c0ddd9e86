/*
 * A set of runtime options, made afresh by ModuleSupplier kind 23.
 */
package unnamed;

public final class RuntimeOptions {
    public RuntimeOptions() {
    }
}
