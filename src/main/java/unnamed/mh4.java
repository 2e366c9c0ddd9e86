/*
 * Semantics property setters of the UI library, over the copy's receiver name: d sets the content
 * description, the text a screen reader speaks for a node that shows no text of its own. It is kept
 * as a one-element list, as a node may merge descriptions of its children. j marks the node as a
 * heading, so a screen reader can jump between headings. i sets a toggle's state (by name, "On" or
 * "Off"); c sets the action an autofill service fills a value in with. a holds the receiver's
 * semantics properties as property references, by the copy's index: 9 and 10 are the autofill
 * data type and value (jh4.s, jh4.t) ToggleSemanticsNode writes.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class mh4 {
    public static final KProperty[] a = {
            property("contentDescription"), property("heading"), property("role"), property("disabled"),
            property("toggleableState"), property("pageUp"), property("pageDown"), property("pageLeft"),
            property("pageRight"), property("contentDataType"), property("contentDataValue"),
    };

    private mh4() {
    }

    private static KProperty property(String name) {
        String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        return new MutablePropertyReference1Impl(mh4.class, name, getter + "(Lunnamed/oh4;)Ljava/lang/Object;", 1);
    }

    public static void i(oh4 receiver, cp5 state) {
        receiver.set("ToggleableState", state.name());
    }

    public static void c(oh4 receiver, Object fillAction) {
        receiver.set("OnFillData", fillAction);
    }

    public static void d(oh4 receiver, String description) {
        receiver.set("ContentDescription", Collections.singletonList(description));
    }

    public static void j(oh4 receiver) {
        receiver.set("Heading", Unit.INSTANCE);
    }
}
