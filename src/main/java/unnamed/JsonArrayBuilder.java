/*
 * Collects the elements of a JSON array (kotlinx-serialization's buildJsonArray builder): a block
 * adds JSON elements to items in order, and build turns them into the JsonArray.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class JsonArrayBuilder {
    public final ArrayList<JsonElement> items = new ArrayList<>();

    public JsonArray build() {
        return new JsonArray(items);
    }
}
