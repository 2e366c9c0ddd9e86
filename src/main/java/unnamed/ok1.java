/*
 * The base of the copy's builders of extendable protobuf messages: kotlin-reflect's
 * ExtendableBuilder under the copy's member names. c is build, d merges from a coded stream, e
 * merges a message, f merges the message's extensions, k holds the unknown bytes gathered so far.
 * The library calls the real names, which hand over to these; a builder's default instance and
 * completeness are those of the message it would build now.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ok1 extends GeneratedMessageLite.ExtendableBuilder {
    public ByteString k = ByteString.EMPTY;

    public abstract MessageLite c();

    public abstract MessageLite.Builder d(CodedInputStream input, ExtensionRegistryLite extensions);

    public abstract MessageLite.Builder e(GeneratedMessageLite other);

    public abstract GeneratedMessageLite buildPartial();

    public final void f(GeneratedMessageLite.ExtendableMessage other) {
        mergeExtensionFields(other);
    }

    @Override
    public final MessageLite build() {
        return c();
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensions) {
        return (GeneratedMessageLite.Builder) d(input, extensions);
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        return (GeneratedMessageLite.Builder) e(other);
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return (GeneratedMessageLite) buildPartial().getDefaultInstanceForType();
    }

    @Override
    public final boolean isInitialized() {
        return buildPartial().isInitialized();
    }
}
