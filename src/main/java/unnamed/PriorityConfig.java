/*
 * The upload schedule: the clock it counts from and one RateLimit per DeliveryPriority.
 */
package unnamed;

import java.util.Map;

public final class PriorityConfig {
    public final ConfigBuilder clock;
    public final Map values;

    public PriorityConfig(ConfigBuilder clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
