/*
 * Makes the first value of a remembered state (what rememberFlag asks for when nothing was saved
 * under the key yet). Kind 6: a yes/no flag that starts as no (a section that starts collapsed).
 */
package unnamed;

public final class NoOpAction implements Action {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h() {
        return MutableState.mutableStateOf(Boolean.FALSE);
    }
}
