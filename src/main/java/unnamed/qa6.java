/*
 * Builds a JSON format from the default one and a builder block (kotlinx.serialization's
 * Json { ... }): a runs block on the format's JsonBuilder and wraps the result as a k82.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class qa6 {
    private qa6() {
    }

    public static k82 a(Callback2 block) {
        Json json = JsonKt.Json(Json.Default, builder -> {
            block.invoke(builder);
            return Unit.INSTANCE;
        });
        return new k82(json);
    }
}
