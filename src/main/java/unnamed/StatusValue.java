/*
 * A status as the app holds it: a code and an optional detail (StatusProto is its message form).
 */
package unnamed;

public final class StatusValue {
    public final int code;
    public final String detail;

    public StatusValue(int code, String detail) {
        this.code = code;
        this.detail = detail;
    }
}
