/*
 * Rule whose message is built from the required count and that accepts a function when it has at
 * least that many value parameters.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

/**
 * The function must have at least the specified number of value parameters.
 */
public final class MinArgCountRule extends o13 {
    public final int minCount;

    public MinArgCountRule(int minCount) {
        // A count of 1 gives "must have at least 1 value parameter", and 2 adds the plural s.
        super(new StringBuilder("must have at least ").append(minCount).append(" value parameter").append(minCount > 1 ? "s" : "").toString());
        this.minCount = minCount;
    }

    @Override
    public final boolean check(FunctionDescriptor functionDescriptor) {
        return functionDescriptor.getValueParameters().size() >= this.minCount;
    }
}
