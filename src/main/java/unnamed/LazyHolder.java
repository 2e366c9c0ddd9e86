/*
 * A lazily made value of the serialization copy (over Kotlin's Lazy): getValue makes it on first
 * use and then keeps it. HomeMqttConfig holds its element serializers in these.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyHolder {
    private final Lazy lazy;

    public LazyHolder(Lazy lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
