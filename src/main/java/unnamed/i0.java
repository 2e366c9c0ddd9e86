/*
 * A coroutine's own continuation under its short name: the completion a coroutine that fails to
 * start is resumed with its failure (ComposeSupport.startCoroutineGuarded's handler).
 */
package unnamed;

public interface i0 extends rh0 {
}
