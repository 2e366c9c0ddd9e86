/*
 * The base of the copy's protobuf messages: kotlin-reflect's GeneratedMessageLite (the protobuf-lite
 * runtime Kotlin metadata is read with). A message's default instance is the one its own builder
 * names.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public abstract class tk1 extends GeneratedMessageLite {
    protected tk1() {
    }

    protected tk1(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return newBuilderForType().getDefaultInstanceForType();
    }
}
