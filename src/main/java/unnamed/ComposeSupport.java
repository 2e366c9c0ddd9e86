/*
 * Provides four shared ub0 bodies, a themed layout wrapper, and helpers that report a throwable to
 * a continuation and then propagate it. renderWithTheme opens a group, emits or reuses one node,
 * sets that node's properties, runs the content and closes the group, then registers a restart.
 */
package unnamed;

import kotlin.Unit;

public abstract class ComposeSupport {
    static {
        mc0 body0 = new mc0(4);
        FIRST = new ub0(-917600205, body0, false);
        mc0 body1 = new mc0(5);
        SECOND = new ub0(265120794, body1, false);
        mc0 body2 = new mc0(6);
        THIRD = new ub0(-1137357019, body2, false);
        mc0 body3 = new mc0(7);
        FOURTH = new ub0(-811870281, body3, false);
    }

    public static final void renderWithTheme(b43 modifier, ub0 content, jj1 composer, int changed) {
        int i;

        composer.b0(-1854833411);
        // Bit 4 means the modifier changed and bit 2 means it did not. With changed 0 and an
        // unchanged modifier, i is 2, and 2 & 0x13 is not 18, so the body runs.
        if (composer.f(modifier)) {
            i = 4;
        } else {
            i = 2;
        }
        i |= changed;
        if (composer.S(i & 1, (i & 0x13) != 18)) {
            Object p = composer.P();
            // v8.h is stored on first composition and read back afterwards.
            if (p == kd0.a) {
                p = v8.h;
                composer.j0(p);
            }
            z03 policy = (z03) p;
            int depth = Long.hashCode(composer.T);
            hn3 context = composer.l();
            b43 resolved = nn6.e(composer, modifier);

            ed0.c.getClass();
            fe0 factory = dd0.b;
            composer.d0();
            // composer.S chooses between creating a node from the factory and reusing the current
            // one.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            dq6.f(dd0.f, composer, policy);
            dq6.f(dd0.e, composer, context);
            Integer depthValue = depth;
            dq6.f(dd0.g, composer, depthValue);
            dq6.e(composer, dd0.h);
            dq6.f(dd0.d, composer, resolved);

            content.invoke(composer, 6);
            composer.p(true);
        } else {
            composer.V();
        }

        p14 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // Holds the original arguments so that a restart runs again with them.
            vf4 result = new vf4(modifier, content, changed, 1);
            scopeUpdate.d = result;
        }
    }

    public static final void resumeAndThrow(rh0 continuation, Throwable e) {
        try {
            if (e instanceof hx0) {
                e = ((hx0) e).k;
            }
            Object failure = kotlin.ResultKt.createFailure(e);
            continuation.resumeWith(failure);
            // The catch below rethrows this unchecked. If resumeWith throws, that throwable
            // propagates instead.
            throw e;
        } catch (Throwable s) {
            rethrow(s);
            throw null;
        }
    }

    public static final void startCoroutineGuarded(rh0 completion, i0 handler) {
        try {
            Object unit = Unit.INSTANCE;
            em6.d(a12.f(completion), unit);
        } catch (Throwable e) {
            // The handler is resumed with the failure, and the throwable is then rethrown.
            resumeAndThrow(handler, e);
            throw null;
        }
    }

    public static final ub0 FIRST;
    public static final ub0 SECOND;
    public static final ub0 THIRD;
    public static final ub0 FOURTH;

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
