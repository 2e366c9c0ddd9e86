/*
 * Which saved records may be shown or reused as history: a record is eligible for a set of enabled
 * signals when every signal it was made from (its sources and the kinds of its evidence) is still
 * enabled, so turning a signal off also hides what was recorded from it. With the stored memories
 * given, a record made with memories (its memory map, id to revision) is eligible only while each
 * of them is stored at that revision and still current: kept (confirmed, or a note) and learned
 * only from signals that are enabled.
 */
package unnamed;

import java.util.Set;

public final class EligibilityRules {
    public boolean isEligible(CellRecord record, Set enabled) {
        if (!enabled.containsAll(record.sources)) {
            return false;
        }
        for (Object tag : record.evidence) {
            if (!enabled.contains(((EvidenceTag) tag).kind)) {
                return false;
            }
        }
        return true;
    }

    public boolean isEligible(CellRecord record, CaptureSnapshot settings, java.util.List<SignalMemory> memories) {
        if (!isEligible(record, settings.enabledSignals)) {
            return false;
        }
        for (java.util.Map.Entry<String, Long> used : record.memory.entrySet()) {
            boolean current = false;
            for (SignalMemory memory : memories) {
                current |= memory.id.equals(used.getKey()) && memory.revision == used.getValue() && isMemoryCurrent(memory, settings);
            }
            if (!current) {
                return false;
            }
        }
        return true;
    }

    public static boolean isMemoryCurrent(SignalMemory memory, CaptureSnapshot settings) {
        return ("confirmed".equals(memory.state) || "note".equals(memory.state)) && settings.enabledSignals.containsAll(memory.sourceKeys);
    }
}
