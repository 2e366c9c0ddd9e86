/*
 * The modifier nodes of one layout node, outermost (head) to innermost (tail). update turns a new
 * modifier chain into nodes: an element of the same class at the same place as before keeps its
 * node (updated only when the element changed), any other element gets a new node and nodes left
 * over are detached. has tells whether any node is of the given kinds (a bit mask of KIND_*).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NodeChain {
    public static final int KIND_LAYOUT = 2;
    public static final int KIND_DRAW = 4;
    public static final int KIND_SEMANTICS = 8;
    public static final int KIND_POINTER_INPUT = 16;
    public static final int KIND_PARENT_DATA = 64;
    public static final int KIND_FOCUS_TARGET = 1024;
    public static final int KIND_FOCUS_EVENT = 4096;

    public final LayoutNode layoutNode;
    public BaseNode head;
    public BaseNode tail;
    private final ArrayList<Modifier> elements = new ArrayList<>();
    private final ArrayList<BaseNode> nodeList = new ArrayList<>();

    public NodeChain(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public static int kindsOf(BaseNode node) {
        int kinds = 1;
        if (node instanceof MeasuringNode) {
            kinds |= KIND_LAYOUT;
        }
        if (node instanceof DrawingNode) {
            kinds |= KIND_DRAW;
        }
        if (node instanceof TimedListener) {
            kinds |= KIND_POINTER_INPUT;
        }
        if (node instanceof SemanticsProvider) {
            kinds |= KIND_SEMANTICS;
        }
        if (node instanceof StateApplier) {
            kinds |= KIND_PARENT_DATA;
        }
        if (node instanceof FocusTargetNode) {
            kinds |= KIND_FOCUS_TARGET;
        }
        if (node instanceof FocusEventModifierNode) {
            kinds |= KIND_FOCUS_EVENT;
        }
        return kinds;
    }

    /** The kinds of node and of every node after it in its chain. */
    public static int aggregateKindsOf(BaseNode node) {
        int kinds = 0;
        for (; node != null; node = node.next) {
            kinds |= kindsOf(node);
        }
        return kinds;
    }

    /** Pushes the head of each child layout node's chain, last child first, so the first is taken first. */
    public static void addLayoutNodeChildren(w83 stack, BaseNode node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null) {
            return;
        }
        for (int i = layoutNode.children.size() - 1; i >= 0; i--) {
            BaseNode head = layoutNode.children.get(i).nodes.head;
            if (head != null) {
                stack.b(head);
            }
        }
    }

    /** Takes the last entry off a stack that may be missing or empty (then null). */
    public static BaseNode pop(w83 stack) {
        return stack == null || stack.m == 0 ? null : (BaseNode) stack.l(stack.m - 1);
    }

    public boolean has(int kinds) {
        for (BaseNode node = head; node != null; node = node.next) {
            if ((kindsOf(node) & kinds) != 0) {
                return true;
            }
        }
        return false;
    }

    /** The nodes, outermost first. */
    public List<BaseNode> nodes() {
        return nodeList;
    }

    public void update(Modifier modifier) {
        ArrayList<Modifier> next = new ArrayList<>();
        modifier.collectElements(next);
        ArrayList<Modifier> nodeElements = new ArrayList<>();
        for (Modifier element : next) {
            if (element instanceof ModifierNodeElement) {
                nodeElements.add(element);
            }
        }
        ArrayList<BaseNode> nodes = new ArrayList<>(nodeElements.size());
        for (int i = 0; i < nodeElements.size(); i++) {
            ModifierNodeElement element = (ModifierNodeElement) nodeElements.get(i);
            Modifier old = i < elements.size() ? elements.get(i) : null;
            if (old != null && old.getClass() == element.getClass()) {
                BaseNode node = nodeList.get(i);
                if (!old.equals(element)) {
                    element.updateUnchecked(node);
                }
                nodes.add(node);
            } else {
                BaseNode node = element.create();
                nodes.add(node);
            }
        }
        for (BaseNode old : nodeList) {
            if (!nodes.contains(old) && old.active) {
                old.onDetach();
                if (old instanceof ModifierNode) {
                    ((ModifierNode) old).cancelScope();
                }
                old.active = false;
                old.layoutNode = null;
            }
        }
        elements.clear();
        elements.addAll(nodeElements);
        nodeList.clear();
        nodeList.addAll(nodes);
        link();
        if (layoutNode.isAttached()) {
            attach();
        }
    }

    private void link() {
        BaseNode previous = null;
        head = null;
        for (BaseNode node : nodeList) {
            node.layoutNode = layoutNode;
            node.sibling = previous;
            node.next = null;
            if (previous == null) {
                head = node;
            } else {
                previous.next = node;
            }
            previous = node;
        }
        tail = previous;
    }

    /** Attaches every node that is not attached yet. */
    public void attach() {
        for (BaseNode node : nodeList) {
            if (!node.active) {
                node.layoutNode = layoutNode;
                node.active = true;
                node.onAttach();
            }
        }
    }

    /** Detaches every attached node. */
    public void detach() {
        for (int i = nodeList.size() - 1; i >= 0; i--) {
            BaseNode node = nodeList.get(i);
            if (node.active) {
                node.onDetach();
                if (node instanceof ModifierNode) {
                    ((ModifierNode) node).cancelScope();
                }
                node.active = false;
            }
        }
    }

    /**
     * Ends a reuse: the nodes were marked attached again (onUpdate), and now each active node runs
     * onAttach, which clears whatever it held from its previous use.
     */
    public void clear() {
        for (BaseNode node = head; node != null; node = node.next) {
            if (node.active) {
                node.onAttach();
            }
        }
    }
}
