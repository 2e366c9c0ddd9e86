/*
 * A function reference seen through reflection (what kotlin-reflect's KCallableImpl is): its
 * caller reaches the Java member it names, or is null when the owner declares no such member.
 */
package unnamed;

import java.lang.reflect.Member;

public final class CallableImpl {
    private final MemberCaller caller;

    public CallableImpl(Member member) {
        this.caller = member != null ? new MemberCaller(member) : null;
    }

    public MemberCaller getCaller() {
        return caller;
    }
}
