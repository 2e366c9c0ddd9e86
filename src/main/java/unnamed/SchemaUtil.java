/*
 * Schema helpers (protobuf's SchemaUtil): a is the full runtime's message base class, null when
 * only the lite runtime is loaded; b the full runtime's unknown-field schema (null likewise), c the
 * lite runtime's.
 */
package unnamed;

public final class SchemaUtil {
    public static final Class<?> a = fullRuntimeClass("com.google.protobuf.GeneratedMessage");
    public static final UnknownFieldSchema b = a == null ? null : new UnknownFieldSchema(false);
    public static final UnknownFieldSchema c = new UnknownFieldSchema(true);

    private SchemaUtil() {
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
