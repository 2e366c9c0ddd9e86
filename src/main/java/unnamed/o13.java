/*
 * The copy's ValueParameterCountCheck: a kotlin-reflect Check on a function's value parameters whose
 * description is the message it gives; invoke returns that message when check fails and null when
 * the function passes.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.util.Check;

public abstract class o13 implements Check {
    private final String description;

    public o13(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public String invoke(FunctionDescriptor functionDescriptor) {
        return check(functionDescriptor) ? null : this.description;
    }
}
