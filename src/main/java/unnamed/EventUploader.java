/*
 * Uploads queued transport events to their backend (the DeliveryRuntime's uploader).
 */
package unnamed;

public interface EventUploader {
}
