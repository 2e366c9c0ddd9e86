/*
 * A text field's view of its laid-out text: a is the layout result the field last drew.
 */
package unnamed;

public final class gm5 {
    public final fm5 a;

    public gm5(fm5 layoutResult) {
        this.a = layoutResult;
    }
}
