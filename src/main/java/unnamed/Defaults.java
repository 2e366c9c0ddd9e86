/*
 * Exposes SharedContext.EMPTY as a shared default-value constant.
 */
package unnamed;

public abstract class Defaults {
    public static final SharedContext DEFAULT_VALUE = SharedContext.EMPTY;
    /** The slots a subcompose layout keeps composed for reuse after they fall out of use: none. */
    public static final int INITIAL = 0;
}
