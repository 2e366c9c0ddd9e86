/*
 * Reflective accessor for FlagsHolder's int flags field: get boxes the field, and set stores any
 * Number as an int.
 */
package unnamed;

public final class FlagsProperty extends WritablePropertyReference {
    public static final int flagsIndex;

    static {
        flagsIndex = 0;
        // The instance is created here but not stored.
        new FlagsProperty(FlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);
    }

    public FlagsProperty(Class param1, String param2, String param3, int param4) {
        super(param1, param2, param3, param4);
    }

    @Override
    public final Object get(Object param1) {
        return ((FlagsHolder) param1).flags;
    }

    @Override
    public final void set(Object param1, Object param2) {
        ((FlagsHolder) param1).flags = ((Number) param2).intValue();
    }
}
