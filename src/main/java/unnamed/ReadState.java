/*
 * How a response body's reading ended (OkHttp hands this on as the body's trailers): EOF when the
 * body was read to its end, CUT_SHORT when it was closed or failed before that.
 */
package unnamed;

public enum ReadState {
    EOF,
    CUT_SHORT
}
