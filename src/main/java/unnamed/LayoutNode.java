/*
 * A node of the UI tree the composer builds. It has children, a measure policy that measures and
 * places them, and a modifier chain whose nodes (NodeChain) add layout steps, drawing, pointer
 * input and parent data. The steps (NodeCoordinator) run from outer, the first layout modifier,
 * to inner, the measure policy. A node attached to an owner (the host view) gets an id in the
 * owner's node map; every change asks the owner to lay out and draw again. The composer reaches
 * it through NodeApplier (insertAt, moveChildren, swap, removeAt) and sets policy, locals, key and
 * modifier through the setters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LayoutNode implements LayoutResolver, qj2 {
    /** A policy that puts every child at the top-left corner, sized like the largest of them. */
    public static final MeasurePolicy STACK_POLICY = (scope, measurables, constraints) -> {
        long childConstraints = Constraints.loose(constraints);
        ArrayList<Placeable> placeables = new ArrayList<>();
        int width = Constraints.minWidthOf(constraints);
        int height = Constraints.minHeightOf(constraints);
        for (Object measurable : measurables) {
            Placeable placeable = ((LayoutResolver) measurable).measure(childConstraints);
            placeables.add(placeable);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        return scope.measureInto(width, height, Collections.emptyMap(), placementScope -> {
            for (Placeable placeable : placeables) {
                ((PlacementScope) placementScope).placeRelative(placeable, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    };

    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public OwnerBase owner;
    public int id = Background.counter.addAndGet(1);
    public final NodeChain nodes = new NodeChain(this);
    /** The Android view embedded in this node, if any. */
    public PlaceableHolder placeholder;
    public boolean isReusing;
    public boolean skipReset;
    public MeasurePolicy measurePolicy = STACK_POLICY;
    public Modifier modifier = Modifier.Companion;
    public int compositeKeyHash;
    /** The composition locals in force where the node was emitted; nodes read them through it. */
    public Object localMap;
    public final InnerCoordinator inner = new InnerCoordinator(this);
    public NodeCoordinator outer = inner;
    /** Which of its parent's children this node was placed as, from 0, in the last placement pass. */
    public int placeOrder;
    private int nextPlaceOrder;

    public void insertAt(int index, LayoutNode child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent " + child.parent);
        }
        child.parent = this;
        children.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
        invalidate();
    }

    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            LayoutNode child = children.remove(i);
            if (owner != null) {
                child.detach();
            }
            child.parent = null;
        }
        invalidate();
    }

    public void removeAll() {
        removeAt(0, children.size());
    }

    /** Moves count children starting at from so that they start at to (indexes before the move). */
    public void moveChildren(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            LayoutNode child = children.remove(fromIndex);
            children.add(toIndex, child);
        }
        invalidate();
    }

    public void swap(int first, int second) {
        Collections.swap(children, first, second);
        invalidate();
    }

    public void resetRoot() {
        removeAll();
    }

    public boolean isAttached() {
        return owner != null;
    }

    public void attach(OwnerBase owner) {
        this.owner = owner;
        owner.onAttach(this);
        nodes.attach();
        for (LayoutNode child : children) {
            child.attach(owner);
        }
    }

    public void detach() {
        OwnerBase current = owner;
        for (LayoutNode child : children) {
            child.detach();
        }
        nodes.detach();
        if (current != null) {
            current.onDetach(this);
        }
        owner = null;
        inner.placed = false;
        outer.placed = false;
    }

    public void setMeasurePolicy(MeasurePolicy policy) {
        if (!policy.equals(measurePolicy)) {
            measurePolicy = policy;
            invalidate();
        }
    }

    public void setLocalMap(Object localMap) {
        this.localMap = localMap;
    }

    public void setCompositeKeyHash(int hash) {
        compositeKeyHash = hash;
    }

    public void setModifier(Modifier modifier) {
        if (modifier.equals(this.modifier) && nodes.head != null) {
            return;
        }
        this.modifier = modifier;
        nodes.update(modifier);
        rebuildCoordinators();
        invalidate();
    }

    /** Rebuilds the layout steps from the current nodes and assigns drawing and input nodes. */
    private void rebuildCoordinators() {
        List<BaseNode> list = nodes.nodes();
        ArrayList<NodeCoordinator> steps = new ArrayList<>();
        ArrayList<BaseNode> pending = new ArrayList<>();
        ArrayList<ArrayList<BaseNode>> pendingPerStep = new ArrayList<>();
        for (BaseNode node : list) {
            if (node instanceof MeasuringNode) {
                steps.add(new LayoutModifierCoordinator(this, (MeasuringNode) node));
                pending.add(node);
                pendingPerStep.add(new ArrayList<>(pending));
                pending.clear();
            } else {
                pending.add(node);
            }
        }
        steps.add(inner);
        pendingPerStep.add(new ArrayList<>(pending));
        inner.drawNodes.clear();
        inner.pointerNodes.clear();
        for (int i = 0; i < steps.size(); i++) {
            NodeCoordinator step = steps.get(i);
            step.wrappedBy = i == 0 ? null : steps.get(i - 1);
            step.wrapped = i + 1 < steps.size() ? steps.get(i + 1) : null;
            // A layout modifier's own drawing and input cover its step; nodes before it cover it too.
            NodeCoordinator target = step;
            for (BaseNode node : pendingPerStep.get(i)) {
                node.coordinator = target;
                if (node instanceof DrawingNode) {
                    target.drawNodes.add(node);
                }
                if (node instanceof TimedListener) {
                    target.pointerNodes.add(node);
                }
            }
        }
        NodeCoordinator previousOuter = outer;
        outer = steps.get(0);
        if (previousOuter != outer) {
            outer.x = previousOuter.x;
            outer.y = previousOuter.y;
        }
    }

    /** Remeasures this node: the owner lays it out and draws it again. */
    @Override
    public void k() {
        invalidate();
    }

    /** Asks the owner to lay out and draw again. */
    public void invalidate() {
        OwnerBase current = owner;
        if (current != null) {
            current.onNodeChanged(this);
        }
    }

    public float getDensity() {
        return owner != null ? owner.getDensity() : 1.0f;
    }

    public float getFontScale() {
        return owner != null ? owner.getFontScale() : 1.0f;
    }

    public LayoutDirectionValue getLayoutDirection() {
        return owner != null ? owner.getNodeLayoutDirection() : LayoutDirectionValue.Ltr;
    }

    @Override
    public Placeable measure(long constraints) {
        return outer.measure(constraints);
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return outer.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return outer.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return outer.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return outer.maxIntrinsicHeight(width);
    }

    /** Parent data from the chain's parent-data nodes, innermost applied first. */
    @Override
    public Object getParentData() {
        Object data = null;
        for (BaseNode node = nodes.tail; node != null; node = node.sibling) {
            if (node instanceof StateApplier) {
                data = ((StateApplier) node).applyState(data);
            }
        }
        return data;
    }

    /** A reused node with semantics: its semantics may differ now, so draw and lay out again. */
    public void onReused() {
        invalidate();
    }

    /** Takes a node that was reused back into its owner's layout. */
    public static void register(LayoutNode node) {
        node.invalidate();
    }

    /** The node's semantics, or null when no semantics node is on it. */
    public Meta getMeta() {
        if (!nodes.has(NodeChain.KIND_SEMANTICS)) {
            return null;
        }
        SemanticsScope scope = new SemanticsScope();
        for (BaseNode node = nodes.head; node != null; node = node.next) {
            if (node instanceof SemanticsProvider) {
                ((SemanticsProvider) node).applySemantics(scope);
            }
        }
        return new Meta(scope);
    }

    /** Called when the parent placed the outermost step: runs the chain's placement callbacks. */
    void onPlaced() {
        placeOrder = parent == null ? 0 : parent.nextPlaceOrder++;
        for (BaseNode node = nodes.head; node != null; node = node.next) {
            if (node instanceof OnPlacedNode) {
                ((OnPlacedNode) node).placed();
            } else if (node instanceof Observer2) {
                ((Observer2) node).onEvent(node.coordinator);
            }
        }
    }

    public int getWidth() {
        return outer.width;
    }

    public int getHeight() {
        return outer.height;
    }

    /** Marks this node's steps and those of its children as not placed, before a new placement pass. */
    public void resetPlaced() {
        nextPlaceOrder = 0;
        for (NodeCoordinator step = outer; step != null; step = step.wrapped) {
            step.placed = false;
        }
        for (LayoutNode child : children) {
            child.resetPlaced();
        }
    }

    public boolean isPlaced() {
        return outer.placed;
    }

    public void draw(AndroidCanvasScope scope) {
        outer.draw(scope);
    }

    public void hitTest(float x, float y, List<PointerHit> hits) {
        outer.hitTest(x, y, hits);
    }

    @Override
    public String toString() {
        return "LayoutNode#" + id + " children: " + children.size() + " measurePolicy: " + measurePolicy;
    }
}
