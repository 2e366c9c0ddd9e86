/*
 * A state factory made with a size (ModuleSupplier kind 10 makes one of 15), which it keeps.
 */
package unnamed;

public final class SizedStateFactory {
    public final int size;

    public SizedStateFactory(int size) {
        this.size = size;
    }
}
