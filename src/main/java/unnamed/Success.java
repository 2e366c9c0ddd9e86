/*
 * A DataResult that holds the value read, at its version.
 */
package unnamed;

public final class Success extends DataResult {
    public final Object value;

    public Success(Object value, int version) {
        super(version);
        this.value = value;
    }
}
