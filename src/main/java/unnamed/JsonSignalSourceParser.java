/*
 * Reads one JsonSignalSource from its stored JSON object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSignalSourceParser {
    JsonSignalSource parseFromJson(JSONObject json) throws JSONException;
}
