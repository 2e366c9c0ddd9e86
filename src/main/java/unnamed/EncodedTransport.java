/*
 * A transport for one target that encodes its payloads with encoding through transformer and
 * sends them through runtime.
 */
package unnamed;

import java.util.function.Function;

public final class EncodedTransport {
    public final TransportTarget target;
    public final EncodingKind encoding;
    public final Function transformer;
    public final DeliveryRuntime runtime;

    public EncodedTransport(TransportTarget target, EncodingKind encoding, Function transformer, DeliveryRuntime runtime) {
        this.target = target;
        this.encoding = encoding;
        this.transformer = transformer;
        this.runtime = runtime;
    }
}
