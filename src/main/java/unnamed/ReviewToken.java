/*
 * A question prepared for sending, held for the person to review first: the provider, model and
 * endpoint it will go to, its text (summary) and the messages that will be sent, how much evidence
 * they carry (records, captures, readings, memories and earlier turns of the conversation) and how
 * much was left out to fit, which home systems the provider may use and whether it may act on them
 * (homes, actionsAllowed), and when the review runs out (reviewExpiry, epoch milliseconds), after
 * which the question has to be prepared again. Immutable and compared by value.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

public class ReviewToken {
    public final String provider;
    public final String model;
    public final String endpoint;
    public final String summary;
    /** The texts of the messages that will be sent, in order. */
    public final List<String> messages;
    public final int recordCount;
    public final int memoryCount;
    public final int recordsOmitted;
    public final int captureCount;
    public final int readingCount;
    public final int readingsOmitted;
    public final int earlierTurnCount;
    public final List<String> homes;
    public final boolean actionsAllowed;
    public final long reviewExpiry;

    public ReviewToken(String provider, String model, String endpoint, String summary, List<String> messages, int recordCount, int memoryCount, int recordsOmitted, int captureCount, int readingCount, int readingsOmitted, int earlierTurnCount, List<String> homes, boolean actionsAllowed, long reviewExpiry) {
        this.provider = provider;
        this.model = model;
        this.endpoint = endpoint;
        this.summary = summary;
        this.messages = messages;
        this.recordCount = recordCount;
        this.memoryCount = memoryCount;
        this.recordsOmitted = recordsOmitted;
        this.captureCount = captureCount;
        this.readingCount = readingCount;
        this.readingsOmitted = readingsOmitted;
        this.earlierTurnCount = earlierTurnCount;
        this.homes = homes;
        this.actionsAllowed = actionsAllowed;
        this.reviewExpiry = reviewExpiry;
    }

    /** How many bytes the messages' texts take in UTF-8, the size the provider receives. */
    public int messageBytes() {
        int total = 0;
        for (String message : messages) {
            total += message.getBytes(StandardCharsets.UTF_8).length;
        }
        return total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewToken)) {
            return false;
        }
        ReviewToken that = (ReviewToken) other;
        return Objects.equals(provider, that.provider) && Objects.equals(model, that.model)
                && Objects.equals(endpoint, that.endpoint) && Objects.equals(summary, that.summary)
                && Objects.equals(messages, that.messages) && recordCount == that.recordCount
                && memoryCount == that.memoryCount && recordsOmitted == that.recordsOmitted
                && captureCount == that.captureCount && readingCount == that.readingCount
                && readingsOmitted == that.readingsOmitted && earlierTurnCount == that.earlierTurnCount
                && Objects.equals(homes, that.homes) && actionsAllowed == that.actionsAllowed
                && reviewExpiry == that.reviewExpiry;
    }

    @Override
    public int hashCode() {
        return Objects.hash(provider, model, endpoint, summary, messages, recordCount, memoryCount, recordsOmitted,
                captureCount, readingCount, readingsOmitted, earlierTurnCount, homes, actionsAllowed, reviewExpiry);
    }

    @Override
    public String toString() {
        return "ReviewToken(provider=" + provider + ", model=" + model + ", endpoint=" + endpoint + ", summary=" + summary
                + ", messages=" + messages + ", recordCount=" + recordCount + ", memoryCount=" + memoryCount
                + ", recordsOmitted=" + recordsOmitted + ", captureCount=" + captureCount + ", readingCount=" + readingCount
                + ", readingsOmitted=" + readingsOmitted + ", earlierTurnCount=" + earlierTurnCount + ", homes=" + homes
                + ", actionsAllowed=" + actionsAllowed + ", reviewExpiry=" + reviewExpiry + ")";
    }
}
