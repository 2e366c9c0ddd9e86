/*
 * The connection settings form's protocol selector: a picker of the WebSocket schemes (wss://,
 * ws://) showing the current one; picking one hands that ProtocolType to onSelect. emit puts an
 * edited topic mapping at its index in the form's list and hands the new list on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SignatureBase {
    private SignatureBase() {
    }

    public static void selector(ProtocolType current, Function1 onSelect, Composer composer, int changed) {
        List<ChatMessage> options = new ArrayList<>();
        for (ProtocolType type : ProtocolType.values()) {
            options.add(new ChatMessage(type.name(), type.scheme));
        }
        Callback2 pick = new Callback2() {
            @Override
            public Object invoke(Object key) {
                return onSelect.invoke(ProtocolType.valueOf((String) key));
            }
        };
        ScreenPanelsKt.ProviderPicker("Protocol", current.name(), options, true, pick, composer, 0, 0);
    }

    /** Replaces the mapping at index in sink's list (appends it at the end) and hands the new list to next. */
    public static void emit(int index, mh1 next, FieldSink sink, TopicMapping mapping) {
        List<TopicMapping> updated = new ArrayList<>(sink.mappings);
        if (index >= 0 && index < updated.size()) {
            updated.set(index, mapping);
        } else {
            updated.add(mapping);
        }
        sink.mappings = updated;
        next.invoke(updated);
    }
}
