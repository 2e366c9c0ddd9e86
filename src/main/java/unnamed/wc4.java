/*
 * Schema helpers (protobuf's SchemaUtil): a is the full runtime's message base class, null when
 * only the lite runtime is loaded; b the full runtime's unknown-field schema (null likewise), c the
 * lite runtime's.
 */
package unnamed;

public final class wc4 {
    public static final Class<?> a = fullRuntimeClass("com.google.protobuf.GeneratedMessage");
    public static final pw5 b = a == null ? null : new pw5(false);
    public static final pw5 c = new pw5(true);

    private wc4() {
    }

    /** The named class of the full protobuf runtime, or null where that runtime is not loaded. */
    static Class<?> fullRuntimeClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
