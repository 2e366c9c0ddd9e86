/*
 * What TextUtils.isLayoutDebugEnabled looked up once: android.os.SystemProperties and its
 * getBoolean(String, boolean) method (null until found).
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static Class<?> systemPropertiesClass;
    public static Method getBooleanMethod;

    private ReflectionCache() {
    }
}
