/*
 * Applies one incoming string to a single field of a TopicMapping and forwards the updated copy.
 * The mode chosen at construction picks which copy$default argument receives the string and, for
 * most modes, passes it through jc5.g0 first; SignatureBase.emit then receives the index, next
 * callback, sink and new mapping.
 */
package unnamed;

import kotlin.Unit;

public final class HomeFieldUpdater
implements mh1 {
    public final int mode;
    public final TopicMapping source;
    public final mh1 next;
    public final FieldSink sink;
    public final int index;

    /**
     * The last argument is the mode and the one before it the index; mode values other than 0 to 4
     * fall into the default branch.
     */
    public HomeFieldUpdater(TopicMapping topicMapping, mh1 callback, FieldSink fieldSink, int n2, int n3) {
        this.mode = n3;
        this.source = topicMapping;
        this.next = callback;
        this.sink = fieldSink;
        this.index = n2;
    }

    /**
     * A non-String value fails the cast, and a null one throws at getClass before any copy is
     * made; every branch returns Unit.INSTANCE after emit.
     */
    @Override
    public final Object G(Object value) {
        int mode = this.mode;
        Object unit = Unit.INSTANCE;
        int index = this.index;
        FieldSink sink = this.sink;
        mh1 next = this.next;
        switch (mode) {
            default: {
                String text = (String) value;
                text.getClass();
                String truncated = jc5.g0(128, text);
                // Each mask is 127 with the bit of the supplied argument cleared: here the fourth
                // argument, bit 3, so 127 - 8 = 119; set bits keep the source's existing values.
                SignatureBase.emit(index, next, sink, TopicMapping.copy$default(this.source, null, null, null, truncated, null, null, 0, 119));
                return unit;
            }
            // Mode 4 alone skips jc5.g0 and places the string unchanged in the sixth argument,
            // mask 127 - 32 = 95.
            case 4: {
                String text = (String) value;
                text.getClass();
                SignatureBase.emit(index, next, sink, TopicMapping.copy$default(this.source, null, null, null, null, null, text, 0, 95));
                return unit;
            }
            case 3: {
                String text = (String) value;
                text.getClass();
                String truncated = jc5.g0(128, text);
                SignatureBase.emit(index, next, sink, TopicMapping.copy$default(this.source, null, null, truncated, null, null, null, 0, 123));
                return unit;
            }
            case 2: {
                String text = (String) value;
                text.getClass();
                String truncated = jc5.g0(256, text);
                SignatureBase.emit(index, next, sink, TopicMapping.copy$default(this.source, truncated, null, null, null, null, null, 0, 126));
                return unit;
            }
            case 1: {
                String text = (String) value;
                text.getClass();
                String truncated = jc5.g0(100, text);
                SignatureBase.emit(index, next, sink, TopicMapping.copy$default(this.source, null, truncated, null, null, null, null, 0, 125));
                return unit;
            }
            case 0: {
                String text = (String) value;
                text.getClass();
                String truncated = jc5.g0(128, text);
                SignatureBase.emit(index, next, sink, TopicMapping.copy$default(this.source, null, null, null, null, truncated, null, 0, 111));
                return unit;
            }
        }
    }
}
