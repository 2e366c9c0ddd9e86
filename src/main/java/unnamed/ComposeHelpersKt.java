/*
 * Holds Compose helpers for two jobs: rendering with state, and reading pointer input.
 * renderWithState remembers one StateHolder per call site and passes it to renderContent.
 * renderContent creates or reuses a layout node, writes the holder, locals, content, modifier and
 * key hash into it, and registers a side effect tied to the holder. Both functions take bit-packed
 * change flags and store a restart block so that they can be run again with the same arguments.
 * The pointer helpers sort a PointerInputChange by its press and consume state, its bounds and its
 * movement.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public abstract class ComposeHelpersKt {

    public static LocalState sharedLocal$delegate;

    public static final EmptyHolder emptyHolder;
    public static final Object lock;

    /**
     * Each parameter owns a slot of change bits. In a slot, 4 means the value changed, 2 means it
     * stayed the same, and 0 means the caller does not know, so the composer has to compare.
     */
    public static final void renderWithState(final Modifier2 modifier, final SuspendFunction fb, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-1298353104);
        // The modifier is checked with changed, an equality check. The function is checked with
        // changedInstance, an identity check.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(fb) ? 32 : 16;
        }
        // Execution is skipped only when both slots say "same" and bit 1 is clear. For example,
        // dirty 18 gives (18 & 19) ^ 18 = 0, so the group may skip.
        if (composer.shouldExecute(dirty & 1, ((dirty & 19) ^ 18) != 0)) {
            // The holder is created once, with Defaults.INITIAL, and later recompositions reuse
            // the same instance.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new SubcomposeLayoutState(Defaults.INITIAL);
                composer.updateRememberedValue(rememberedValue);
            }
            // The shift moves the modifier and function bits up one slot, because stateHolder
            // takes the first slot of renderContent. The mask keeps only the second and third
            // slots.
            renderContent((SubcomposeLayoutState) rememberedValue, modifier, fb, composer, (dirty << 3) & 1008);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block runs this function again with the original arguments when its scope is
        // invalidated.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderWithStateUpdate(modifier, fb, changed);
        }
    }

    /**
     * Three parameters fill three flag slots. The value 146 means all three are "same", so (flags
     * & 147) ^ 146 is zero only when nothing changed and no forced run is requested.
     */
    public static final void renderContent(final SubcomposeLayoutState stateHolder, final Modifier2 modifier, final SuspendFunction fb, Composer composer, final int changed) {
        Object rememberedValue;
        composer.startRestartGroup(-511989831);
        int changedPrecise = changed;
        int intValue;
        int hashCode;
        Modifier2 materialize;
        CompositionContext parent;
        CompositionKey factory;
        if ((changedPrecise & 6) == 0) {
            intValue = ((composer.changedInstance(stateHolder) ? 4 : 2) | changedPrecise);
        } else {
            intValue = changedPrecise;
        }
        if ((changedPrecise & 48) == 0) {
            intValue |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changedPrecise & 0x180) == 0) {
            intValue |= composer.changedInstance(fb) ? 256 : 128;
        }
        if (composer.shouldExecute(intValue & 1, ((intValue & 147) ^ 146) != 0)) {
            hashCode = Long.hashCode(composer.compositeKeyHash);
            LocalMap map = CurrentCompositeKey.get(composer);
            materialize = ModifierMaterializer.materialize(composer, modifier);
            parent = composer.getCompositionContext();
            factory = CompositionKey.Constructor;
            composer.startNode();
            // A node is created only during insertion. On recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ProvidedValues.set(stateHolder.state, composer, stateHolder);
            ProvidedValues.set(stateHolder.locals, composer, map);
            ProvidedValues.set(stateHolder.content, composer, fb);

            ProvidedValues.set(LocalProviders.LocalCompositionContext, composer, parent);
            ProvidedValues.init(composer, LocalProviders.LocalProvider);
            ProvidedValues.set(LocalProviders.LocalModifier, composer, materialize);
            ProvidedValues.set(LocalProviders.LocalCompositeKeyHash, composer, Integer.valueOf(hashCode));
            composer.endBlock(true);
            // The effect lambda is kept across recompositions and rebuilt only when a different
            // stateHolder instance arrives, so the registered effect always refers to the current
            // holder.
            if (!composer.skipping()) {
                composer.startReplaceGroup(-1259245908);
                boolean changedInstance = composer.changedInstance(stateHolder);
                rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == Composer.Companion.Empty) {
                    rememberedValue = new ForceRecomposeChildren(stateHolder);
                    composer.updateRememberedValue(rememberedValue);
                }
                SideEffects.register((Action) rememberedValue, composer);
                composer.endBlock(false);
            } else {
                // The skipping path opens an empty group of its own, so both branches leave the
                // same group structure.
                composer.startReplaceGroup(-1259187287);
                composer.endBlock(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderContentUpdate(stateHolder, modifier, fb, changed);
        }
    }

    /**
     * This is true only for a press that began in this change and has not been consumed yet.
     */
    public static final boolean isOnlyPressed(PointerInputChange pointerInputChange) {
        return !pointerInputChange.isConsumed() && !pointerInputChange.previousPressed && pointerInputChange.pressed;
    }

    /**
     * Like isOnlyPressed, but the consume state is ignored.
     */
    public static final boolean isPressed(PointerInputChange pointerInputChange) {
        return (pointerInputChange.previousPressed || !pointerInputChange.pressed) ? false : true;
    }

    /**
     * This is true only for a release that happened in this change and has not been consumed yet.
     */
    public static final boolean isOnlyReleased(PointerInputChange pointerInputChange) {
        return !pointerInputChange.isConsumed() && pointerInputChange.previousPressed && !pointerInputChange.pressed;
    }

    /**
     * Like isOnlyReleased, but the consume state is ignored.
     */
    public static final boolean isReleased(PointerInputChange pointerInputChange) {
        return (!pointerInputChange.previousPressed || pointerInputChange.pressed) ? false : true;
    }

    /**
     * Builds a multi-line debug text. It gives the node's own string, hash and Java class, then
     * the rendered name and Java class of every class descriptor up the superclass chain.
     */
    public static final String describeState(final TypeConstructor stateNode) {
        StringBuilder sb = new StringBuilder();
        sb.append("type: " + stateNode);
        sb.append('\n');
        sb.append("hashCode: " + stateNode.hashCode());
        sb.append('\n');
        sb.append("javaClass: " + stateNode.getClass().getCanonicalName());
        sb.append('\n');
        for (DeclarationDescriptor descriptor = stateNode.getDeclarationDescriptor(); descriptor != null; descriptor = descriptor.getContainingDeclaration()) {
            sb.append("fqName: ".concat(DescriptorRenderer.FQ_NAMES_IN_TYPES.render(descriptor)));
            sb.append('\n');
            sb.append("javaClass: " + descriptor.getClass().getCanonicalName());
            sb.append('\n');
        }
        String result = sb.toString();
        return result;
    }

    /**
     * The position and padding each pack two floats into one long, with x in the high 32 bits and
     * y in the low 32 bits. The size packs two ints the same way. Example: width 100, x 105 and
     * horizontal padding 10 give in bounds when type is 1, because the limit is 110. For any other
     * type the padding is ignored, so the result is out of bounds.
     */
    public static final boolean isOutOfBounds(PointerInputChange pointerInputChange, long size, long extendedTouchPadding) {
        // The extra padding only counts for pointers of type 1
        int touchFactor = pointerInputChange.type == 1 ? 1 : 0;
        long pointerPosition = pointerInputChange.position;
        float x = Float.intBitsToFloat((int) (pointerPosition >> 32));
        float y = Float.intBitsToFloat((int) (pointerPosition & 0xFFFFFFFF));
        float horizontalPadding = Float.intBitsToFloat((int) (extendedTouchPadding >> 32)) * touchFactor;
        float verticalPadding = touchFactor * Float.intBitsToFloat((int) (extendedTouchPadding & 0xFFFFFFFF));
        return x > ((float) ((int) (size >> 32))) + horizontalPadding || x < (-horizontalPadding) || y < (-verticalPadding) || y > ((float) ((int) (size & 0xFFFFFFFF))) + verticalPadding;
    }

    /**
     * Returns the movement since the previous position. It returns 0 when the change is already
     * consumed, unless drag is true.
     */
    public static final long adjustedOffset(PointerInputChange pointerInputChange, boolean drag) {
        long offset = new PackedValue(pointerInputChange.position).minus(new PackedValue(pointerInputChange.previousPosition)).getPacked();
        return (!drag && pointerInputChange.isConsumed()) ? 0L : offset;
    }

    static {
        emptyHolder = new EmptyHolder(0);
        lock = new Object();
    }
}
