/*
 * Change operation whose resolveMovableContent reads four entries from the first composition
 * group, attaches the next frame to the field observer, reports a diagnostic message (an
 * IllegalStateException) and then calls ThrowHelper.throwDefaultError.
 */
package unnamed;

public final class MovableContentResolver extends ChangeOperation {

    public static final MovableContentResolver DEFAULT = new MovableContentResolver(0, 4, 1);

    public MovableContentResolver(int minSdk, int targetSdk, int maxTargetSdk) {
        super(minSdk, targetSdk, maxTargetSdk);
    }

    @Override
    public final void resolveMovableContent(
            CompositionGroup firstCompositionGroup,
            Applier applier,
            SlotEditor slots,
            ChangeObserver observer,
            ForkScope fork
    ) {
        // Entries are read by fixed position: 0 the stack, 1 the observer, 2 the next frame and 3
        // the pending frame, and each cast fails if the group holds another type there.
        Frame nextFrame = (Frame)firstCompositionGroup.get(2);
        Frame pendingFrame = (Frame)firstCompositionGroup.get(3);

        FieldObserver observedFields = (FieldObserver)firstCompositionGroup.get(1);
        FrameStack stack = (FrameStack)firstCompositionGroup.get(0);

        observedFields.attach(nextFrame);
        ThrowHelper.throwIllegalState("Could not resolve state for movable content");
        ThrowHelper.throwDefaultError();
    }
}
