/*
 * A control that shows no text of its own: a is the description its semantics give it, spoken in
 * its place.
 */
package unnamed;

public final class DescribedControl {
    public final String a;

    public DescribedControl(String a) {
        this.a = a;
    }
}
