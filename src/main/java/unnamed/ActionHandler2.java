/*
 * Implements one callback whose behaviour is chosen by the kind number fixed at construction, each
 * branch acting on the owning AppService. Several branches update owner.stateFlow through
 * compare-and-set retry loops. Others measure the JSON size of an EvidenceTag, fill a payload
 * builder from the current state, filter draft entries, send a unit change to the chat session or
 * create an Effect. Branches that only cause side effects return the shared unit value.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ActionHandler2 implements Callback2 {

    /**
     * Selects the branch in invoke: values 0 to 9 have their own case, and any other value falls
     * through to the default Effect branch.
     */
    public final int kind;

    public final AppService owner;

    public ActionHandler2(AppService owner, int kind) {

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {

        int kind = this.kind;
        Object unit = UnitValue.INSTANCE;

        AppService owner = this.owner;

        // Each branch casts p1 to the type it expects, so an argument of the wrong type fails with
        // ClassCastException, and the getClass calls throw NullPointerException early on null.
        switch (kind) {
            case 0: {
                Callback2 function = (Callback2) p1;
                function.getClass();
                StateCell stateFlow = owner.stateFlow;
                Object value;
                // Retry loop: reads the current state, applies function to it and publishes the
                // result only if no other writer changed the cell in between. Because of this,
                // function may run several times.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, function.invoke(value)));
                return unit;
            }
            case 1:
                Map.Entry entry;
                entry = (Map.Entry) p1;
                entry.getClass();

                // True when the draft's sequence is not later than owner.now() and the key differs
                // from the current draftRecord's id, which is null when there is no draft; e.g.
                // sequence 5 with now() 7 and a different key passes.
                return ((DraftRecord) entry.getValue()).sequence <= owner.now() && Objects2.equal(entry.getKey(), owner.reviewedDraft != null ? owner.reviewedDraft.id : null) == false;
            case 2: {
                LiveState state = (LiveState) p1;
                state.getClass();

                StateCell stateFlow = owner.stateFlow;
                Object value;
                // Same retry loop as case 0, but the new state is built by
                // SignalState.copy$default from the current value and the given LiveState.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        SignalState.copy$default((SignalState) value, null, null, false, false, false, null, null, null, null, null, null, state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, false, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, false, false, 0L, false, 0L, null, null, false,
                        null, -2049, -1))) {}
                return unit;
            }
            case 3: {
                EvidenceTag depth = (EvidenceTag) p1;
                depth.getClass();

                g72 json = owner.json;
                ib4 module = json.b;
                // Result is the length in bytes of the JSON text after encoding with
                // TextEncodings.DEFAULT, so a multi-byte character adds more than one.
                byte[] bytes = json.encodeToString(EvidenceTag.Companion.serializer(), depth).getBytes(TextEncodings.DEFAULT);
                bytes.getClass();
                return bytes.length;
            }
            case 4:
                JsonPayloadBuilder build = (JsonPayloadBuilder) p1;

                Prefs.put(build, "home_version", 1);
                Prefs.put(build, "question_review_version", 1);
                StateCell source = owner.stateFlow;
                // Each source.getValue() call reads the cell again, so if the state changes
                // part-way through, the fields written here can come from different snapshots.
                boolean configured = ((SignalState) source.getValue()).configuredProviders.contains(((SignalState) source.getValue()).settings.provider);
                build.put(JsonElements.of(configured), "configured");

                Set keys = AppService.keys;

                build.put(Booleans.box(((SignalState) source.getValue()).settings.enabled), "enabled");
                build.put(JsonElements.of(((SignalState) source.getValue()).settings.confirmTranscript), "confirmTranscript");
                build.put(JsonElements.of(((SignalState) source.getValue()).settings.reducedMotion), "reducedMotion");

                return unit;
            case 5: {
                long readable = (Long) p1;

                StateCell stateFlow = owner.stateFlow;
                Object value;
                // Stores a progress message built by Checks.format from the record count and the
                // two literal pieces.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        SignalState.copy$default((SignalState) value, null, null, false, false, false, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                        null, null, false, Checks.format(readable, "Preparing saved evidence: ", " records checked\u2026"),
                        null, null, null, null, false, false, 0L, false, 0L, null, null, false, null, -1, -131073))) {}

                return unit;
            }
            case 6: {
                long sequence = (Long) p1;

                StateCell stateFlow = owner.stateFlow;
                Object value;
                // Same as case 5, with a different message around the count.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        SignalState.copy$default((SignalState) value, null, null, false, false, false, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                        null, null, false, Checks.format(sequence, "Checking saved evidence: ", " records\u2026"), null,
                        null, null, null, false, false, 0L, false, 0L, null, null, false, null, -1, -131073))) {}

                return unit;
            }
            case 7: {
                EvidenceTag text = (EvidenceTag) p1;

                g72 json = owner.json;
                ib4 module = json.b;
                byte[] bytes = json.encodeToString(EvidenceTag.Companion.serializer(), text).getBytes(TextEncodings.DEFAULT);
                bytes.getClass();
                return bytes.length;
            }
            case 8:
                String n = (String) p1;

                n.getClass();
                // The parsed unit is sent to the chat session inside a new SessionUpdate.
                HomeTemperatureUnit temperatureUnit = HomeTemperatureUnit.valueOf(n);
                temperatureUnit.getClass();

                ChatSession chatSession = owner.chatSession();
                chatSession.getClass();

                chatSession.dispatch(new SessionUpdate(chatSession, temperatureUnit, null, 2));

                return unit;
            case 9:
                Scope2 scope = (Scope2) p1;
                scope.getClass();

                // Kind 9 and the default branch use the scope only for the null check and differ
                // only in the number passed to Effect.
                return new Effect(owner, 0);
            default:
                Scope2 p2 = (Scope2) p1;
                p2.getClass();

                return new Effect(owner, 1);
        }
    }
}
