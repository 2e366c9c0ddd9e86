/*
 * Selects one behaviour per kind: setting option flags, marking or clearing semantics nodes,
 * returning full-span item spans, building prefixed string keys, formatting a byte, reading names
 * or ids, or filling timeouts. par must be the type each case casts to, or a ClassCastException
 * follows. Cases that only mutate break out and return UnitValue.INSTANCE, and any kind above 28
 * falls to the default, which clears a semantics node.
 */
package unnamed;

import java.util.Arrays;

public final class ActionDispatcher2 implements mh1 {

    public final int kind;

    public ActionDispatcher2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object par) {
        switch (kind) {
            case 0: {
                OptionsBuilder options = (OptionsBuilder) par;
                // Kind 0 sets only flag; kinds 18 and 21 also set extraFlag.
                options.flag = true;
            } break;
            case 1: {
                final SemanticsScope scope = (SemanticsScope) par;
            } break;
            case 2: {
                final SemanticsScope scope = (SemanticsScope) par;
                SemanticsHelpers.markNode(scope);
            } break;
            case 3: {
                final SemanticsScope scope = (SemanticsScope) par;
                SemanticsHelpers.clearNode(scope);
            } break;
            case 4: {

                final SemanticsScope scope = (SemanticsScope) par;
                SemanticsHelpers.markNode(scope);
            } break;
            case 5: {
                final SemanticsScope scope = (SemanticsScope) par;
                SemanticsHelpers.clearNode(scope);
            } break;
            case 6: {
                final SemanticsScope scope = (SemanticsScope) par;
                SemanticsHelpers.markNode(scope);
            } break;
            case 7: {
                final SpanScope spanScope = (SpanScope) par;
                // Kinds 7, 9, 12, 14, 16 and 17 each return a new span covering the full width and
                // ignore the scope's contents.
                long span = Spans.of(SpanScope.FULL_SPAN);
                return new ItemSpan(span);
            }
            case 8: {
                final EntityKey entity = (EntityKey) par;
                // The kind and id are joined by TopicUtilsKt.join and prefixed with "entity:".
                return "entity:".concat(TopicUtilsKt.join(entity.kind, entity.id));
            }
            case 9: {
                final SpanScope spanScope = (SpanScope) par;
                long span = Spans.of(SpanScope.FULL_SPAN);
                return new ItemSpan(span);
            }
            case 10: {
                final HomeActionRecord grant = (HomeActionRecord) par;
                // Kinds 10, 11, 13 and 15 prefix an id with a type tag, so keys of different types
                // stay distinct; kind 11 uses its action's id.
                return ComposeUpdater.concat("grant:", grant.id);
            }
            case 11: {
                final HomeLedgerEntry intentKey = (HomeLedgerEntry) par;
                return ComposeUpdater.concat("intent:", intentKey.action.id);
            }

            case 12: {
                final SpanScope spanScope = (SpanScope) par;
                long span = Spans.of(SpanScope.FULL_SPAN);
                return new ItemSpan(span);
            }
            case 13: {
                final Ranked tile = (Ranked) par;
                return ComposeUpdater.concat("tile:", tile.id);
            }
            case 14: {
                final SpanScope spanScope = (SpanScope) par;
                long span = Spans.of(SpanScope.FULL_SPAN);
                return new ItemSpan(span);
            }
            case 15: {
                final ResolvedItem connection = (ResolvedItem) par;
                return ComposeUpdater.concat("connection:", connection.id);
            }
            case 16: {
                final SpanScope spanScope = (SpanScope) par;
                long span = Spans.of(SpanScope.FULL_SPAN);
                return new ItemSpan(span);
            }
            case 17: {
                final SpanScope spanScope = (SpanScope) par;
                long span = Spans.of(SpanScope.FULL_SPAN);
                return new ItemSpan(span);
            }
            case 18: {
                OptionsBuilder options = (OptionsBuilder) par;
                options.extraFlag = true;
                options.flag = true;
            } break;
            case 19: {
                final TimeoutConfig config = (TimeoutConfig) par;
                Long connect = 5000L;
                // Each value passes through TimeoutConfig.validate before it is stored, in
                // connect, socket, request order, at 5000, 10000 and 15000.
                TimeoutConfig.validate(connect);
                config.connectTimeout = connect;
                Long socket = 10000L;
                TimeoutConfig.validate(socket);
                config.socketTimeout = socket;
                Long request = 15000L;
                TimeoutConfig.validate(request);
                config.requestTimeout = request;
            } break;
            case 20: {
                final ChatMessage message = (ChatMessage) par;
                final EvidenceTag tag = (EvidenceTag) message.second;
                // Produces label, colon, the text cut by StringHelpers.truncate with limit 150, a
                // space, then detail.
                return tag.label + ": " + StringHelpers.truncate(150, tag.value) + " " + tag.detail;
            }
            case 21: {
                OptionsBuilder options = (OptionsBuilder) par;
                options.extraFlag = true;
                options.flag = true;
            } break;
            case 22: {
                // Two-digit lowercase hex of a single byte.
                Object[] args = new Object[1];
                Byte value = (Byte) par;
                args[0] = value;
                // The byte is handed to format as a one-element argument array; 10 gives "0a", and
                // -1 gives "ff" because Formatter adds 256 to a negative byte.
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 23: {
                final NamedItem entry = (NamedItem) par;
                // Kinds 23 and 25 return the entry name; kinds 24 and 26 return an id
                // field directly.
                return entry.name;
            }
            case 24: {
                final SignalMemory memory = (SignalMemory) par;
                return memory.id;
            }
            case 25: {
                final NamedItem entry = (NamedItem) par;
                return entry.name;
            }
            case 26: {
                final SignalKey key = (SignalKey) par;
                return key.id;
            }
            case 27: {
                final SemanticsScope scope = (SemanticsScope) par;
                SemanticsHelpers.markNode(scope);
            } break;
            case 28: {
                final SemanticsScope scope = (SemanticsScope) par;
                SemanticsHelpers.clearNode(scope);
            } break;
            default: {
                final SemanticsScope scope = (SemanticsScope) par;
                SemanticsHelpers.clearNode(scope);
            } break;
        }

        // Shared result for every case that breaks out of the switch rather than returning its own
        // value.
        return UnitValue.INSTANCE;
    }
}
