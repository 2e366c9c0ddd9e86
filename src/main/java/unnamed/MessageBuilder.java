/*
 * The builder of a MessageList (kind 1, the copy's number for it): n holds the qualified names,
 * copied before the first change and frozen when a message is built from it; k merges a message
 * in (its names appended, its unknown bytes kept).
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MessageBuilder extends GeneratedMessageLite.Builder<MessageList, MessageBuilder> {
    public final int kind;
    // The names list, starting as the shared empty list; mutable is true only while n is this
    // builder's own ArrayList, so a list taken from a message or frozen by buildPartial is copied
    // before any write.
    public List n = Collections.emptyList();
    private boolean mutable;

    public MessageBuilder(int kind) {
        this.kind = kind;
    }

    // Merges other in: the default instance changes nothing; if n is empty it takes other's list
    // as is, otherwise it appends. For example, merging 2 names into an empty builder adopts that
    // list, and merging 3 more copies it first, giving 5. Unknown fields are concatenated either
    // way.
    public MessageBuilder k(MessageList other) {
        if (other == MessageList.DEFAULT_INSTANCE) {
            return this;
        }
        if (!other.elements.isEmpty()) {
            if (n.isEmpty()) {
                n = other.elements;
                mutable = false;
            } else {
                ensureMutable();
                n.addAll(other.elements);
            }
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
    }

    // Runs before every write to n, so a list shared with a built message is never changed.
    private void ensureMutable() {
        if (!mutable) {
            n = new ArrayList(n);
            mutable = true;
        }
    }

    @Override
    public MessageBuilder mergeFrom(MessageList other) {
        return k(other);
    }

    @Override
    public MessageList getDefaultInstanceForType() {
        return MessageList.DEFAULT_INSTANCE;
    }

    @Override
    public boolean isInitialized() {
        for (Object name : n) {
            if (!((QualifiedName) name).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    // Freezes n and hands the same list to the message, so a later k copies before adding.
    public MessageList buildPartial() {
        MessageList result = new MessageList(this);
        if (mutable) {
            n = Collections.unmodifiableList(n);
            mutable = false;
        }
        result.elements = n;
        return result;
    }

    @Override
    public MessageList build() {
        MessageList result = buildPartial();
        // Fails if any qualified name is not initialized.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public MessageBuilder clone() {
        // The copy shares the frozen list until either builder changes it.
        return new MessageBuilder(kind).k(buildPartial());
    }

    @Override
    public MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        MessageList parsed = null;
        try {
            parsed = (MessageList) MessageList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (MessageList) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Runs in finally, so whatever was parsed before a protocol error is still merged
            // before the exception leaves.
            if (parsed != null) {
                k(parsed);
            }
        }
        return this;
    }
}
