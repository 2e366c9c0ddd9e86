/*
 * A logged inference's request config, built from a RecordBuilder: the five settings of the prompt
 * input and the usage of each input modality.
 */
package unnamed;

import java.util.List;

public final class RequestConfig {
    public final Object[] settings;
    public final List usage;

    public RequestConfig(RecordBuilder config) {
        this.settings = new Object[]{config.first, config.second, config.third, config.fourth, config.fifth};
        this.usage = (List) config.sixth;
    }

    @Override
    public String toString() {
        return "config{usage=" + usage + "}";
    }
}
