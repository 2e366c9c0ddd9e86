/*
 * A person's consent to a reviewed question, as SignalQuestionConsentSerializer reads and writes
 * it: the review it answers (reviewId), where it was given (origin) and when (claimedAt, epoch
 * milliseconds), the revision of each piece of evidence it covered (evidenceRevisions), the home
 * connections it lets the answer use (homeConnectionIds) and whether home actions were allowed.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlinx.serialization.internal.LinkedHashMapSerializer;

public final class SignalQuestionConsent {
    /**
     * One slot per serial element, in the order reviewId, origin, claimedAt, evidenceRevisions,
     * homeConnectionIds, homeActionsAllowed. Only the map (evidence id to revision) and the set
     * (connection ids) get a serializer, made lazily.
     */
    public static final jk2[] childSerializers = new jk2[]{
            null,
            null,
            null,
            mm6.e(xo2.PUBLICATION, () -> new xd2.Real(new LinkedHashMapSerializer(dc5.a, gw2.a))),
            mm6.e(xo2.PUBLICATION, () -> new hr2(dc5.a)),
            null
    };

    public final String reviewId;
    public final String origin;
    public final long claimedAt;
    public final Map evidenceRevisions;
    public final Set homeConnectionIds;
    public final boolean homeActionsAllowed;

    /**
     * Bit i of seen says element i was read. Bits 0 to 2 (reviewId, origin, claimedAt) are
     * required; an absent evidenceRevisions or homeConnectionIds is empty and an absent
     * homeActionsAllowed is false.
     */
    public SignalQuestionConsent(int seen, String reviewId, String origin, long claimedAt, Map evidenceRevisions, Set homeConnectionIds, boolean homeActionsAllowed) {
        if ((seen & 7) != 7) {
            tq6.a(seen, 7, SignalQuestionConsentSerializer.INSTANCE.d());
            throw null;
        }
        this.reviewId = reviewId;
        this.origin = origin;
        this.claimedAt = claimedAt;
        this.evidenceRevisions = (seen & 8) == 0 ? q31.k : evidenceRevisions;
        this.homeConnectionIds = (seen & 16) == 0 ? v31.k : homeConnectionIds;
        this.homeActionsAllowed = (seen & 32) != 0 && homeActionsAllowed;
    }
}
