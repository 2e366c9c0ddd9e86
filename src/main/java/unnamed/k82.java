/*
 * A JSON format of the app: a holds the configured kotlinx.serialization Json instance that
 * encodes and decodes with it.
 */
package unnamed;

import kotlinx.serialization.json.Json;

public final class k82 {
    public final Json a;

    public k82(Json json) {
        this.a = json;
    }
}
