/*
 * Semantics of a section's title text (the sources list's "Sources"): marks it as a heading, so a
 * screen reader can move between sections.
 */
package unnamed;

public final class TitleSemantics implements mh1 {
    public final int kind;

    public TitleSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((oh4) receiver).set("Heading", kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
