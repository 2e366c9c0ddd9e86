/*
 * kotlin-reflect's KotlinKCallable (a callable known from its Kotlin metadata) under the member
 * names the copy's callables give: B getCallerWithDefaults, E shallowCopy, I getContainer, f
 * getVisibility, o getModality, j isInline, m isExternal, i isSuspend, r isOperator, u isInfix, z
 * getRawBoundReceiver; n is its caller. The library reaches them through its own names.
 */
package unnamed;

import kotlin.reflect.KVisibility;
import kotlin.reflect.jvm.internal.KCallableOverriddenStorage;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KotlinKCallable;
import kotlin.reflect.jvm.internal.ReflectKCallable;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.impl.km.Modality;

public abstract class gh2 extends KotlinKCallable {
    protected gh2(KCallableOverriddenStorage storage) {
        super(storage);
    }

    public abstract Caller B();

    public abstract ReflectKCallable E(KDeclarationContainerImpl container, KCallableOverriddenStorage storage);

    public abstract KDeclarationContainerImpl I();

    public abstract KVisibility f();

    public abstract Modality o();

    public abstract boolean i();

    public abstract boolean j();

    public abstract boolean m();

    public abstract boolean r();

    public abstract boolean u();

    public abstract Object z();

    public final Caller n() {
        return getCaller();
    }

    @Override
    public Caller getCallerWithDefaults() {
        return B();
    }

    @Override
    public ReflectKCallable shallowCopy(KDeclarationContainerImpl container, KCallableOverriddenStorage storage) {
        return E(container, storage);
    }

    @Override
    public KDeclarationContainerImpl getContainer() {
        return I();
    }

    @Override
    public KVisibility getVisibility() {
        return f();
    }

    @Override
    public Modality getModality() {
        return o();
    }

    @Override
    public boolean isSuspend() {
        return i();
    }

    public boolean isInline() {
        return j();
    }

    public boolean isExternal() {
        return m();
    }

    public boolean isOperator() {
        return r();
    }

    public boolean isInfix() {
        return u();
    }

    @Override
    public Object getRawBoundReceiver() {
        return z();
    }
}
