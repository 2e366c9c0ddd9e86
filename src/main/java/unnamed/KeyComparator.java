/*
 * One Comparator whose sortKind, fixed at construction, picks one of thirty ordering rules, each
 * casting both arguments to the type that rule expects. Kinds 0–7 compare key fields through a raw
 * Comparable cast, several kinds delegate to fn6.e, and kind 11 ranks sensor statistics. Kinds
 * 12–18, 26 and the default sort in descending order by swapping the operands. Objects of the
 * wrong type for the chosen kind throw ClassCastException.
 */
package unnamed;

import android.net.wifi.ScanResult;
import android.telephony.CellInfo;

import java.util.Comparator;
import java.util.Map;

/** @noinspection unchecked*/
public final class KeyComparator implements Comparator {
    /**
     * Selects the branch of compare, so one instance always applies the same rule. Any value
     * outside 0 to 28 selects the default SignalMemory createdAt ordering.
     */
    public final int sortKind;

    public KeyComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    public final int compare(Object o1, Object o2) {
        int sortKind = this.sortKind;
        // Starts at 1, the rank of a sensor mean entry; case 11 lowers it to 0 or raises it to 2.
        int rank2 = 1;
        switch (sortKind) {
            case 0:
                Pair2 recyclerPool = (Pair2) o1;
                Pair2 rateLimiter = (Pair2) o2;
                // Raw Comparable cast, so both keys must be mutually comparable, and a null key in
                // o1 throws NullPointerException.
                return ((Comparable) recyclerPool.key).compareTo(rateLimiter.key);
            case 1:
                Tuple recyclingPool = (Tuple) o1;
                Tuple fac = (Tuple) o2;
                return ((Comparable) recyclingPool.key).compareTo(fac.key);
            case 2:
                Holder h1 = (Holder) o1;
                Holder h2 = (Holder) o2;
                return ((Comparable) h1.key).compareTo(h2.key);
            case 3:
                Wrapper app1 = (Wrapper) o1;
                Wrapper app2 = (Wrapper) o2;
                return ((Comparable) app1.key).compareTo(app2.key);
            case 4:
                Ref ref1 = (Ref) o1;
                Ref ref2 = (Ref) o2;
                return ((Comparable) ref1.key).compareTo(ref2.key);
            case 5:
                Box v1 = (Box) o1;
                Box v2 = (Box) o2;
                return ((Comparable) v1.key).compareTo(v2.key);
            case 6:
                Value merged1 = (Value) o1;
                Value merged2 = (Value) o2;
                return ((Comparable) merged1.key).compareTo(merged2.key);
            case 7:
                Token field1 = (Token) o1;
                Token addrIn = (Token) o2;
                return ((Comparable) field1.key).compareTo(addrIn.key);
            case 8:
                Map.Entry level1 = (Map.Entry) o1;
                Map.Entry level2 = (Map.Entry) o2;
                // Keys are cast to Integer, so these entries must carry Integer keys; cases 8 and
                // 9 are identical.
                return fn6.e((Integer) level1.getKey(), (Integer) level2.getKey());
            case 9:
                Map.Entry levelA = (Map.Entry) o1;
                Map.Entry levelB = (Map.Entry) o2;
                return fn6.e((Integer) levelA.getKey(), (Integer) levelB.getKey());
            case 10:
                return fn6.e(((EvidenceTag) o1).kind, ((EvidenceTag) o2).kind);
            case 11:
                // stddev entries of sensors first, then their means, then everything else
                EvidenceTag sensorA = (EvidenceTag) o1;
                String sourceA = sensorA.kind;
                String metricA = sensorA.name;
                // A source that qc5.w matches against "sensor." with metric "magnitude.stddev"
                // ranks 0, one with "magnitude.mean" ranks 1, and anything else ranks 2. For
                // example, a sensor mean against a non-sensor entry gives 1 against 2, so the
                // sensor entry sorts first.
                int rank1 = (qc5.w(sourceA, "sensor.", false) && m32.c(metricA, "magnitude.stddev"))
                        ? 0
                        : (qc5.w(((EvidenceTag) o1).kind, "sensor.", false) && m32.c(((EvidenceTag) o1).name, "magnitude.mean"))
                        ? 1
                        : 2;
                EvidenceTag sensorB = (EvidenceTag) o2;
                String metricB = sensorB.name;
                // o2 is ranked by the same test, and rank2 keeps its initial 1 for a sensor mean.
                if (qc5.w(sensorB.kind, "sensor.", false) && m32.c(metricB, "magnitude.stddev")) {
                    rank2 = 0;
                } else if (!qc5.w(((EvidenceTag) o2).kind, "sensor.", false) || !m32.c(((EvidenceTag) o2).name, "magnitude.mean")) {
                    rank2 = 2;
                }
                // Only the ranks are compared, so any two entries of the same rank compare as
                // equal.
                return ((Comparable) Integer.valueOf(rank1)).compareTo(Integer.valueOf(rank2));
            case 12:
                // Operands swapped: newest timestamp first, for example 200 before 100. Cases 16
                // and 18 repeat this rule.
                return Long.valueOf(((CellRecord) o2).timestamp).compareTo(((CellRecord) o1).timestamp);
            case 13:
                // Registered cells come first, because true compares greater than false and the
                // operands are swapped.
                return Boolean.valueOf(((CellInfo) o2).isRegistered()).compareTo(((CellInfo) o1).isRegistered());
            case 14:
                WifiScan k = (WifiScan) o1;
                WifiScan l = (WifiScan) o2;
                // Strongest RSSI first, because the operands are swapped: -40 sorts before -70.
                return ((Comparable) Integer.valueOf(l.scan.getRssi())).compareTo(Integer.valueOf(k.scan.getRssi()));
            case 15:
                // Higher ScanResult level first, for the same reason.
                return Integer.valueOf(((ScanResult) o2).level).compareTo(((ScanResult) o1).level);
            case 16:
                return Long.valueOf(((CellRecord) o2).timestamp).compareTo(((CellRecord) o1).timestamp);
            case 17:
                // Larger strength first.
                return Integer.valueOf(((CellEntry) o2).strength).compareTo(((CellEntry) o1).strength);
            case 18:
                return Long.valueOf(((CellRecord) o2).timestamp).compareTo(((CellRecord) o1).timestamp);
            case 19:
                return fn6.e((String) o1, (String) o2);
            case 20:
                return fn6.e(((Sortable) o1).key, ((Sortable) o2).key);
            case 21:
                return fn6.e((String) ((Map.Entry) o1).getKey(), (String) ((Map.Entry) o2).getKey());
            case 22:
                return fn6.e((String) ((uj3) o1).k, (String) ((uj3) o2).k);
            case 23:
                return fn6.e((String) ((Map.Entry) o1).getKey(), (String) ((Map.Entry) o2).getKey());
            case 24:
                return fn6.e((String) ((Map.Entry) o1).getKey(), (String) ((Map.Entry) o2).getKey());
            case 25:
                // Ascending: rank 1 sorts before rank 2.
                return Integer.valueOf(((Ranked) o1).rank).compareTo(((Ranked) o2).rank);
            case 26:
                return Long.valueOf(((Timed) o2).timestamp).compareTo(((Timed) o1).timestamp);
            case 27:
                // Operands reversed, so the l values of uj3 run in descending fn6.e order.
                return fn6.e((Comparable) ((uj3) o2).l, (Comparable) ((uj3) o1).l);
            case 28:
                return fn6.e(((SignalMemory) o1).fingerprint, ((SignalMemory) o2).fingerprint);
            default:
                // Default for every other sortKind: newest createdAt first.
                return Long.valueOf(((SignalMemory) o2).createdAt).compareTo(((SignalMemory) o1).createdAt);
        }
    }
}
