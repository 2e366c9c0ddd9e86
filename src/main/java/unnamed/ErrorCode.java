/*
 * An HTTP/2 error code (OkHttp's ErrorCode), as sent in RST_STREAM and GOAWAY frames: httpCode is
 * its number on the wire (RFC 9113, section 7).
 */
package unnamed;

public enum ErrorCode {
    PROTOCOL_ERROR(1),
    CANCEL(8);

    public final int httpCode;

    ErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
