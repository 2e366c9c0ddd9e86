/*
 * Pointer type helpers: a names a pointer type (0 Unknown, 1 Touch, 2 Mouse, 3 Stylus, 4 Eraser).
 */
package unnamed;

public final class kr3 {
    private kr3() {
    }

    public static String a(int type) {
        switch (type) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            default:
                return "Unknown";
        }
    }
}
