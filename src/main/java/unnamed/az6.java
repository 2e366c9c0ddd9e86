/*
 * A request to the AICore service for one feature: a is the feature's id.
 */
package unnamed;

public final class az6 {
    public final int a;

    public az6(int a) {
        this.a = a;
    }

    public az6(ay6 feature) {
        this(feature.id);
    }
}
