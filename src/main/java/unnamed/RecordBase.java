/*
 * The base TimestampedPayload extends; it holds no fields of its own.
 */
package unnamed;

public class RecordBase {
    public RecordBase() {
    }
}
