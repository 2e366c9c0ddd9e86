/*
 * Where wake-word listening stands: its phase ("stopped" when idle, "starting" once a listening
 * request is issued, "error" after a failure, "draft" while a heard question waits), the voice
 * draft heard so far ("" when none) and the token of the latest listening request, so an answer
 * can be matched to the request it belongs to. Immutable.
 */
package unnamed;

import java.util.Objects;

public final class WakeStatus {
    public final String phase;
    public final String draft;
    public final long token;

    public WakeStatus(String phase, String draft, long token) {
        phase.getClass();
        draft.getClass();
        this.phase = phase;
        this.draft = draft;
        this.token = token;
    }

    /**
     * The status a new listening request publishes: only the token is given (given is 8, the
     * token's bit), so the phase is "starting" and there is no draft.
     */
    public WakeStatus(int given, long token) {
        this("starting", "", token);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WakeStatus)) {
            return false;
        }
        WakeStatus status = (WakeStatus) other;
        return phase.equals(status.phase) && draft.equals(status.draft) && token == status.token;
    }

    @Override
    public int hashCode() {
        return Objects.hash(phase, draft, token);
    }

    @Override
    public String toString() {
        return "WakeStatus(phase=" + phase + ", draft=" + draft + ", token=" + token + ")";
    }
}
