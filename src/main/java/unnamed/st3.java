/*
 * The interaction that ends a press without a click: the press it cancels.
 */
package unnamed;

public final class st3 {
    public final Object press;

    public st3(Object press) {
        this.press = press;
    }
}
