/*
 * Tagged value holding either a list (kind 0, an a17) or a string (other kinds, a String) in one
 * Serializable field. The tag that b() reports, 5 or 1, drives equals. Equals therefore matches
 * any wz6 with the same tag whose e() or g() equals the stored value, not only other ArgsValue
 * objects.
 */
package unnamed;

import java.io.Serializable;

public final class ArgsValue extends wz6 {
    public final int kind;
    public final Serializable value;

    /**
     * The casts below assume kind 0 is paired with an a17 and kind 1 with a String; any other
     * pairing throws ClassCastException, and a null value throws from equals and hashCode.
     */
    public ArgsValue(int i, Serializable serializable) {
        super();
        this.kind = i;
        this.value = serializable;
    }

    @Override
    public final int b() {
        switch (this.kind) {
            case 0:
                return 5;
            default:
                return 1;
        }
    }

    @Override
    public a17 e() {
        switch (kind) {
            case 0:
                a17 listValue = (a17) value;
                return listValue;
            default:
                return super.e();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                if (obj instanceof wz6) {
                    wz6 other = (wz6) obj;
                    if (other.b() == 5 && ((a17) value).equals(other.e())) {
                        return true;
                    }
                }
                return false;
            default:
                if (obj instanceof wz6) {
                    wz6 other = (wz6) obj;
                    if (other.b() == 1 && ((String) value).equals(other.g())) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public String g() {
        switch (kind) {
            case 1:
                String str = (String) value;
                return str;
            default:
                return super.g();
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                a17 listValue = (a17) value;
                return listValue.hashCode();
            default:
                String str = (String) value;
                return str.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                a17 listValue = (a17) value;
                // The capacity adds 26, the prefix length plus the closing brace (25 + 1); the
                // string branch adds 28 for its 27-character prefix and brace.
                return Checks.r(new StringBuilder((String.valueOf(listValue).length() + 26)), "WalleArgsValue{listValue=", String.valueOf(listValue), "}");
            default:
                String str = (String) value;
                return Checks.r(new StringBuilder((String.valueOf(str).length() + 28)), "WalleArgsValue{stringValue=", str, "}");
        }
    }
}
