/*
 * Helpers for focus and styled content. ColoredSurface provides a color and merged text style to
 * content and records a restart object on the current scope. The other static methods inspect a
 * pe1 node's attachment, coordinates and owner. findFirstFocusableChild searches its child
 * modifier nodes for the first qualifying focus target.
 */
package unnamed;

public abstract class FocusUtils {
    public static final kg5 DefaultPalette = new kg5();

    // Provides the given content color and merges the given text style into the current one.
    public static final void ColoredSurface(long color, ym5 textStyle, ph1 content, jj1 composer, int changed) {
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
            py3[] values = new py3[2];
            p11 localTextStyle = cm5.a;
            // textStyle is merged through d onto the style currently read from cm5.a instead of
            // replacing it.
            ym5 mergedStyle = ((ym5) composer.j(localTextStyle)).d(textStyle);
            values[0] = vg0.a.a(new a90(color));
            values[1] = localTextStyle.a(mergedStyle);
            // Example: flags 256 shifted right by 3 gives 32; masked with 0x70 it stays 32, and
            // or-ing 8 gives 40.
            rn6.b(values, content, composer, flags >> 3 & 0x70 | 8);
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

    public static final x24 getFocusState(pe1 node) {
        // Coordinates are used only when node.x is set, r is non-null and A() holds on them; every
        // other case returns x24.e.
        if (node.x) {
            pb3 layoutNode = node.r;
            if (layoutNode != null) {
                zi2 coordinates = cc6.d(layoutNode);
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

    public static final boolean isFocusedAndEnabled(pe1 node) {
        // True only when node.r has an owner whose I() and H() both return true; a missing node or
        // owner gives false.
        pb3 layoutNode = node.r;
        if (layoutNode != null) {
            qj2 owner = layoutNode.y;
            if (owner != null ? owner.I() : false) {
                pb3 layoutNode2 = node.r;
                if (layoutNode2 != null) {
                    qj2 owner2 = layoutNode2.y;
                    if (owner2 != null ? owner2.H() : false) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final pe1 focusedNodeOrNull(pe1 node) {
        pe1 focused = ((ie1) ((n7) d73.j(node)).getFocusOwner()).f();
        // A focused node whose x flag is clear is treated the same as no focused node.
        if (focused == null || !focused.x) {
            return null;
        }
        return focused;
    }

    public abstract void onFocusChanged(boolean z);

    public abstract void onPressedChanged(boolean z);

    public static final pe1 findFirstFocusableChild(pe1 node) {
        boolean attached = node.k.x;
        if (attached) {
            if (!attached) {
                tz1.b("visitChildren called on an unattached node");
            }
            // Walks the child modifier nodes with an explicit stack, looking for the first focus target.
            w83 stack = new w83(new a43[16]);
            a43 self = node.k;
            // The walk starts from node.k's first child p when it has one; with no child, d73.a
            // fills the stack from self.
            a43 child = self.p;
            if (child == null) {
                d73.a(stack, self);
            } else {
                stack.b(child);
            }
            while (true) {
                int size = stack.m;
                if (size == 0) {
                    return null;
                }
                size--;
                a43 current = (a43) stack.l(size);
                // A node whose aggregate mask n lacks bit 1024 holds no candidate, so only its
                // children are pushed before the loop moves on.
                if ((current.n & 1024) == 0) {
                    d73.a(stack, current);
                    continue;
                }
                // Only the first node in the p chain whose own mask m has bit 1024 is examined;
                // the break after it ends the chain.
                for (; current != null; current = current.p) {
                    if ((current.m & 1024) != 0) {
                        w83 branches = null;
                        while (current != null) {
                            if (current instanceof pe1) {
                                pe1 target = (pe1) current;
                                if (target.k.x) {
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
                            } else if ((current.m & 1024) != 0 && (current instanceof wr0)) {
                                // For a wr0, a single matching delegate replaces current and is
                                // examined directly. With two or more, all go onto branches, and
                                // d73.d pops the next one to examine.
                                a43 delegate = ((wr0) current).z;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.p) {
                                    if ((delegate.m & 1024) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new w83(new a43[16]);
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
                            current = d73.d(branches);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }
}
