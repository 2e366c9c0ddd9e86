/*
 * Base for property accessors. Most queries first try an optional source from U through ho's
 * lookups and otherwise defer to the owning property from V. A null at any step of a lookup falls
 * back to V.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.List;

public abstract class uh2 extends gh2 implements xc2, qd2 {
    @Override
    public final m00 B () {
        return null;
    }

    public uh2 () {
        super(dc2.j);
    }

    @Override
    public final l44 E (wc2 owner, dc2 kind) {
        // An accessor belongs to its property, so copying it alone is refused for every owner and
        // kind.
        throw new IllegalStateException("Property accessors can only be copied by copying the corresponding property");
    }

    @Override
    public final wc2 I () {
        return this.V().m;
    }

    public abstract hg2 U ();

    public abstract ei2 V ();

    @Override
    public final ie2 f () {
        hg2 source = this.U();
        if (source != null) {
            // With no source, or a null from either lookup or from ho6.l, the answer comes from
            // V().f().
            j26 resolved = (j26)ho.s.K(ho.a[44], source);
            if (resolved != null) {
                ie2 result = ho6.l(resolved);
                if (result != null) {
                    return result;
                }
            }
        }
        return this.V().f();
    }

    @Override
    public final List getAnnotations () {
        boolean skip = zs6.c(this.V());
        List empty = p31.k;
        if (skip) {
            return empty;
        }
        Member member = this.n().a();
        // Only a Method member supplies annotations. A field, a constructor or any other member
        // gives the empty list.
        AccessibleObject object = member instanceof Method ? (Method)member : null;
        List list = null;
        if (object != null) {
            Annotation[] annotations = object.getAnnotations();
            if (annotations != null) {
                list = en.M(annotations);
            }
        }
        // Either the converted array or the empty list is passed through xy5.t.
        return xy5.t(list != null ? list : empty);
    }

    @Override
    public final List getTypeParameters () {
        return this.V().getTypeParameters();
    }

    @Override
    public final boolean i () {
        return false;
    }

    @Override
    public final boolean j () {
        hg2 source = this.U();
        // With no source this is always false, and m below works the same way.
        return source != null && ho.v.b0(ho.a[48], source);
    }

    @Override
    public final boolean m () {
        hg2 source = this.U();
        return source != null && ho.u.b0(ho.a[47], source);
    }

    @Override
    public final h33 o () {
        hg2 source = this.U();
        if (source != null) {
            h33 result = (h33)ho.t.K(ho.a[45], source);
            if (result != null) {
                return result;
            }
        }
        return this.V().o();
    }

    @Override
    public final boolean r () {
        return false;
    }

    @Override
    public final boolean u () {
        return false;
    }

    @Override
    public final Object z () {
        return this.V().o;
    }
}
