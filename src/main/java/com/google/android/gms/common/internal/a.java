/*
 * The copy's Play services client base (BaseGmsClient, under the name the app's build gave it):
 * i is the callbacks told how binding the service went, set when a connection starts.
 */
package com.google.android.gms.common.internal;

public abstract class a {
    public unnamed.ServiceBindingCallbacks i;
}
