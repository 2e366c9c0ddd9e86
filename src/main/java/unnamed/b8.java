/*
 * The default factories of the Android host's composition locals (CompositionLocalDefaults), one
 * instance per local: each fails with "CompositionLocal <name> not present", as a local read
 * where no host provides it does. m LocalConfiguration, n LocalContext, o LocalImageVectorCache,
 * p LocalResourceIdCache, q LocalView.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class b8 implements Function0<Object> {
    public static final b8 m = new b8("LocalConfiguration");
    public static final b8 n = new b8("LocalContext");
    public static final b8 o = new b8("LocalImageVectorCache");
    public static final b8 p = new b8("LocalResourceIdCache");
    public static final b8 q = new b8("LocalView");

    private final String localName;

    private b8(String localName) {
        this.localName = localName;
    }

    @Override
    public Object invoke() {
        CompositionLocalDefaults.throwLocalNotPresent(localName);
        return null;
    }
}
