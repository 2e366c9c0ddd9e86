/*
 * The value parameter of a property's default setter: a non-optional, non-vararg VALUE parameter
 * at index 0 with no name, no annotations and no default, whose type is the property's type.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KParameter;
import kotlin.reflect.KType;
import kotlin.reflect.jvm.internal.ReflectKCallable;
import kotlin.reflect.jvm.internal.ReflectKParameter;
import kotlin.reflect.jvm.internal.ReflectKProperty;

public final class ReturnValueParameter extends ReflectKParameter {
    public final ReflectKProperty function;

    public ReturnValueParameter(ReflectKProperty javaFieldHolder) {
        super();
        this.function = javaFieldHolder;
    }

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final boolean isVararg() {
        return false;
    }

    @Override
    public final KType getType() {
        return this.function.getReturnType();
    }

    @Override
    public final KParameter.Kind getKind() {
        return KParameter.Kind.VALUE;
    }

    @Override
    public final List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public final int getIndex() {
        return 0;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final ReflectKCallable getCallable() {
        // The holder must be a mutable property whose setter is a ReflectKCallable; otherwise one
        // of the casts throws ClassCastException.
        Object object = ((KMutableProperty)this.function).getSetter();
        return (ReflectKCallable)object;
    }

    @Override
    public final boolean getDeclaresDefaultValue() {
        return false;
    }
}
