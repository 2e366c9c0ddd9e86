/*
 * The restart scope of one restart group. The composable that opened the group stores in block
 * (or updateBlock, or d) a function of (composer, changed) that calls it again with the same
 * arguments. State read while the group runs remembers this scope; a write marks it invalid and asks the
 * Recomposer to run the block again at the group's place. A released scope (its group left the
 * composition) is no longer run.
 */
package unnamed;

public class RecomposeScope {
    /** The restart function, called with the composer and a change mask. */
    public Object block;
    /** The same restart function under the names some callers write. */
    public Object updateBlock;
    public Object d;

    final Composer composer;
    final Composer.Group group;
    volatile boolean invalid;
    /** True while the group runs because it was invalid, so its body may not be skipped. */
    boolean forced;
    volatile boolean released;

    RecomposeScope(Composer composer, Composer.Group group) {
        this.composer = composer;
        this.group = group;
    }

    final Object restartBlock() {
        return block != null ? block : updateBlock != null ? updateBlock : d;
    }

    /** Marks the scope to run again and asks the recomposer for a pass. */
    public final void invalidate() {
        if (released || composer.disposed) {
            return;
        }
        invalid = true;
        composer.recomposer.schedule(composer);
    }

    /** True while the scope's group is still part of its composition. */
    public final boolean isValid() {
        return !released && !composer.disposed;
    }
}
