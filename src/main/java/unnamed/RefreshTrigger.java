/*
 * An observable signal that readers recompose on whenever it is set, even to the same value
 * (SwitchingLambda's default kind sets it).
 */
package unnamed;

public final class RefreshTrigger {
    public final MutableState signal = new MutableState(null, (current, written) -> false);
}
