/*
 * What a text layout keeps for the children placed inside its text: b tells, when called, whether
 * the text's link children are measured too.
 */
package unnamed;

public final class or2 {
    public final ch1 b;

    public or2(ch1 b) {
        this.b = b;
    }
}
