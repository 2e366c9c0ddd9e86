/*
 * The Android SDK level the code runs on, read once by reflection (Kotlin's ReflectSdkVersion): a
 * is android.os.Build.VERSION.SDK_INT, or null off Android (no such class or field).
 */
package unnamed;

public final class i42 {
    public static final Integer a = read();

    private i42() {
    }

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer && (Integer) value > 0 ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
