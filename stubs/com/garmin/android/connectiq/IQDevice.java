/*
 * Stand-in for Garmin Connect IQ's IQDevice (com.garmin.android.connectiq, not served by any
 * registry): a watch paired in Garmin Connect, known by its device identifier and friendly name,
 * with the connection status Garmin Connect last reported for it. Only the members the app calls.
 */
package com.garmin.android.connectiq;

public class IQDevice {
    /** The SDK's device states. */
    public enum IQDeviceStatus { NOT_PAIRED, NOT_CONNECTED, CONNECTED, UNKNOWN }

    private final long deviceIdentifier;
    private final String friendlyName;
    private IQDeviceStatus status = IQDeviceStatus.UNKNOWN;

    public IQDevice(long deviceIdentifier, String friendlyName) {
        this.deviceIdentifier = deviceIdentifier;
        this.friendlyName = friendlyName;
    }

    public long getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public IQDeviceStatus getStatus() {
        return status;
    }

    void setStatus(IQDeviceStatus status) {
        this.status = status;
    }
}
