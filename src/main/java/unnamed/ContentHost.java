/*
 * Something that composes content of its own from a key, a shown flag and three further inputs
 * (SwitchInvoker's variant 0 restarts it); the copies only call it through this interface.
 */
package unnamed;

public interface ContentHost {
    void invokeContent(Object key, Boolean shown, Object first, Object second, Object third, jj1 composer, int changed);
}
