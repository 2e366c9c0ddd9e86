/*
 * The result of a context lookup waiting for the person's review: what the lookup found, as a
 * short summary, and the target it points to (the place, address or estimate the screen opens when
 * the review is done). Immutable and compared by value.
 */
package unnamed;

import java.util.Objects;

public final class CaptureSource {
    public final String summary;
    public final String target;

    public CaptureSource(String summary, String target) {
        this.summary = summary;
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
        return Objects.equals(summary, that.summary) && Objects.equals(target, that.target);
    }

    @Override
    public int hashCode() {
        return Objects.hash(summary, target);
    }

    @Override
    public String toString() {
        return "CaptureSource(summary=" + summary + ", target=" + target + ")";
    }
}
