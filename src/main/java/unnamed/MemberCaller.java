/*
 * Calls one Java member (what kotlin-reflect's Caller is): the constructor, method or field a
 * callable reference resolved to.
 */
package unnamed;

import java.lang.reflect.Member;

public final class MemberCaller {
    private final Member member;

    public MemberCaller(Member member) {
        this.member = member;
    }

    public Member getMember() {
        return member;
    }
}
