/*
 * The button composables (IconButtons) under the name some screens call them by.
 */
package unnamed;

public final class IconButtonKt extends IconButtons {
    private IconButtonKt() {
    }
}
