/*
 * One direction of a substitution link: values go from from to to.
 */
package unnamed;

public final class SubstitutionStep {
    public final Object from;
    public final Object to;

    public SubstitutionStep(Object from, Object to) {
        this.from = from;
        this.to = to;
    }
}
