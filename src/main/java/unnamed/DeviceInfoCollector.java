/*
 * Suspendable task with two behaviours, chosen by variant. Variant 0 updates a vi holder from
 * argument and gives the result to two setValue calls. Variant 1 builds a list of DraftStore
 * values describing the device, one for each requested key in a LinkedHashSet: battery, charging,
 * a combined device summary, time, platform and network. G makes a fresh copy through create, and
 * that copy's invokeSuspend does the work.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.Unit;

public final class DeviceInfoCollector
extends cf5
implements mh1 {
    /**
     * Picks the behaviour in G, create and invokeSuspend. target and argument are cast according
     * to it, so their types must match the variant.
     */
    public final int variant;
    public final Object target;
    public final Object argument;

    public DeviceInfoCollector (Object target, Object argument, rh0 continuation, int variant) {
        super(1, continuation);
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object G (Object object) {
        Object unit = Unit.INSTANCE;
        rh0 continuation = (rh0)object;
        switch (this.variant) {
            case 0: {
                ((DeviceInfoCollector)this.create(continuation)).invokeSuspend(unit);
                return unit;
            }
            default:
                return ((DeviceInfoCollector)this.create(continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final rh0 create (rh0 continuation) {
        switch (this.variant) {
            case 0:
                // Each run uses a new instance that shares target and argument, and all three
                // fields are final, so this object is never changed.
                return new DeviceInfoCollector((vi)this.target, this.argument, continuation, 0);
            default:
                return new DeviceInfoCollector((DraftStore)this.target, (LinkedHashSet)this.argument, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend (Object result) {
        switch (this.variant) {
            case 0: {
                kt6.d(result);
                vi holder = (vi)this.target;
                holder.c();
                // holder.c() runs before b. The same object from b then goes to both holder.c.l
                // and holder.e, which keeps the two in step.
                Object clamped = holder.b(this.argument);
                holder.c.l.setValue(clamped);
                holder.e.setValue(clamped);
                return Unit.INSTANCE;
            }
            default: {
                kt6.d(result);
                DraftStore store = (DraftStore)this.target;
                LinkedHashSet set = (LinkedHashSet)this.argument;
                Context context = store.context;
                ArrayList list = new ArrayList<>();
                NetworkCapabilities capabilities = null;
                if (!set.isEmpty()) {
                    // The loop only looks for the first battery-related key. Once it finds one,
                    // all three keys are checked with contains and the loop breaks, so the battery
                    // broadcast is read at most once, however many of those keys are requested.
                    for (String key : (LinkedHashSet<String>)set) {
                        if (!m32.c(key, "device.battery") && !m32.c(key, "device.charging") && !m32.c(key, "device")) {
                            continue;
                        }
                        // Registering a null receiver returns the current sticky battery broadcast
                        // without subscribing. A null result leaves level and scale at -1.
                        Intent intent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                        int level = intent != null ? intent.getIntExtra("level", -1) : -1;
                        int scale = intent != null ? intent.getIntExtra("scale", -1) : -1;
                        if (set.contains("device.battery")) {
                            String value;
                            int mask;
                            String unit;
                            String status;
                            if (level >= 0 && scale > 0) {
                                // Integer percentage: level 3 and scale 4 give 300 / 4 = 75. A
                                // negative level or a scale that is not positive reports
                                // unavailable instead, so there is never a division by zero.
                                value = String.valueOf(level * 100 / scale);
                                mask = 24;
                                unit = "%";
                                status = null;
                            } else {
                                mask = 6;
                                value = null;
                                unit = null;
                                status = "unavailable";
                            }
                            list.add(DraftStore.createValue(store, "device.battery", value, unit, status, null, mask));
                        }
                        if (set.contains("device.charging")) {
                            String value;
                            int mask;
                            String status;
                            if (intent != null) {
                                // Any nonzero plugged extra counts as charging, so the value is
                                // the string true or false.
                                value = String.valueOf(intent.getIntExtra("plugged", 0) != 0);
                                mask = 28;
                                status = null;
                            } else {
                                mask = 6;
                                value = null;
                                status = "unavailable";
                            }
                            list.add(DraftStore.createValue(store, "device.charging", value, null, status, null, mask));
                        }
                        if (set.contains("device")) {
                            // Example: level 45, scale 100 and unplugged give battery=45;
                            // charging=false. Any part that cannot be read becomes unknown.
                            Object battery = level >= 0 && scale > 0 ? Integer.valueOf(level * 100 / scale) : "unknown";
                            Object charging = intent != null ? Boolean.valueOf(intent.getIntExtra("plugged", 0) != 0) : "unknown";
                            list.add(DraftStore.createValue(store, "device", "battery=" + battery + "; charging=" + charging, null, null, null, 28));
                        }
                        break;
                    }
                }
                if (set.contains("device.time")) {
                    ZonedDateTime time = ZonedDateTime.now();
                    ZoneId zone = ZoneId.systemDefault();
                    // Uses the default string of ZonedDateTime, which includes the offset and
                    // zone, followed by the system zone id.
                    list.add(DraftStore.createValue(store, "device.time", "local=" + time + "; timezone=" + zone, null, null, null, 28));
                }
                if (set.contains("device.platform")) {
                    list.add(DraftStore.createValue(store, "device.platform", "Android " + Build.VERSION.RELEASE + "; SDK " + Build.VERSION.SDK_INT, null, null, null, 28));
                }
                if (set.contains("device.network")) {
                    ConnectivityManager manager = (ConnectivityManager)context.getSystemService("connectivity");
                    // With no active network, capabilities stays null. Then active,
                    // internetValidated and captivePortal are all false and transport lists
                    // nothing.
                    Network activeNetwork = manager.getActiveNetwork();
                    if (activeNetwork != null) {
                        capabilities = manager.getNetworkCapabilities(activeNetwork);
                    }
                    // Pairs each NetworkCapabilities transport constant with a label. names keeps
                    // this order, so Wi-Fi under a VPN lists wifi before vpn.
                    uj3[] transports = new uj3[]{new uj3(1, "wifi"), new uj3(0, "cellular"), new uj3(3, "ethernet"), new uj3(4, "vpn")};
                    Iterable candidates = x80.p(transports);
                    ArrayList matching = new ArrayList<>();
                    for (Object candidate : candidates) {
                        uj3 transport = (uj3)candidate;
                        if (capabilities != null && capabilities.hasTransport(((Number)transport.k).intValue())) {
                            matching.add(candidate);
                        }
                    }
                    ArrayList names = new ArrayList<>(x80.g(matching, 10));
                    for (uj3 transport : (ArrayList<uj3>)matching) {
                        names.add((String)transport.l);
                    }
                    // Metered status comes from the manager, not from capabilities, so it is
                    // reported even when capabilities is null.
                    list.add(DraftStore.createValue(store, "device.network",
                            "active=" + (capabilities != null) + "; transport=" + w80.P(names, null, null, null, null, 63)
                            + "; internetValidated=" + (capabilities != null && capabilities.hasCapability(16))
                            + "; captivePortal=" + (capabilities != null && capabilities.hasCapability(17))
                            + "; metered=" + manager.isActiveNetworkMetered(), null, null, null, 28));
                }
                // Entries always come in the order battery, charging, device, time, platform,
                // network, and keys that were not requested are skipped. An empty set gives an
                // empty list.
                return list;
            }
        }
    }
}
