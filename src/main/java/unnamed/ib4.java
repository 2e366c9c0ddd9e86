/*
 * A serializers module under its short name: module is kotlinx.serialization's module that a JSON
 * format (g72.b) looks contextual and polymorphic serializers up in.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public final class ib4 {
    public final SerializersModule module;

    public ib4(SerializersModule module) {
        this.module = module;
    }
}
