/*
 * Puts a set of switches into JSON: box gives the names of the ones that are on (a settings'
 * enabled signals) as a JSON array of strings, in the set's order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class Booleans {
    private Booleans() {
    }

    public static JsonArray box(Collection<?> enabled) {
        List<JsonElement> names = new ArrayList<>();
        for (Object name : enabled) {
            names.add(JsonElementKt.JsonPrimitive(String.valueOf(name)));
        }
        return new JsonArray(names);
    }
}
