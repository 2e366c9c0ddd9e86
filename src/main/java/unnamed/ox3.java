/*
 * A type alias in Kotlin metadata (the TypeAlias message, on kotlin-reflect's protobuf-lite
 * runtime, extendable): m marks the set optional fields (1 flags n, 2 name o, 4 underlying type q,
 * 8 its id r, 16 expanded type s, 32 its id t); p are its type parameters, u its annotations, v its
 * version requirements, w its compiler plugin data; l its unknown bytes. Built by MessageBuilder2
 * or read from a coded stream (A); z is the empty alias.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ox3 extends GeneratedMessageLite.ExtendableMessage<ox3> {
    // Parses through the stream constructor below; parsePartialFrom itself never checks
    // completeness, and AbstractParser's parseFrom methods check isInitialized on the result
    // afterwards.
    public static final Parser<ox3> A = new AbstractParser<ox3>() {
        @Override
        public ox3 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
            return new ox3(input, extensions);
        }
    };
    // Built with the private constructor, so every field keeps its declared default, m is 0 and no
    // unknown bytes are held; getDefaultInstanceForType returns it.
    public static final ox3 z = new ox3();

    public final ByteString l;
    public int m;
    // 6 is what a reader gets when field 1 is absent; it is written out only when bit 1 of m is
    // set.
    public int n = 6;
    public int o;
    public List p = Collections.emptyList();
    public ProtoBuf.Type q = ProtoBuf.Type.getDefaultInstance();
    public int r;
    public ProtoBuf.Type s = ProtoBuf.Type.getDefaultInstance();
    public int t;
    public List u = Collections.emptyList();
    public List v = Collections.emptyList();
    public List w = Collections.emptyList();
    // Memo of a(): -1 not yet computed, 1 complete, 0 incomplete.
    private byte initialized = -1;
    // Memo of getSerializedSize, -1 until first computed.
    private int size = -1;

    private ox3() {
        this.l = ByteString.EMPTY;
    }

    public ox3(MessageBuilder2 builder) {
        super(builder);
        this.l = builder.k;
    }

    // Reads tags until tag 0 (end of input) or an end-group tag; a tag is field number shifted
    // left 3 with the wire type below, e.g. 26 = 3<<3|2 (field 3, length-delimited), 248 = 31<<3|0
    // (field 31, one varint), 250 = 31<<3|2 (field 31, packed).
    public ox3(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        ByteString.Output unknown = ByteString.newOutput();
        // Fields this reader does not know are copied here byte for byte, so writeTo can emit them
        // again.
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknown, 1);
        // Bits 1, 2, 4 and 8 mark that p, u, v and w were replaced by a fresh ArrayList; the
        // shared empty list cannot be added to, and finally wraps only the lists replaced.
        int lists = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        m |= 1;
                        n = input.readInt32();
                        break;
                    case 16:
                        m |= 2;
                        o = input.readInt32();
                        break;
                    case 26:
                        if ((lists & 1) == 0) {
                            p = new ArrayList();
                            lists |= 1;
                        }
                        p.add(input.readMessage(ProtoBuf.TypeParameter.PARSER, extensions));
                        break;
                    case 34:
                        // The earlier Type is passed only when bit 4 is already set, so a second
                        // field 4 merges into the first; the bit must be set after the read for
                        // this test to work.
                        q = readType(input, extensions, (m & 4) == 4 ? q : null);
                        m |= 4;
                        break;
                    case 40:
                        m |= 8;
                        r = input.readInt32();
                        break;
                    case 50:
                        s = readType(input, extensions, (m & 16) == 16 ? s : null);
                        m |= 16;
                        break;
                    case 56:
                        m |= 32;
                        t = input.readInt32();
                        break;
                    case 66:
                        if ((lists & 2) == 0) {
                            u = new ArrayList();
                            lists |= 2;
                        }
                        u.add(input.readMessage(ProtoBuf.Annotation.PARSER, extensions));
                        break;
                    case 248:
                        if ((lists & 4) == 0) {
                            v = new ArrayList();
                            lists |= 4;
                        }
                        v.add(input.readInt32());
                        break;
                    case 250: {
                        // Packed form: the length varint bounds a sub-range, ints are read until
                        // it is used up, and popLimit restores the outer bound; a zero-length run
                        // leaves v as it was.
                        int limit = input.pushLimit(input.readRawVarint32());
                        if ((lists & 4) == 0 && input.getBytesUntilLimit() > 0) {
                            v = new ArrayList();
                            lists |= 4;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            v.add(input.readInt32());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 258:
                        if ((lists & 8) == 0) {
                            w = new ArrayList();
                            lists |= 8;
                        }
                        w.add(input.readMessage(ProtoBuf.CompilerPluginData.PARSER, extensions));
                        break;
                    default:
                        // parseUnknownField gives false on an end-group tag, which ends this
                        // message.
                        if (!parseUnknownField(input, unknownOutput, extensions, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the failure, so a caller can inspect what was
            // parsed.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped so that callers see only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so even an unfinished message holds read-only lists, its
            // unknown bytes and frozen extensions.
            if ((lists & 1) != 0) {
                p = Collections.unmodifiableList(p);
            }
            if ((lists & 2) != 0) {
                u = Collections.unmodifiableList(u);
            }
            if ((lists & 4) != 0) {
                v = Collections.unmodifiableList(v);
            }
            if ((lists & 8) != 0) {
                w = Collections.unmodifiableList(w);
            }
            try {
                unknownOutput.flush();
            } catch (IOException ignored) {
                // what was gathered is kept below
            }
            this.l = unknown.toByteString();
            makeExtensionsImmutable();
        }
    }

    /** A Type field read again merges into the one read before, as protobuf does for messages. */
    private static ProtoBuf.Type readType(CodedInputStream input, ExtensionRegistryLite extensions, ProtoBuf.Type before) throws IOException {
        ProtoBuf.Type read = input.readMessage(ProtoBuf.Type.PARSER, extensions);
        // Protobuf merge: fields set in read replace those in before, and repeated fields are
        // appended.
        return before == null ? read : ProtoBuf.Type.newBuilder(before).mergeFrom(read).buildPartial();
    }

    /** Complete when the name is set and every nested message and extension is. */
    public boolean a() {
        // Computed once per instance; later calls return the memo.
        if (initialized != -1) {
            return initialized == 1;
        }
        // Field 2 (bit 2) is the one required field; q and s are checked only when their bits say
        // they were set, and the lists are checked element by element.
        boolean complete = (m & 2) == 2 && allInitialized(p) && allInitialized(u) && allInitialized(w)
                && ((m & 4) != 4 || q.isInitialized()) && ((m & 16) != 16 || s.isInitialized())
                && extensionsAreInitialized();
        initialized = (byte) (complete ? 1 : 0);
        return complete;
    }

    private static boolean allInitialized(List messages) {
        for (Object message : messages) {
            if (!((MessageLite) message).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isInitialized() {
        return a();
    }

    @Override
    public int getSerializedSize() {
        // The size is computed once and reused, also by writeTo.
        if (size != -1) {
            return size;
        }
        int total = 0;
        if ((m & 1) == 1) {
            total += CodedOutputStream.computeInt32Size(1, n);
        }
        if ((m & 2) == 2) {
            total += CodedOutputStream.computeInt32Size(2, o);
        }
        for (Object parameter : p) {
            total += CodedOutputStream.computeMessageSize(3, (MessageLite) parameter);
        }
        if ((m & 4) == 4) {
            total += CodedOutputStream.computeMessageSize(4, q);
        }
        if ((m & 8) == 8) {
            total += CodedOutputStream.computeInt32Size(5, r);
        }
        if ((m & 16) == 16) {
            total += CodedOutputStream.computeMessageSize(6, s);
        }
        if ((m & 32) == 32) {
            total += CodedOutputStream.computeInt32Size(7, t);
        }
        for (Object annotation : u) {
            total += CodedOutputStream.computeMessageSize(8, (MessageLite) annotation);
        }
        for (Object requirement : v) {
            // Field 31 is written unpacked, one tag per element; that tag, 248, needs two varint
            // bytes because it is at least 128, hence the 2 added to each value's size.
            total += CodedOutputStream.computeInt32SizeNoTag((Integer) requirement) + 2;
        }
        for (Object data : w) {
            total += CodedOutputStream.computeMessageSize(32, (MessageLite) data);
        }
        // Extensions and the unknown bytes kept from parsing are counted last, matching the end of
        // writeTo.
        total += extensionsSerializedSize() + l.size();
        size = total;
        return total;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size memo before writing, as the length prefixes of nested messages are taken
        // from computed sizes.
        getSerializedSize();
        // The writer emits extensions in field-number order as writeTo reaches them.
        ExtensionWriter extensions = newExtensionWriter();
        // Fields go out in ascending field number, and only those whose presence bit is set.
        if ((m & 1) == 1) {
            output.writeInt32(1, n);
        }
        if ((m & 2) == 2) {
            output.writeInt32(2, o);
        }
        for (Object parameter : p) {
            output.writeMessage(3, (MessageLite) parameter);
        }
        if ((m & 4) == 4) {
            output.writeMessage(4, q);
        }
        if ((m & 8) == 8) {
            output.writeInt32(5, r);
        }
        if ((m & 16) == 16) {
            output.writeMessage(6, s);
        }
        if ((m & 32) == 32) {
            output.writeInt32(7, t);
        }
        for (Object annotation : u) {
            output.writeMessage(8, (MessageLite) annotation);
        }
        for (Object requirement : v) {
            output.writeInt32(31, (Integer) requirement);
        }
        for (Object data : w) {
            output.writeMessage(32, (MessageLite) data);
        }
        // Every declared field is numbered 32 or lower, so extensions numbered below 200 follow
        // all of them.
        extensions.writeUntil(200, output);
        // Unknown bytes go out last, as they were read.
        output.writeRawBytes(l);
    }

    @Override
    public Parser<ox3> getParserForType() {
        return A;
    }

    @Override
    public ox3 getDefaultInstanceForType() {
        return z;
    }

    @Override
    public MessageBuilder2 newBuilderForType() {
        return MessageBuilder2.newInstance();
    }

    @Override
    public MessageBuilder2 toBuilder() {
        // A fresh builder with this message merged in, so editing it leaves this message
        // unchanged.
        MessageBuilder2 builder = MessageBuilder2.newInstance();
        builder.mergeMessage(this);
        return builder;
    }
}
