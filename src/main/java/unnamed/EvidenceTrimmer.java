/*
 * Fits a list of CellRecord values into a size budget measured on their serialized form.
 * selectEvidence removes duplicate ids, then gives each record an even share of the budget that is
 * left. A record over its share is first reduced, then truncateEvidence is binary-searched for the
 * largest selection that still fits. encodedLength is the only size measure, so changing the codec
 * changes every limit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class EvidenceTrimmer {
    public static final k82 codec = qa6.a(new TrimmerFunction(19));

    public static int encodedLength(CellRecord cellRecord) {
        g72 json = codec;
        ib4 serializersModule = json.b;
        // Serializes the record with the shared codec and counts the length of what qc5.m returns
        // for that output.
        return qc5.m(json.c(new xd2.Real(CellRecord.Companion.serializer()), cellRecord)).length;
    }

    /**
     * Runs buildSelection over cellRecord.evidence with 200 and limit i2. Each selected segment takes the
     * larger observed count of itself and any existing segment with the same id, and is marked partial when
     * that value exceeds its retained count. Existing segments that were not selected are rebuilt with 0, and
     * marked partial when their old observed count was above 0. The result is written into a copy of
     * feedbackEntryHandler, not of cellRecord.
     */
    public static final CellRecord truncateEvidence(CellRecord cellRecord, CellRecord feedbackEntryHandler, int i2) {
        List list = cellRecord.evidence;
        Iterable existingSegments = cellRecord.coverage;
        LookupBatch selections = ToolCallUtils.buildSelection(list, 200, i2, new TrimmerFunction(20));
        ArrayList container = selections.b;
        ArrayList arrayList = new ArrayList(x80.g(container, 10));
        for (SignalSourceCoverage segment : (ArrayList<SignalSourceCoverage>) container) {
            Object match = null;
            for (Object next : existingSegments) {
                if (m32.c(((SignalSourceCoverage) next).key, segment.key)) {
                    match = next;
                    break;
                }
            }
            SignalSourceCoverage segment2 = (SignalSourceCoverage) match;
            int maxEnd = Math.max(segment.observed, segment2 != null ? segment2.observed : 0);
            String status = "partial";
            if (maxEnd <= segment.retained) {
                status = segment.status;
            }
            arrayList.add(SignalSourceCoverage.a(segment, maxEnd, maxEnd - segment.retained, status, 21));
        }
        ArrayList arrayList2 = new ArrayList();
        outer:
        for (Object existing : existingSegments) {
            SignalSourceCoverage segment3 = (SignalSourceCoverage) existing;
            if (!container.isEmpty()) {
                for (SignalSourceCoverage segment4 : (ArrayList<SignalSourceCoverage>) container) {
                    if (m32.c(segment4.key, segment3.key)) {
                        continue outer;
                    }
                }
            }
            arrayList2.add(existing);
        }
        ArrayList arrayList3 = new ArrayList(x80.g(arrayList2, 10));
        for (SignalSourceCoverage segment5 : (ArrayList<SignalSourceCoverage>) arrayList2) {
            int end = segment5.observed;
            arrayList3.add(SignalSourceCoverage.a(segment5, 0, end, end > 0 ? "partial" : segment5.status, 19));
        }
        ArrayList merged = w80.b0(arrayList, arrayList3);
        return CellRecord.copy(feedbackEntryHandler, null, null, null, null, null, selections.a, null, null, null, null, merged, null, 7863295);
    }

    public static List selectEvidence(int budget, List cells) {
        cells.getClass();
        // An empty list returns p31.k, and a budget of zero or less fails through em.s. Any record
        // that cannot fit stops the whole call through em.u with the user-facing message.
        if (cells.isEmpty()) {
            return p31.k;
        }
        int index = 0;
        if (budget <= 0) {
            em.s("Failed requirement.");
            return null;
        }
        HashSet seenIds = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (Object next : cells) {
            if (seenIds.add(((CellRecord) next).id)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(x80.g(arrayList, 10));
        for (Object next2 : arrayList) {
            int nextIndex = index + 1;
            if (index < 0) {
                x80.v();
                throw null;
            }
            CellRecord cellRecord = (CellRecord) next2;
            // Remaining budget is shared evenly among the records not yet added.
            int size = budget / (arrayList.size() - index);
            // For example, a budget of 900 over 3 records gives the first a share of 300; if that
            // record then encodes to 200, the next share is 700 / 2 = 350.
            if (encodedLength(cellRecord) > size) {
                // The reduced copy passes min(1000, share/8) and min(2000, share/8) to v70.y for title
                // and summary and empties several other fields, so shares under 8 give a limit of 0.
                int textLimit = size / 8;
                CellRecord reduced = CellRecord.copy(cellRecord, v70.y(Math.min(1000, textLimit), cellRecord.title), v70.y(Math.min(2000, textLimit), cellRecord.summary), "", null, null, p31.k, null, p31.k, null, q31.k, p31.k, null, 7531463);
                if (encodedLength(reduced) > size) {
                    em.u("The selected evidence cannot fit safely in one question. Choose fewer captures or sources, then review again. Nothing was sent.");
                    return null;
                }
                // A selection limit of 0 is tried first; if even that is too large, the record
                // cannot be included.
                CellRecord best = truncateEvidence(cellRecord, reduced, 0);
                if (encodedLength(best) > size) {
                    em.u("The selected evidence cannot fit safely in one question. Choose fewer captures or sources, then review again. Nothing was sent.");
                    return null;
                }
                // Binary search for the largest selection that still fits.
                int high = size;
                int low = 0;
                // low and high bound the selection limit, and best always holds the last candidate
                // that fitted, starting from the limit-0 result.
                while (low <= high) {
                    int mid = (low + high) / 2;
                    CellRecord candidate = truncateEvidence(cellRecord, reduced, mid);
                    if (encodedLength(candidate) <= size) {
                        low = mid + 1;
                        best = candidate;
                    } else {
                        high = mid - 1;
                    }
                }
                // A record that had evidence but would keep none is treated as not fitting,
                // rather than being sent empty.
                if (!cellRecord.evidence.isEmpty() && best.evidence.isEmpty()) {
                    em.u("The selected evidence cannot fit safely in one question. Choose fewer captures or sources, then review again. Nothing was sent.");
                    return null;
                }
                cellRecord = best;
            }
            // The actual encoded size is subtracted, not the share, so unused space passes to the
            // records that follow.
            budget -= encodedLength(cellRecord);
            arrayList2.add(cellRecord);
            index = nextIndex;
        }
        return arrayList2;
    }
}
