/*
 * A CompositionLocal whose value is expected to change while provided (a registry, a host
 * object); it behaves as every CompositionLocal here: a change reruns what lies under the
 * provider.
 */
package unnamed;

public class DynamicLocal extends CompositionLocal {
    public DynamicLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
