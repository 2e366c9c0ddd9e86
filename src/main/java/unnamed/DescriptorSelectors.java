/*
 * What picking the most specific member of each overridable group compares (OverridingUtilsKt's
 * selector): for callables, functions and properties alike, each member is its own descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public final class DescriptorSelectors {
    public static final Function1<CallableDescriptor, CallableDescriptor> CALLABLES = descriptor -> descriptor;
    public static final Function1<CallableDescriptor, CallableDescriptor> FUNCTIONS = descriptor -> descriptor;
    public static final Function1<CallableDescriptor, CallableDescriptor> PROPERTIES = descriptor -> descriptor;

    private DescriptorSelectors() {
    }
}
