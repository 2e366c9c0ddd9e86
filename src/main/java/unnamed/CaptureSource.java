/*
 * A context lookup waiting for the person's review before it is sent: its kind ("address",
 * "nearby" or "radio_location"), a summary of what it asks, the service it will contact
 * (destination) and the exact outgoing request (target), which the send action hands on once the
 * review is closed. Immutable and compared by value; every instance is a ContextLookupRequest, the
 * name the review screen gives it.
 */
package unnamed;

import java.util.Objects;

public class CaptureSource {
    public final String kind;
    public final String summary;
    public final String destination;
    public final String target;

    public CaptureSource(String kind, String summary, String destination, String target) {
        this.kind = kind;
        this.summary = summary;
        this.destination = destination;
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptureSource)) {
            return false;
        }
        CaptureSource that = (CaptureSource) other;
        return Objects.equals(kind, that.kind) && Objects.equals(summary, that.summary)
                && Objects.equals(destination, that.destination) && Objects.equals(target, that.target);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, summary, destination, target);
    }

    @Override
    public String toString() {
        return "CaptureSource(kind=" + kind + ", summary=" + summary + ", destination=" + destination + ", target=" + target + ")";
    }
}
