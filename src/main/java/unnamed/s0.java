/*
 * Abstract reflected Kotlin type whose k holds the lazily computed Java type: a function that
 * already is a LazySoftVal is kept, any other non-null function is wrapped by
 * ReflectProperties.lazySoft, and null leaves k null. equals accepts only s0 values and compares
 * strictly in the reflection type system.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.jvm.internal.ReflectProperties;
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer;
import kotlin.reflect.jvm.internal.impl.types.AbstractStrictEqualityTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.types.AbstractKType;
import kotlin.reflect.jvm.internal.types.ReflectTypeSystemContext;

public abstract class s0 extends AbstractKType {
    public final ReflectProperties.LazySoftVal k;

    public s0(Function0 ch) {
        super(ch);
        ReflectProperties.LazySoftVal lazy = ch instanceof ReflectProperties.LazySoftVal ? (ReflectProperties.LazySoftVal) ch : null;
        ReflectProperties.LazySoftVal value = null;
        if (lazy == null) {
            if (ch != null) {
                value = ReflectProperties.lazySoft(null, ch);
            }
        } else {
            value = lazy;
        }
        k = value;
    }

    public abstract boolean A();

    public abstract boolean G();

    public abstract boolean H();

    public abstract s0 M();

    public abstract s0 P(boolean value);

    public abstract s0 S(boolean value);

    public abstract s0 T();

    @Override
    public boolean equals(Object object) {
        return object instanceof s0 && AbstractStrictEqualityTypeChecker.INSTANCE.strictEqualTypes(ReflectTypeSystemContext.INSTANCE, this, (KotlinTypeMarker) object);
    }

    public abstract KType h();

    @Override
    public int hashCode() {
        KClassifier classifier = getClassifier();
        // A null classifier contributes 0, so for a nullable type the hash is
        // getArguments().hashCode() * 31 + 1231.
        int result = (classifier != null ? classifier.hashCode() : 0) * 31;
        result = (getArguments().hashCode() + result) * 31;
        return Boolean.hashCode(isMarkedNullable()) + result;
    }

    public abstract KClass s();

    @Override
    public String toString() {
        return ReflectionObjectRenderer.INSTANCE.renderType(this, false);
    }

    public abstract boolean x();
}
