/*
 * Holds one TypeSystemContext for the whole process, created with argument 16 when the class
 * loads.
 */
package unnamed;

public final class SharedPool {
    public static final TypeSystemContext POOL;

    static {
        POOL = new TypeSystemContext(16);
    }
}
