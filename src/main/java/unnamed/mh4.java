/*
 * Semantics property setters of the UI library, over the copy's receiver name: d sets the content
 * description, the text a screen reader speaks for a node that shows no text of its own. It is kept
 * as a one-element list, as a node may merge descriptions of its children. j marks the node as a
 * heading, so a screen reader can jump between headings.
 */
package unnamed;

import java.util.Collections;

public final class mh4 {
    private mh4() {
    }

    public static void d(oh4 receiver, String description) {
        receiver.set("ContentDescription", Collections.singletonList(description));
    }

    public static void j(oh4 receiver) {
        receiver.set("Heading", hw5.a);
    }
}
