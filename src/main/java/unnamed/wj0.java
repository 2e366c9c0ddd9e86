/*
 * Extra values handed to a view-model factory when it creates a model: the application under
 * "application" and the launch intent's extras under "default_args".
 */
package unnamed;

import java.util.LinkedHashMap;

public final class wj0 {
    public static final String APPLICATION_KEY = "application";
    public static final String DEFAULT_ARGS_KEY = "default_args";

    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public Object get(String key) {
        return this.values.get(key);
    }
}
