/*
 * Holds h, the contract BaseScreen implements beside its vd1 base; h declares no members.
 */
package unnamed;

public final class o0 {
    private o0() {
    }

    public interface h {
    }
}
