/*
 * The copy's class reflection entry under the name the descriptor checks use: factory is the
 * Kotlin runtime's own ReflectionFactory, so getOrCreateKotlinClass gives the real KClass of a
 * Java class (its isInstance is the class's own instance test).
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }
}
