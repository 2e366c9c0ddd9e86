/*
 * The holder of a local's default value (Compose's LazyValueHolder): the factory is run on the
 * first read only, and that value is kept.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyValueHolder implements lz5 {
    private final Lazy current;

    public LazyValueHolder(ch1 factory) {
        this.current = LazyKt.lazy(() -> ComposableLambdas.call0(factory));
    }

    @Override
    public Object value() {
        return current.getValue();
    }
}
