/*
 * Exposes SharedContext.EMPTY as a shared default-value constant.
 */
package unnamed;

public abstract class Defaults {
    public static final SharedContext DEFAULT_VALUE = SharedContext.EMPTY;
}
