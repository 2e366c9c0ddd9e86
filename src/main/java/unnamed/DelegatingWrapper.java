/*
 * Adds no behaviour; it only passes a Source up to BaseWrapper.
 */
package unnamed;

public final class DelegatingWrapper extends BaseWrapper {
    public DelegatingWrapper(Source source) {
        super(source);
    }
}
