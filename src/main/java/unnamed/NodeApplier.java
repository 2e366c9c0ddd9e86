/*
 * Applies tree edits to a LayoutNode hierarchy while tracking which node is current. push saves
 * the current node on stack and makes the given instance current, and pop restores the saved one.
 * Child inserts, moves and swaps always target the current node, so calls must be nested and
 * balanced. onReuse gives a reused node a new identity: it runs the node chain's reuse callbacks,
 * assigns a fresh id, rekeys the owner's registries and observers, then re-adds the node to the
 * rect manager. reset returns to the root with an empty stack.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeApplier implements Applier {
    public final Object root;

    public Object current;

    public final ArrayList stack = new ArrayList();

    public NodeApplier(LayoutNode layoutNode) {
        this.root = layoutNode;
        this.current = layoutNode;
    }

    @Override
    public final Object getCurrent() {
        return this.current;
    }

    @Override
    public final void insertChild(int index, Object instance) {
        ((LayoutNode) this.current).insertAt(index, (LayoutNode) instance);
    }

    @Override
    public final void onRemoveChild(int index, Object instance) {
    }

    @Override
    public final void remove(int index, int count) {
        ((LayoutNode) this.current).removeAt(index, count);
    }

    @Override
    public final void moveChildren(int from, int to, int count) {
        ((LayoutNode) this.current).moveChildren(from, to, count);
    }

    @Override
    public final void swapChildren(int from, int to) {
        ((LayoutNode) this.current).swap(from, to);
    }

    @Override
    public final void push(Object instance) {
        this.stack.add(this.current);
        this.current = instance;
    }

    @Override
    public final void pop() {
        ArrayList stack = this.stack;
        // Throws IndexOutOfBoundsException if called more often than push.
        this.current = stack.remove(stack.size() - 1);
    }

    @Override
    public final void clearRoot() {
        Object obj = ((LayoutNode) this.root).owner;
        if (obj != null) {
            OwnerView owner = (OwnerView) obj;
            owner.clearLayout();
        }
    }

    @Override
    public final void onReuse() {
        Object instance = this.current;
        LayoutNode node = (LayoutNode) instance;

        // Only reports the unattached case; the rest of the method still runs.
        if (!node.isAttached()) {
            Errors.report("onReuse is only expected on attached node");
        }
        PlaceableHolder op = node.placeholder;
        if (op != null) {
            op.setReusable(false);
        }
        node.isReusing = false;

        // skipReset is a one-shot flag: it suppresses the three passes once and is then cleared.
        if (node.skipReset) {
            node.skipReset = false;
        } else {
            // Makes three full passes over the active nodes, from head along next. Every node gets
            // onPreReuse before any node gets onPostReuse, and all of those come before any
            // onRelease.
            BaseNode head = node.nodes.head;
            BaseNode current = head;
            while (current != null) {
                if (current.active) {
                    current.onPreReuse();
                }
                current = current.next;
            }

            current = head;
            while (current != null) {
                if (current.active) {
                    current.onPostReuse();
                }
                current = current.next;
            }

            current = head;
            while (current != null) {
                if (current.active) {
                    current.onRelease();
                }
                current = current.next;
            }
        }

        // The old id is kept so that the owner's node map and the tracker can handle entries made
        // under it.
        int previousId = node.id;
        OwnerBase ownerBase = node.owner;
        if (ownerBase != null) {
            // The node is removed before its id changes and added back at the end, so the rect
            // manager never holds it under a stale id.
            RectManager rectManager = ((OwnerView) ownerBase).getRectManager();
            if (rectManager != null) {
                rectManager.remove(node);
            }
        }

        node.id = Background.counter.addAndGet(1);
        OwnerBase ownerBase2 = node.owner;
        if (ownerBase2 != null) {
            OwnerView owner = (OwnerView) ownerBase2;

            owner.getLayoutNodes().remove(previousId);
            owner.getLayoutNodes().put(node.id, node);
        }

        BaseNode current = node.nodes.tail;
        while (current != null) {
            current.onUpdate();
            current = current.sibling;
        }
        node.nodes.clear();

        if (node.nodes.has(8)) {
            node.onReused();
        }

        LayoutNode.register(node);

        OwnerBase ownerBase3 = node.owner;
        if (ownerBase3 != null) {
            OwnerHooks device = ((OwnerView) ownerBase3).hooks;
            if (device != null) {
                OwnerView hostOwner = device.owner;
                Transformer onPerformTouchAction = device.transformer;
                Tracker hierarchyObservers = device.tracker;
                // A tracked old id is reported with false, and a tracked new node is reported with
                // true, both for the same owner.
                if (hierarchyObservers.contains(previousId)) {
                    hierarchyObservers.remove(previousId);
                    onPerformTouchAction.apply(hostOwner, previousId, false);
                }

                Meta meta = node.getMeta();
                if (meta != null && meta.flags.has(NodeFlags.TRACKED)) {
                    hierarchyObservers.add(node.id);
                    onPerformTouchAction.apply(hostOwner, node.id, true);
                }
            }
        }

        OwnerBase ownerBase5 = node.owner;
        if (ownerBase5 != null) {
            RectManager rectManager = ((OwnerView) ownerBase5).getRectManager();
            if (rectManager != null) {
                rectManager.add(node);
            }
        }
    }

    public final void reset() {
        this.stack.clear();
        this.current = this.root;
        ((LayoutNode) this.root).resetRoot();
    }
}
