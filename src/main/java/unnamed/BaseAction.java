/*
 * An action run on request: perform does it once each time it is called.
 */
package unnamed;

public abstract class BaseAction {
    public abstract void perform();
}
