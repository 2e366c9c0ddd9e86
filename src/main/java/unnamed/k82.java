/*
 * A JSON format of the app: a holds the configured kotlinx.serialization Json instance that
 * encodes and decodes with it. It is a g72, the format under its other short name.
 */
package unnamed;

import kotlinx.serialization.json.Json;

public final class k82 extends g72 {
    public final Json a;

    public k82(Json json) {
        super(json);
        this.a = json;
    }
}
