/*
 * Supplies one lazily computed value for a captured type, chosen by kind. For kind 0, it builds a
 * substituted type with yb6.m from the type's constructor, its converted parameters and its r0
 * scope, using a k(1, this) substitution. When s61.f flags the type, an UNABLE_TO_SUBSTITUTE_TYPE
 * value from s61.c is returned instead. Kind 1 wraps the scope in b02, and any other kind wraps
 * the type in lk2.
 */
package unnamed;

import java.util.List;

/**
 * Lazily computes values for a type: its substituted type (kind 0), a wrapper
 * of its scope (kind 1) or another wrapper of the type itself.
 */
public final class TypeSubstitutionProvider implements ch1 {
    public final int kind;
    public final p type;

    public TypeSubstitutionProvider(p type, int kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object h() {
        final int kind2 = kind;
        final p type2 = type;
        switch (kind2) {
            case 0: {
                final q13 scope = type2.r0();
                k substitution = new k(1, this);
                o61 defaultValue = du5.a;
                if (s61.f(type2)) {
                    // The type's string form is the only argument of the error value.
                    String[] args = {type2.toString()};
                    return s61.c(q61.UNABLE_TO_SUBSTITUTE_TYPE, args);
                }
                rs5 constructor = type2.n();
                if (constructor == null) {
                    // A null constructor is reported through du5.a(12), and then throw null raises
                    // a NullPointerException; a null scope does the same with code 13.
                    du5.a(12);
                    throw null;
                }
                if (scope == null) {
                    du5.a(13);
                    throw null;
                }
                // Arguments come from du5.d applied to the constructor's k() list.
                List arguments = du5.d(constructor.k());
                ms5.l.getClass();
                return yb6.m(ms5.m, constructor, arguments, false, scope, substitution);
            }
            case 1:
                return new b02(type2.r0());
            default:
                return new lk2(type2);
        }
    }
}
