/*
 * The copy's base of compiled lambdas, Kotlin's own Lambda under the copy's name: it knows its
 * arity, so a subclass (TaskFunction, SwitchingLambda, DeferredCall2) is the Kotlin function object
 * that Kotlin code and kotlinx expect.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
