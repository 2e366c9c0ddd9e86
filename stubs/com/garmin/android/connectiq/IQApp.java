/*
 * Stand-in for Garmin Connect IQ's IQApp (com.garmin.android.connectiq, not served by any
 * registry): a Connect IQ watch app named by its application id (a UUID string). Only the members
 * the app calls.
 */
package com.garmin.android.connectiq;

public class IQApp {
    private final String applicationId;

    public IQApp(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IQApp && ((IQApp) other).applicationId.equalsIgnoreCase(applicationId);
    }

    @Override
    public int hashCode() {
        return applicationId.toLowerCase(java.util.Locale.ROOT).hashCode();
    }
}
