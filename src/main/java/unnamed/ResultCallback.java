/*
 * Single-method callback that receives a Request as its result value.
 */
package unnamed;

public interface ResultCallback {
    void accept(Request result);
}
