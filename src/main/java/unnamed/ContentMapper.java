/*
 * Turns the stored list into output for the argument passed to apply, with the shape chosen by the
 * mode number given at construction. Modes 0, 2 and 3 append one JSON object per list element to
 * the builder's items, and mode 1 writes a single text line built from the whole list. Mode 4 and
 * every other value turn (ToolCall, JsonObject) pairs into tool-result objects, using two
 * different layouts. Every mode returns the shared UnitValue instance, so callers use apply only
 * for its effect on the argument.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ContentMapper implements Callback2 {
    /**
     * Selects the branch in apply; any value outside 0 to 4 falls to the default branch.
     */
    public final int mode;
    /**
     * The element type must match the mode: Ranked for 0 and ChatMessage pairs for 2, 3, 4 and the
     * default; mode 1 only joins the elements as text.
     */
    public final List items;

    public ContentMapper(int mode, List list) {
        this.mode = mode;
        this.items = list;
    }

    @Override
    public final Object apply(Object o) {
        int mode = this.mode;
        Iterable items = this.items;
        Object unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0: {
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) o;
                // getClass serves as a null check, so a null builder fails with
                // NullPointerException before any element is added.
                jsonArrayBuilder.getClass();
                for (Ranked ranked : (Iterable<Ranked>) items) {
                    // A LinkedHashMap keeps insertion order, so each object lists id before label.
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    JsonElement jsonElement = (JsonElement) ComposeUpdater.putField(ranked.id, "id", linkedHashMap);
                    JsonElement jsonElement2 = (JsonElement) ComposeUpdater.putField(ranked.label, "label", linkedHashMap);
                    JsonObject jsonObject = new JsonObject(linkedHashMap);
                    jsonArrayBuilder.items.add(jsonObject);
                }
                return unit;
            }
            case 1:
                oh4 output = (oh4) o;
                output.getClass();
                // One line is written for the whole list, not one per element, with the joined
                // values between a fixed prefix and a dBm suffix.
                mh4.d(output, "Signal strength graph, oldest to newest: "
                        + CollectionUtils.joinToString(this.items, null, null, null, null, 63) + " dBm");
                return unit;
            case 2: {
                JsonArrayBuilder jsonArrayBuilder2 = (JsonArrayBuilder) o;
                jsonArrayBuilder2.getClass();
                for (ChatMessage chatMessage : (Iterable<ChatMessage>) items) {
                    // first holds the role and second the content; both are cast to String, so a
                    // pair holding other types fails here with ClassCastException.
                    String str = (String) chatMessage.first;
                    String str2 = (String) chatMessage.second;
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
                    JsonElement jsonElement3 = (JsonElement) ComposeUpdater.putField(str, "role", linkedHashMap2);
                    JsonElement jsonElement4 = (JsonElement) ComposeUpdater.putField(str2, "content", linkedHashMap2);
                    JsonObject jsonObject2 = new JsonObject(linkedHashMap2);
                    jsonArrayBuilder2.items.add(jsonObject2);
                }
                return unit;
            }
            case 3: {
                JsonArrayBuilder jsonArrayBuilder3 = (JsonArrayBuilder) o;
                jsonArrayBuilder3.getClass();
                for (ChatMessage chatMessage2 : (Iterable<ChatMessage>) items) {
                    String str3 = (String) chatMessage2.first;
                    String str4 = (String) chatMessage2.second;
                    LinkedHashMap linkedHashMap3 = new LinkedHashMap<>();
                    JsonElement jsonElement5 = (JsonElement) ComposeUpdater.putField(str3, "role", linkedHashMap3);
                    JsonElement jsonElement6 = (JsonElement) ComposeUpdater.putField(str4, "content", linkedHashMap3);
                    JsonObject jsonObject3 = new JsonObject(linkedHashMap3);
                    jsonArrayBuilder3.items.add(jsonObject3);
                }
                return unit;
            }
            case 4: {
                JsonArrayBuilder jsonArrayBuilder4 = (JsonArrayBuilder) o;
                jsonArrayBuilder4.getClass();
                for (ChatMessage chatMessage3 : (Iterable<ChatMessage>) items) {
                    ToolCall toolCall = (ToolCall) chatMessage3.first;
                    JsonObject jsonObject4 = (JsonObject) chatMessage3.second;
                    LinkedHashMap linkedHashMap4 = new LinkedHashMap<>();
                    // Each entry is tagged with type tool_result and linked back to its call
                    // through tool_use_id; the result object is stored as the element built from
                    // its toString text, not as a nested object.
                    JsonElement jsonElement7 = (JsonElement) ComposeUpdater.putField("tool_result", "type", linkedHashMap4);
                    JsonElement jsonElement8 = (JsonElement) ComposeUpdater.putField(toolCall.id, "tool_use_id", linkedHashMap4);
                    JsonPrimitive jsonField = JsonElements.fromString(jsonObject4.toString());
                    jsonField.getClass();
                    JsonElement jsonElement9 = (JsonElement) linkedHashMap4.put("content", jsonField);
                    JsonObject jsonObject5 = new JsonObject(linkedHashMap4);
                    jsonArrayBuilder4.items.add(jsonObject5);
                }
                return unit;
            }
            default: {
                JsonArrayBuilder jsonArrayBuilder5 = (JsonArrayBuilder) o;
                jsonArrayBuilder5.getClass();
                for (ChatMessage chatMessage4 : (Iterable<ChatMessage>) items) {
                    ToolCall toolCall2 = (ToolCall) chatMessage4.first;
                    JsonObject jsonObject6 = (JsonObject) chatMessage4.second;
                    // Builds {functionResponse: {name, id, response}}: the inner map holds the
                    // call fields and the outer map wraps it under a single key.
                    Map outerMap = new LinkedHashMap<>();
                    LinkedHashMap responseMap = new LinkedHashMap<>();
                    JsonElement jsonElement10 = (JsonElement) ComposeUpdater.putField(toolCall2.name, "name", responseMap);
                    String str5 = toolCall2.id;

                    // ids generated for Gemini calls are not sent back
                    if (!StringBytes.startsWith(str5, "gemini:", false)) {
                        JsonElement jsonElement11 = (JsonElement) ComposeUpdater.putField(str5, "id", responseMap);
                    }

                    jsonObject6.getClass();
                    // Unlike mode 4, the result object is nested as it is, without being turned
                    // into a string first.
                    JsonElement jsonElement12 = (JsonElement) responseMap.put("response", jsonObject6);
                    JsonElement jsonElement13 = (JsonElement) outerMap.put("functionResponse", new JsonObject(responseMap));
                    JsonObject jsonObject8 = new JsonObject(outerMap);
                    jsonArrayBuilder5.items.add(jsonObject8);
                }
                return unit;
            }
        }
    }
}
