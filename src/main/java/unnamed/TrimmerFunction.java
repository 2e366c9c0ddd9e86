/*
 * The one-argument blocks EvidenceTrimmer hands over, picked by kind: 19 configures the JSON
 * builder of its size-measuring codec so every field, defaults included, is written and counted;
 * 20 weighs an evidence tag by the length of its UTF-8 JSON in that codec, the same measure
 * encodedLength applies to whole records.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

public final class TrimmerFunction implements Callback2 {
    public final int kind;

    public TrimmerFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 19) {
            JsonBuilder builder = (JsonBuilder) value;
            builder.setEncodeDefaults(true);
            return Unit.INSTANCE;
        }
        EvidenceTag tag = (EvidenceTag) value;
        return qc5.m(EvidenceTrimmer.codec.c(new xd2.Real(EvidenceTag.Companion.serializer()), tag)).length;
    }
}
