/*
 * The state of a subcompose layout (Compose's SubcomposeLayoutState): its root layout node
 * measures by running the measure block, which composes content for a slot id while measuring
 * (SubcomposeMeasureScope.subcompose) and gets that slot's top nodes back to measure and place.
 * Each slot is a composition of its own under the root, taking the layout's locals. Slots the
 * block did not compose in a pass are disposed, except up to maxSlotsToRetainForReuse of them,
 * which are kept for their slot id coming back. The node setters state, locals and content hand
 * the layout node, the locals and the measure block to the state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SubcomposeLayoutState {
    private final int maxSlotsToRetainForReuse;
    LayoutNode root;
    CompositionContext parentLocals;
    Object measureBlock;
    /** The slots in the order their nodes stand under the root. */
    private final LinkedHashMap<Object, Slot> slots = new LinkedHashMap<>();
    private final HashSet<Object> usedThisPass = new HashSet<>();

    public final NodeSetter state = (node, value) -> ((SubcomposeLayoutState) value).setRoot((LayoutNode) node);
    public final NodeSetter locals = (node, value) -> parentLocals = (CompositionContext) value;
    public final NodeSetter content = (node, value) -> {
        measureBlock = value;
        ((LayoutNode) node).setMeasurePolicy(new Policy(value));
    };

    public SubcomposeLayoutState(int maxSlotsToRetainForReuse) {
        this.maxSlotsToRetainForReuse = maxSlotsToRetainForReuse;
    }

    private static final class Slot {
        final SlotApplier applier;
        Composer composer;
        Object content;
        boolean forceRecompose;

        Slot(SlotApplier applier) {
            this.applier = applier;
        }
    }

    /** Runs the measure block it was made with; equal for the same block, so an unchanged block keeps the policy. */
    private final class Policy implements MeasurePolicy {
        final Object block;

        Policy(Object block) {
            this.block = block;
        }

        @Override
        public MeasureResult measure(RowScope measureScope, List measurables, long constraints) {
            usedThisPass.clear();
            MeasureResult result = (MeasureResult) ComposableLambdas.call(block, new SubcomposeMeasureScope(SubcomposeLayoutState.this, measureScope), constraints);
            disposeUnused();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Policy && ((Policy) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }

    private void setRoot(LayoutNode node) {
        if (root != node) {
            root = node;
            for (Slot slot : slots.values()) {
                if (slot.composer != null) {
                    slot.composer.dispose();
                }
            }
            slots.clear();
        }
    }

    /**
     * Composes content for slotId under the root (again when the content changed or the children
     * are forced to recompose) and returns the slot's top nodes.
     */
    List<LayoutNode> subcompose(Object slotId, Object slotContent) {
        usedThisPass.add(slotId);
        Slot slot = slots.get(slotId);
        if (slot == null) {
            slot = new Slot(new SlotApplier(this, root));
            slots.put(slotId, slot);
        }
        if (slot.composer == null) {
            slot.content = slotContent;
            slot.composer = Recomposer.MAIN.compose(slot.applier, parentLocals, slotContent);
        } else if (slot.forceRecompose || slot.content != slotContent) {
            slot.content = slotContent;
            slot.composer.setContent(slotContent);
        }
        slot.forceRecompose = false;
        int start = startOf(slot.applier);
        return new ArrayList<>(root.children.subList(start, start + slot.applier.count));
    }

    /** The index under the root of the first node of the slot with applier. */
    int startOf(SlotApplier applier) {
        int start = 0;
        for (Slot slot : slots.values()) {
            if (slot.applier == applier) {
                break;
            }
            start += slot.applier.count;
        }
        return start;
    }

    private void disposeUnused() {
        int retained = 0;
        Iterator<Map.Entry<Object, Slot>> it = slots.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Object, Slot> entry = it.next();
            if (usedThisPass.contains(entry.getKey())) {
                continue;
            }
            if (retained < maxSlotsToRetainForReuse) {
                retained++;
                continue;
            }
            Slot slot = entry.getValue();
            slot.composer.dispose();
            it.remove();
        }
    }

    /** Has every slot composed again on the next measure, as the layout's own recomposition may have changed what they read. */
    public void forceRecomposeChildren() {
        for (Slot slot : slots.values()) {
            slot.forceRecompose = true;
        }
        if (root != null) {
            root.invalidate();
        }
    }
}
