/*
 * Helpers for focus and styled content. ColoredSurface provides a color and merged text style to
 * content and records a restart object on the current scope. The other static methods inspect a
 * FocusTargetNode node's attachment, coordinates and owner. findFirstFocusableChild searches its child
 * modifier nodes for the first qualifying focus target. DefaultPalette is kept but read by no file.
 */
package unnamed;

public abstract class FocusUtils {
    public static final kg5 DefaultPalette = new kg5();

    // Provides the given content color and merges the given text style into the current one.
    public static final void ColoredSurface(long color, TextStyle textStyle, ph1 content, jj1 composer, int changed) {
        composer.b0(-684938728);
        // The caller's bits are combined with 4 or 2 for color and 32 or 16 for textStyle,
        // depending on composer.e and composer.f. The content bit is added only when the caller
        // left bits 0x180 clear.
        int flags = (composer.e(color) ? 4 : 2) | changed | (composer.f(textStyle) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            flags |= composer.h(content) ? 256 : 128;
        }
        // 0x93 keeps bits 1, 2, 16 and 128. Example: flags 146 gives S the values 0 and false,
        // while flags 147 gives 1 and true.
        if (composer.S(flags & 1, (flags & 0x93) != 146)) {
            ProvidedValue[] values = new ProvidedValue[2];
            CompositionLocal localTextStyle = Locals.textStyle;
            // textStyle is merged through d onto the style currently read from cm5.a instead of
            // replacing it.
            TextStyle mergedStyle = ((TextStyle) composer.j(localTextStyle)).merge(textStyle);
            values[0] = vg0.a.a(new a90(color));
            values[1] = localTextStyle.provides(mergedStyle);
            // Example: flags 256 shifted right by 3 gives 32; masked with 0x70 it stays 32, and
            // or-ing 8 gives 40.
            LocalProviders.provide(values, content, composer, flags >> 3 & 0x70 | 8);
        } else {
            composer.V();
        }
        // The restart object is attached after either branch, even when emission was skipped, and
        // only if t returns a scope.
        p14 scope = composer.t();
        if (scope != null) {
            scope.d = new oy3(color, textStyle, content, changed, 0);
        }
    }

    public static final x24 getFocusState(FocusTargetNode node) {
        // The node's bounds in its tree's root coordinates, given only when the node is attached,
        // has a layout node and the root's coordinates are attached (A()); else x24.e.
        if (node.active) {
            LayoutNode layoutNode = node.layoutNode;
            if (layoutNode != null) {
                LayoutNode root = layoutNode;
                while (root.parent != null) {
                    root = root.parent;
                }
                zi2 coordinates = root.outer;
                if (!coordinates.A()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    return node.N0(coordinates);
                }
            }
        }
        return x24.e;
    }

    public static final boolean isFocusedAndEnabled(FocusTargetNode node) {
        // True only when the node's layout node has an owner (host view) that is both focused and
        // enabled; a missing layout node or owner gives false.
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode != null) {
            OwnerView owner = (OwnerView) layoutNode.owner;
            if (owner != null ? owner.isFocused() : false) {
                LayoutNode layoutNode2 = node.layoutNode;
                if (layoutNode2 != null) {
                    OwnerView owner2 = (OwnerView) layoutNode2.owner;
                    if (owner2 != null ? owner2.isEnabled() : false) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final FocusTargetNode focusedNodeOrNull(FocusTargetNode node) {
        OwnerView owner = (OwnerView) java.util.Objects.requireNonNull(MinSizeNodeKt.requireLayoutNode(node).owner, "LayoutNode should be attached to an owner");
        FocusTargetNode focused = owner.getFocusOwner().f();
        // A focused node that is not attached is treated the same as no focused node.
        if (focused == null || !focused.active) {
            return null;
        }
        return focused;
    }

    public abstract void onFocusChanged(boolean z);

    public abstract void onPressedChanged(boolean z);

    public static final FocusTargetNode findFirstFocusableChild(FocusTargetNode node) {
        boolean attached = node.active;
        if (attached) {
            if (!attached) {
                Errors.illegalState("visitChildren called on an unattached node");
            }
            // Walks the child modifier nodes with an explicit stack, looking for the first focus target.
            w83 stack = new w83(new BaseNode[16]);
            BaseNode self = node;
            // The walk starts from the node after this one in its chain when there is one; with
            // none, the heads of the layout node's children go onto the stack.
            BaseNode child = self.next;
            if (child == null) {
                NodeChain.addLayoutNodeChildren(stack, self);
            } else {
                stack.b(child);
            }
            while (true) {
                int size = stack.m;
                if (size == 0) {
                    return null;
                }
                size--;
                BaseNode current = (BaseNode) stack.l(size);
                // A node whose chain from here on has no focus target (kind 1024) holds no
                // candidate, so only its layout node's children are pushed before the loop moves on.
                if ((NodeChain.aggregateKindsOf(current) & 1024) == 0) {
                    NodeChain.addLayoutNodeChildren(stack, current);
                    continue;
                }
                // Only the first node along the chain whose own kinds have bit 1024 is examined;
                // the break after it ends the chain.
                for (; current != null; current = current.next) {
                    if ((NodeChain.kindsOf(current) & 1024) != 0) {
                        w83 branches = null;
                        while (current != null) {
                            if (current instanceof FocusTargetNode) {
                                FocusTargetNode target = (FocusTargetNode) current;
                                if (target.active) {
                                    // An attached target is returned when P0's ordinal is 0, 1 or
                                    // 2. Ordinal 3 moves on to the next candidate, and any other
                                    // ordinal calls m92.a and returns null.
                                    int ordinal = target.P0().ordinal();
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return target;
                                    }
                                    if (ordinal != 3) {
                                        m92.a();
                                        return null;
                                    }
                                }
                            } else if ((NodeChain.kindsOf(current) & 1024) != 0 && (current instanceof DelegatingNode)) {
                                // For a DelegatingNode, a single matching delegate replaces current and is
                                // examined directly. With two or more, all go onto branches, and
                                // NodeChain.pop takes the next one to examine.
                                BaseNode delegate = ((DelegatingNode) current).z;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.next) {
                                    if ((NodeChain.kindsOf(delegate) & 1024) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new w83(new BaseNode[16]);
                                            }
                                            if (current != null) {
                                                branches.b(current);
                                                current = null;
                                            }
                                            branches.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = NodeChain.pop(branches);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }
}
