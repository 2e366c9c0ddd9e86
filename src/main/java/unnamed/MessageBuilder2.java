/*
 * Accumulates field values for an ox3 message and turns them into one. mergeMessage folds another
 * message in: set scalars overwrite, nested ProtoBuf.Type values merge through a sub-builder, and the four
 * lists are concatenated copy-on-write. buildPartial then snapshots the builder into a new ox3. It
 * freezes any list the builder had made mutable, so the builder and the message can share it. c()
 * adds a completeness check to buildPartial, d() parses from input and merges, and clone() replays
 * a snapshot into a fresh builder. The builder's bitField layout differs from the message's m
 * layout, and buildPartial translates between the two.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Builder for {@link ox3}.
 * Repeated fields are concatenated on merge, nested messages are merged,
 * scalar fields are overwritten.
 */
public final class MessageBuilder2 extends ok1 {

    // presence bits; bits 4, 0x80, 0x100 and 0x200 mark lists that are already mutable copies
    public int bitField;

    public int version;
    public int numberField;
    /**
     * The list fields start as the shared immutable empty list. They may be appended to only while
     * their mutable bit (4, 0x80, 0x100 or 0x200) is set.
     */
    public List items;
    public ProtoBuf.Type mode;
    public int size;
    public ProtoBuf.Type extras;
    public int count;
    public List tags;
    public List aliases;
    public List names;

    /**
     * Sets defaults without setting any presence bit: version 6, both nested fields ProtoBuf.Type.getDefaultInstance(), and the
     * immutable empty list for every list. The first merge that appends to a list therefore copies
     * it first.
     */
    public static MessageBuilder2 newInstance() {
        MessageBuilder2 builder = new MessageBuilder2();
        builder.version = 6;
        List emptyList = Collections.EMPTY_LIST;
        builder.items = emptyList;
        ProtoBuf.Type defaultSubB = ProtoBuf.Type.getDefaultInstance();
        builder.mode = defaultSubB;
        builder.extras = defaultSubB;

        builder.tags = emptyList;
        builder.aliases = emptyList;
        builder.names = emptyList;

        return builder;
    }

    @Override
    public final MessageLite c() {
        ox3 result = buildPartial();
        // When a() rejects the partial message, an UninitializedMessageException is thrown instead of returning an incomplete
        // result.
        if (!result.a()) {  // required field missing
            throw new UninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public final MessageBuilder2 clone() {
        // buildPartial freezes the lists as a side effect, so the clone and the original share
        // list objects until either builder copies one on its next append.
        MessageBuilder2 builder = newInstance();
        builder.mergeMessage(this.buildPartial());
        return builder;
    }

    @Override
    public final MessageLite.Builder d(CodedInputStream input, ExtensionRegistryLite extensions) {
        ox3 parsed;
        try {
            ox3.A.getClass();
            parsed = new ox3(input, extensions);
        } catch (Throwable e) {
            // a failed parse still merges what was read before the failure
            if (e instanceof InvalidProtocolBufferException) {
                // The InvalidProtocolBufferException carries whatever was parsed before the failure, and that part is
                // merged before the error propagates.
                ox3 partial = (ox3) ((InvalidProtocolBufferException) e).getUnfinishedMessage();
                if (partial != null) {
                    this.mergeMessage(partial);
                }
            }
            // The original throwable, checked or not, leaves unchanged; the merge of the full
            // message below runs only when parsing succeeded.
            throw sneakyThrow(e);
        }
        this.mergeMessage(parsed);
        return this;
    }

    @Override
    public final MessageLite.Builder e(GeneratedMessageLite other) {
        this.mergeMessage((ox3) other);
        return this;
    }

    public final ox3 buildPartial() {
        ox3 result = new ox3(this);
        // Maps builder bits to message bits as 1→1, 2→2, 8→4, 16→8, 32→16 and 64→32. For example,
        // builder bits 0x49 (1 | 8 | 64) produce m = 0x25 (1 | 4 | 32); the list bits never reach
        // m.
        int bits = this.bitField;
        int encoded = bits & 1;
        if ((bits & 1) == 1) {
            encoded = 1;
        }
        result.n = this.version;
        if ((bits & 2) == 2) {
            encoded |= 2;
        }
        result.o = this.numberField;
        if ((bits & 4) == 4) {
            // Freezing and clearing bit 4 lets the message hold the same list object. A later
            // append in mergeMessage sees the bit clear and copies the list, so the built message
            // never changes.
            this.items = Collections.unmodifiableList(this.items);
            bits &= 0xFFFFFFFB;
            this.bitField = bits;
        }
        result.p = this.items;
        if ((bits & 8) == 8) {
            encoded |= 4;
        }
        result.q = this.mode;
        if ((bits & 16) == 16) {
            encoded |= 8;
        }
        result.r = this.size;
        if ((bits & 32) == 32) {
            encoded |= 16;
        }
        result.s = this.extras;
        if ((bits & 64) == 64) {
            encoded |= 32;
        }
        result.t = this.count;
        if ((bits & 128) == 128) {
            this.tags = Collections.unmodifiableList(this.tags);
            bits &= 0xFFFFFF7F;
            this.bitField = bits;
        }
        result.u = this.tags;
        if ((bits & 256) == 256) {
            this.aliases = Collections.unmodifiableList(this.aliases);
            bits &= 0xFFFFFEFF;
            this.bitField = bits;
        }
        result.v = this.aliases;
        if ((bits & 512) == 512) {
            this.names = Collections.unmodifiableList(this.names);
            // This is the last list, so only the field is updated; the local bits copy is not read
            // again.
            this.bitField &= 0xFFFFFDFF;
        }
        result.w = this.names;
        result.m = encoded;
        return result;
    }

    public final void mergeMessage(ox3 other) {
        // Merging the ox3.z instance itself is a no-op.
        if (other == ox3.z) {
            return;
        }

        int otherBits = other.m;
        if ((otherBits & 1) == 1) {
            int value = other.n;
            this.bitField |= 1;
            this.version = value;
        }

        if ((otherBits & 2) == 2) {
            int value = other.o;
            this.bitField |= 2;
            this.numberField = value;
        }

        if (!other.p.isEmpty()) {
            if (this.items.isEmpty()) {
                // An empty own list is replaced by the other message's list without copying. Bit 4
                // is cleared because that list belongs to the other message and must be copied
                // before any append.
                this.items = other.p;
                this.bitField &= 0xFFFFFFFB;
            } else {
                if ((this.bitField & 4) != 4) {
                    // Copy-on-write: the current list may be shared with a built message or
                    // another message, so it is copied once and marked mutable before addAll.
                    this.items = new ArrayList<>(this.items);
                    this.bitField |= 4;
                }
                this.items.addAll(other.p);
            }
        }

        otherBits = other.m;
        if ((otherBits & 4) == 4) {
            ProtoBuf.Type mode = other.q;
            int current = this.bitField;
            // When mode is already set and not ProtoBuf.Type.getDefaultInstance(), the incoming value is merged into the
            // current one through ProtoBuf.Type.r and the sub-builder. Otherwise the incoming value simply
            // replaces it.
            if ((current & 8) == 8) {
                ProtoBuf.Type subb = this.mode;
                if (subb != ProtoBuf.Type.getDefaultInstance()) {
                    ProtoBuf.Type.Builder subBuilder = ProtoBuf.Type.newBuilder(subb);
                    subBuilder.mergeFrom(mode);
                    mode = subBuilder.buildPartial();
                }
            }
            this.mode = mode;
            this.bitField = 8 | this.bitField;
        }

        otherBits = other.m;
        if ((otherBits & 8) == 8) {
            int value = other.r;
            this.bitField |= 0x10;
            this.size = value;
        }

        if ((otherBits & 0x10) == 16) {
            ProtoBuf.Type extras = other.s;
            int current = this.bitField;
            // Same nested merge rule as for mode, applied to extras with presence bit 0x20.
            if ((current & 0x20) == 32) {
                ProtoBuf.Type subb = this.extras;
                if (subb != ProtoBuf.Type.getDefaultInstance()) {
                    ProtoBuf.Type.Builder subBuilder = ProtoBuf.Type.newBuilder(subb);
                    subBuilder.mergeFrom(extras);
                    extras = subBuilder.buildPartial();
                }
            }
            this.extras = extras;
            this.bitField |= 0x20;
        }

        otherBits = other.m;
        if ((otherBits & 0x20) == 32) {
            int value = other.t;
            this.bitField |= 0x40;
            this.count = value;
        }

        if (!other.u.isEmpty()) {
            if (this.tags.isEmpty()) {
                this.tags = other.u;
                this.bitField &= 0xFFFFFF7F;
            } else {
                if ((this.bitField & 0x80) != 128) {
                    this.tags = new ArrayList<>(this.tags);
                    this.bitField |= 0x80;
                }
                this.tags.addAll(other.u);
            }
        }

        if (!other.v.isEmpty()) {
            if (this.aliases.isEmpty()) {
                this.aliases = other.v;
                this.bitField &= 0xFFFFFEFF;
            } else {
                if ((this.bitField & 0x100) != 256) {
                    this.aliases = new ArrayList<>(this.aliases);
                    this.bitField |= 0x100;
                }
                this.aliases.addAll(other.v);
            }
        }

        if (!other.w.isEmpty()) {
            if (this.names.isEmpty()) {
                this.names = other.w;
                this.bitField &= 0xFFFFFDFF;
            } else {
                if ((this.bitField & 0x200) != 512) {
                    this.names = new ArrayList<>(this.names);
                    this.bitField |= 0x200;
                }
                this.names.addAll(other.w);
            }
        }

        // Runs only after all field-level merging, and k is then replaced by k.c(other.l).
        this.f(other);

        this.k = this.k.concat(other.l);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
