/*
 * The copy's HTTP request being built: its URL builder (a), method (GET until b sets another) and
 * attributes (f, ktor's, for what the request asks of its engine, such as timeout settings).
 */
package unnamed;

import io.ktor.util.Attributes;
import io.ktor.util.AttributesJvmKt;

public final class kv1 {
    public final pv5 a = new pv5();
    public tu1 method = tu1.b;
    public final Attributes f = AttributesJvmKt.Attributes(true);

    public void b(tu1 method) {
        this.method = method;
    }
}
