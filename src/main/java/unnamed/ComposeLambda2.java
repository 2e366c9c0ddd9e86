/*
 * A callback that ignores its integer argument and re-renders DialogTitle with the nine captured
 * values and the supplied composer state.
 */
package unnamed;

public final class ComposeLambda2 implements BinaryFunction {
    public final String tag;
    public final BoundedSource label;
    public final float scale;
    public final TextStyle style;
    public final VerticalBias palette;
    public final int width;
    public final int height;
    public final Modifier modifier;
    public final int changedFlags;

    public ComposeLambda2(String str, BoundedSource boundedSource, float f, TextStyle style, VerticalBias verticalBias, int i, int i2, Modifier auditWriterContext, int i3) {
        this.tag = str;
        this.label = boundedSource;
        this.scale = f;
        this.style = style;
        this.palette = verticalBias;
        this.width = i;
        this.height = i2;
        this.modifier = auditWriterContext;
        this.changedFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerState composerState = (ComposerState) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured flags before the update, so 6 becomes 7, and the
        // result is passed as the final render argument.
        int updated = ChangedFlags.update(this.changedFlags | 1);
        DialogTitle.render(this.tag, this.label, this.scale, this.style, this.palette, this.width, this.height, this.modifier, composerState, updated);
        return VoidResult.INSTANCE;
    }
}
