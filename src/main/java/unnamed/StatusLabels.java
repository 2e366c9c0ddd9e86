/*
 * The words a saved record's status is shown by beside its source: a finished ("ready") record
 * shows none; "interrupted" and "cancelled" records say so; any other status is shown as written.
 */
package unnamed;

public final class StatusLabels {
    private StatusLabels() {
    }

    public static String labelFor(String status) {
        switch (status) {
            case "ready":
                return "";
            case "interrupted":
                return "Interrupted";
            case "cancelled":
                return "Cancelled";
            default:
                return status;
        }
    }
}
