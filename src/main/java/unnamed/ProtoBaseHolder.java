/*
 * Abstract base that holds the constant DEFAULT_INT, set to 0 at class initialization.
 */
package unnamed;

public abstract class ProtoBaseHolder extends HolderBase implements HolderContract {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
    }
}
