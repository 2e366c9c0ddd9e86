/*
 * Holds up to six untyped arguments and a changed-flags int, and when invoked with a jj1 forwards
 * them to one of three composables picked by variant. Variant 0 goes to
 * ContentHost.invokeContent, 1 to IconSlot.render (a labelled icon), and any other value to
 * SlotLayout.render (title, text, and confirm and dismiss buttons labelled by the caller's slots).
 * Each branch casts the slots to the types its target needs, so the slots must be filled in the
 * order that branch expects.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchInvoker implements ph1 {
    // selects which composable invoke() dispatches to
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int changedFlags;

    /**
     * Always builds variant 0; the Boolean goes into sixth, which case 0 reads back and passes
     * second to invokeContent.
     */
    public SwitchInvoker(ContentHost block, Object second, Boolean flag, Object third, Object fourth, Object fifth, int changedFlags) {
        this.variant = 0;
        this.first = block;
        this.second = second;
        this.sixth = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant is taken as given, so any value other than 0 or 1, such as 2 or -1, falls to the
     * default SlotLayout branch.
     */
    public SwitchInvoker(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object sixth = this.sixth;
        int flags = this.changedFlags;
        switch (variant) {
            case 0: {
                ContentHost block = (ContentHost)first;
                Boolean flag = (Boolean)sixth;
                jj1 jj = (jj1)object;
                // Here 1 is set on the result of ChangedFlags.update, whereas the other two
                // branches set it on the stored flags before calling update.
                int changed = ChangedFlags.update(flags) | 1;
                // Reads the fields directly rather than the locals, which hold the same values.
                block.invokeContent(this.second, flag, this.third, this.fourth, this.fifth, jj, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String)first;
                ph1 icon = (ph1)second;
                TextStyle ym = (TextStyle)third;
                Modifier2 b = (Modifier2)fourth;
                Shape sy = (Shape)fifth;
                ColorPalette context = (ColorPalette)sixth;
                jj1 jj = (jj1)object;
                IconSlot.render(text, icon, ym, b, sy, context, jj, ChangedFlags.update(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                ph1 firstBlock = (ph1)first;
                ph1 secondBlock = (ph1)second;
                ph1 thirdBlock = (ph1)third;
                ph1 function = (ph1)fourth;
                Action action = (Action)fifth;
                Action secondAction = (Action)sixth;
                jj1 jj = (jj1)object;
                SlotLayout.render(firstBlock, secondBlock, thirdBlock, function, action, secondAction, jj, ChangedFlags.update(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
