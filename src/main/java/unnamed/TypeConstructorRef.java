/*
 * kotlin-reflect's TypeConstructor for a constructor that has no refined form of its own: refining
 * it for a module gives the same constructor back (as IntegerLiteralTypeConstructor.refine does).
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public interface TypeConstructorRef extends TypeConstructor {
    @Override
    default TypeConstructor refine(KotlinTypeRefiner refiner) {
        return this;
    }
}
