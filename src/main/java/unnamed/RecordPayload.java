/*
 * The payload a TimestampedPayload pairs with its timestamp.
 */
package unnamed;

public interface RecordPayload {
}
