/*
 * Whether this code runs on an Android device (the platform's libcore is there and no test host
 * such as Robolectric stands in for it).
 */
package unnamed;

public final class j6 {
    private j6() {
    }

    public static boolean a() {
        return present("libcore.io.Memory") && !present("org.robolectric.Robolectric");
    }

    private static boolean present(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
