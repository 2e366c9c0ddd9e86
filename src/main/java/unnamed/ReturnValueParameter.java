/*
 * Presents a function's return value as a parameter: a non-optional, non-vararg, explicit VALUE
 * parameter at index 0 with no name and no annotations, whose type is the function's return type.
 */
package unnamed;

import java.util.List;

public final class ReturnValueParameter extends ParameterBase {
    public final JavaFieldHolder function;

    public ReturnValueParameter(JavaFieldHolder javaFieldHolder) {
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
    public final ReflectType getType() {
        return this.function.getReturnType();
    }

    @Override
    public final ParameterKind getKind() {
        return ParameterKind.VALUE;
    }

    @Override
    public final List getAnnotations() {
        return EmptyValueList.INSTANCE;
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
    public final KCallableWrapper getCallable() {
        // The holder must be a CallableImpl whose container is a KCallableWrapper; otherwise one
        // of the casts throws ClassCastException.
        Object object = ((CallableImpl)this.function).getContainer();
        return (KCallableWrapper)object;
    }

    @Override
    public final boolean isImplicit() {
        return false;
    }
}
