/*
 * One radio seen by a scan, kept with the Bluetooth LE ScanResult it came from (device, RSSI,
 * advertisement). Lists of these are shown strongest signal first (KeyComparator kind 14 orders by
 * the scan's RSSI).
 */
package unnamed;

import android.bluetooth.le.ScanResult;

public final class WifiScan {
    public final ScanResult scan;

    public WifiScan(ScanResult scan) {
        this.scan = scan;
    }
}
