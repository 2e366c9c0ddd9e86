/*
 * A singleton ki1 that exposes Member.isSynthetic as a one-argument function. G casts its receiver
 * to Member, so a non-Member receiver throws ClassCastException.
 */
package unnamed;

import java.lang.reflect.Member;

public final class o34 extends ki1 implements mh1 {
    public static final o34 r = new o34(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);

    @Override
    public final Object G(Object receiver) {
        Member member = (Member) receiver;
        return member.isSynthetic();
    }

    public o34(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
