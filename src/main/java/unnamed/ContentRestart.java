/*
 * The restart block of ContentBlocksKt.Render: runs it again with the same arguments and change
 * flags, forced to run (bit 0).
 */
package unnamed;

/**
 * Calls ContentBlocksKt.Render again with the ten arguments and two change-flag words captured at
 * construction, in the same order, so a restart composes it as the first call did; invoke then
 * returns Unit.
 */
public final class ContentRestart implements ph1 {
    private final Modifier2 modifier;
    private final ContentState content;
    private final Spacing spacing;
    private final ContentPadding padding;
    private final Shape shape;
    private final boolean blocked;
    private final TextStyle text;
    private final AlignmentValue colors;
    private final Typography typography;
    private final Callback2 callback;
    /**
     * The first change-flag word Render was called with; only this word gets bit 0 set on a rerun.
     */
    private final int changed;
    /**
     * The second change-flag word, passed back as it was given.
     */
    private final int changed2;

    public ContentRestart(Modifier2 modifier, ContentState content, Spacing spacing, ContentPadding padding, Shape shape,
                          boolean blocked, TextStyle text, AlignmentValue colors, Typography typography,
                          Callback2 callback, int changed, int changed2) {
        this.modifier = modifier;
        this.content = content;
        this.spacing = spacing;
        this.padding = padding;
        this.shape = shape;
        this.blocked = blocked;
        this.text = text;
        this.colors = colors;
        this.typography = typography;
        this.callback = callback;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer comes from whoever invokes the restart, not from construction; the force
        // argument is never read.
        ContentBlocksKt.Render(modifier, content, spacing, padding, shape, blocked, text, colors, typography, callback,
                (Composer) composer, changed | 1, changed2);
        return kotlin.Unit.INSTANCE;
    }
}
