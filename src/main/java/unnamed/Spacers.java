/*
 * The horizontal divider (Dividers.HorizontalDivider) under the name some screens call it by.
 */
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        Dividers.HorizontalDivider(modifier, thickness, color, composer, changed);
    }
}
