/*
 * The copy's engine capability attribute: a is ktor's engine capabilities key, under which a
 * request's attributes keep the settings of each capability it asks for.
 */
package unnamed;

import io.ktor.client.engine.HttpClientEngineCapability;
import io.ktor.client.engine.HttpClientEngineCapabilityKt;
import io.ktor.util.AttributeKey;

import java.util.Map;

public final class hu1 {
    public static final AttributeKey<Map<HttpClientEngineCapability<?>, Object>> a = HttpClientEngineCapabilityKt.getENGINE_CAPABILITIES_KEY();

    private hu1() {
    }
}
