/*
 * Writes values into the node of the current node group while it is composed. set (and its other
 * names) stores the value in the next slot and hands it to the setter only when the node is new or
 * the value differs from the stored one. The one-argument forms run the setter on the node on every
 * pass, with no value.
 */
package unnamed;

import java.util.Objects;

public class ProvidedValues {
    protected ProvidedValues() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void provides(NodeSetter setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void provide(NodeSetter setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void f(NodeSetter setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** Runs setter on the node on every pass. */
    public static void apply(Composer composer, NodeSetter setter) {
        composer.apply(null, setter);
    }

    public static void init(Composer composer, NodeSetter setter) {
        apply(composer, setter);
    }

    public static void setDefault(Composer composer, NodeSetter setter) {
        apply(composer, setter);
    }

    public static void provideDefault(Composer composer, NodeSetter setter) {
        apply(composer, setter);
    }

    public static void provideNothing(Composer composer, NodeSetter setter) {
        apply(composer, setter);
    }

    public static void check(Composer composer, NodeSetter setter) {
        apply(composer, setter);
    }

    /**
     * Shows status in the field trial editor's text state: the source it is for as the title and
     * the labels of its two lists as subtitle and body; the status itself is kept as the state's
     * status.
     */
    public static void bind(TextState state, SourceStatus status) {
        state.status.setValue(status);
        state.title.setValue(status.source);
        state.subtitle.setValue(status.primaryLabel);
        state.body.setValue(status.secondaryLabel);
    }

    /** Publishes an edited copy of the field trial status to the editor's state (as bind does). */
    public static void update(TextState state, SourceStatus status) {
        bind(state, status);
    }
}
