/*
 * Base of Singleton: a plain class whose subclass keeps one shared instance.
 */
package unnamed;

public class SingletonBase {
    public SingletonBase() {
    }
}
