/*
 * What the copy's Play services client (com.google.android.gms.common.internal.a, its field i) is
 * told once binding its service has gone one way or the other: c gets the connection result
 * (Play services' ConnectionProgressReportCallbacks.onReportServiceBinding).
 */
package unnamed;

public interface ServiceBindingCallbacks {
    void c(vf0 result);
}
