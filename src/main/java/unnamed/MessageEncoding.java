/*
 * How a received HTTP body is framed for the length check of HttpUtilsKt.checkContentLength:
 * CHECKED bodies must match their Content-Length, UNCHECKED ones (for example re-encoded on the
 * way) are not compared.
 */
package unnamed;

public enum MessageEncoding {
    CHECKED,
    UNCHECKED
}
