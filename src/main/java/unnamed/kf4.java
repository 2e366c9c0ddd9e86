/*
 * A text field's text as last laid out, as its layout callbacks receive it: f is the layout result
 * (its input's text is what the field shows).
 */
package unnamed;

public final class kf4 {
    public final fm5 f;

    public kf4(fm5 f) {
        this.f = f;
    }
}
