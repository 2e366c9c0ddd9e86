/*
 * The MQTT settings of a home connection: the topics it subscribes to (none by default).
 * serializer() always returns the shared HomeMqttConfigSerializer instance; lazySerializers holds
 * its element serializer (a list of strings), made on first use.
 */
package unnamed;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class HomeMqttConfig {
    public static final LazyHolder[] lazySerializers = {new LazyHolder(LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE))))};

    public final List topics;

    public HomeMqttConfig() {
        this.topics = Collections2.INSTANCE;
    }

    /** Bit 0 of seen says topics was read; without it topics is empty. */
    public HomeMqttConfig(int seen, List topics) {
        this.topics = (seen & 1) == 0 ? Collections2.INSTANCE : topics;
    }

    public final TypeSerializer serializer() {
        return HomeMqttConfigSerializer.INSTANCE;
    }
}
