/*
 * Exposes one eagerly created, shared instance of this class.
 */
package unnamed;

public final class Singleton
extends SingletonBase {
    public static final Singleton INSTANCE = new Singleton();
}
