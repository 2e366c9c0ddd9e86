/*
 * A session of home actions: each session gets a fresh id, listed in sessionIds while the app
 * runs, and reads the time of its records from its clock (epoch milliseconds). CANCELLABLE_STATUSES
 * are the ledger statuses of home actions that can still be cancelled (not yet sent nor cancelled).
 */
package unnamed;

import java.util.EnumSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ChatSession {
    public static final Set<String> sessionIds = ConcurrentHashMap.newKeySet();
    public static final Set<LedgerStatus> CANCELLABLE_STATUSES = EnumSet.of(LedgerStatus.AWAITING_CONFIRMATION, LedgerStatus.READY);

    public final String id;
    public final ch1 clock;
    /** The session's home rules by key, set through SendCommandCoroutine. */
    public final SessionRules rules = new SessionRules();

    public ChatSession(ch1 clock) {
        this.id = UUID.randomUUID().toString();
        this.clock = clock;
        sessionIds.add(this.id);
    }
}
