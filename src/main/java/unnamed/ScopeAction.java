/*
 * One-argument callback with two modes chosen by kind, both returning Unit.INSTANCE. Kind 0 ignores its
 * wm1 argument (the node that changed), sets owner.d and calls owner.f.h(). Any other kind draws owner.b into a z01 scope
 * after passing owner.k and owner.l to C.
 */
package unnamed;

import kotlin.Unit;

public final class ScopeAction extends LambdaBase implements mh1 {
    public final int kind;
    public final vz5 owner;

    public ScopeAction(vz5 owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object G(Object obj) {
        int i = this.kind;
        vz5 owner = this.owner;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                wm1 event = (wm1) obj;
                owner.d = true;
                owner.f.h();
                return unit;
            default:
                z01 drawScope = (z01) obj;
                wm1 block = owner.b;
                float x = owner.k;
                float y = owner.l;
                m70 context = drawScope.C();
                long saved = context.q();
                context.n().m();
                try {
                    ((xw2) context.l).C(x, y, 0L);
                    block.a(drawScope);
                    return unit;
                } finally {
                    ht3.w(context, saved);
                }
        }
    }
}
