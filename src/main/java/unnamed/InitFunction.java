/*
 * The lazy parts of a PluginGeneratedSerialDescriptor, made on first use from its generated
 * serializer (kind, none for some descriptors): part 0 the element serializers, 1 the type
 * parameters' descriptors, 2 the descriptor's hash code (DescriptorUtilsKt.calculateHash).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

public final class InitFunction implements Function0<Object> {
    public final PluginGeneratedSerialDescriptor descriptor;
    public final int part;

    public InitFunction(PluginGeneratedSerialDescriptor descriptor, int part) {
        this.descriptor = descriptor;
        this.part = part;
    }

    @Override
    public Object invoke() {
        vk1 serializer = descriptor.kind;
        switch (part) {
            case 0:
                return serializer == null ? new xd2[0] : serializer.b();
            case 1: {
                KSerializer<?>[] parameters = serializer == null ? new KSerializer<?>[0] : serializer.typeParametersSerializers();
                mi4[] descriptors = new mi4[parameters.length];
                for (int i = 0; i < parameters.length; i++) {
                    descriptors[i] = mi4.of(parameters[i].getDescriptor());
                }
                return descriptors;
            }
            default:
                return DescriptorUtilsKt.calculateHash(descriptor, (mi4[]) descriptor.typeParameterDescriptors.getValue());
        }
    }
}
