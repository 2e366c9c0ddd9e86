/*
 * Stand-in for Garmin Connect IQ's mobile SDK entry point (com.garmin.android.connectiq.ConnectIQ,
 * not served by any registry), with only the members the app calls. The real SDK reaches watches
 * through the Garmin Connect app (com.garmin.android.apps.connectmobile), which pairs them and
 * carries messages to and from their Connect IQ apps. Here:
 * - initialize answers as the SDK does from the phone's state: without Garmin Connect installed it
 *   reports GCM_NOT_INSTALLED, otherwise the SDK is ready;
 * - the known devices are the ones Garmin Connect has reported to this instance, as the broadcast
 *   com.garmin.android.connectiq.DEVICE_STATUS that initialize listens for (extras device_id,
 *   device_name, status: an IQDeviceStatus name, installed_apps: app ids, running_app: an app id),
 *   sent sticky, so a device Garmin Connect reported before the SDK started is known once it does;
 *   no watch and no Garmin Connect are reachable on this machine, so only the example (doing
 *   Garmin Connect's part) reports one;
 * - a watch app's message to the phone arrives as the broadcast
 *   com.garmin.android.connectiq.MESSAGE_FROM_DEVICE (device_id, app_id, message: the message as JSON
 *   text, a JSON object becoming a Map, an array a List, whole numbers Integer or Long) and goes to
 *   the listener registered for that device and app; a message the phone sends is carried to the
 *   watch as the broadcast com.garmin.android.connectiq.MESSAGE_TO_DEVICE with the same extras;
 * - sendMessage and openApplication answer through their listeners with the SDK's outcome for the
 *   device and app named: a device that is not known and connected gets
 *   FAILURE_DEVICE_NOT_CONNECTED (send) or UNKNOWN_FAILURE (open); a connected device without the
 *   app gets FAILURE_INVALID_DEVICE or APP_IS_NOT_INSTALLED; with the app installed, a message is
 *   carried to the watch (SUCCESS), and opening answers
 *   PROMPT_SHOWN_ON_DEVICE (the app then counts as running) or APP_IS_ALREADY_RUNNING;
 * - registerForDeviceEvents and registerForAppEvents keep the listeners per device and app.
 * Before initialize has succeeded, calls that need the SDK throw IllegalStateException, as the
 * SDK throws its InvalidStateException.
 */
package com.garmin.android.connectiq;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConnectIQ {
    /** How the SDK reaches watches: through Garmin Connect (WIRELESS) or a simulator (TETHERED). */
    public enum IQConnectType { WIRELESS, TETHERED }

    /** Why initialize failed. */
    public enum IQSdkErrorStatus { GCM_NOT_INSTALLED, GCM_UPGRADE_NEEDED, SERVICE_ERROR }

    /** The outcome of a message send, or the state of a received message. */
    public enum IQMessageStatus {
        SUCCESS, FAILURE_UNKNOWN, FAILURE_INVALID_FORMAT, FAILURE_MESSAGE_TOO_LARGE,
        FAILURE_UNSUPPORTED_TYPE, FAILURE_DURING_TRANSFER, FAILURE_INVALID_DEVICE,
        FAILURE_DEVICE_NOT_CONNECTED
    }

    /** The outcome of asking a watch to open an app. */
    public enum IQOpenApplicationStatus {
        PROMPT_SHOWN_ON_DEVICE, PROMPT_NOT_SHOWN_ON_DEVICE, APP_IS_NOT_INSTALLED, APP_IS_ALREADY_RUNNING,
        UNKNOWN_FAILURE
    }

    public interface ConnectIQListener {
        void onSdkReady();

        void onInitializeError(IQSdkErrorStatus status);

        void onSdkShutDown();
    }

    public interface IQDeviceEventListener {
        void onDeviceStatusChanged(IQDevice device, IQDevice.IQDeviceStatus status);
    }

    public interface IQApplicationEventListener {
        void onMessageReceived(IQDevice device, IQApp app, List<Object> messages, IQMessageStatus status);
    }

    public interface IQSendMessageListener {
        void onMessageStatus(IQDevice device, IQApp app, IQMessageStatus status);
    }

    public interface IQOpenApplicationListener {
        void onOpenApplicationResponse(IQDevice device, IQApp app, IQOpenApplicationStatus status);
    }

    static final String GARMIN_CONNECT_PACKAGE = "com.garmin.android.apps.connectmobile";
    /** Garmin Connect's report of one paired device, and the extras it carries. */
    static final String ACTION_DEVICE_STATUS = "com.garmin.android.connectiq.DEVICE_STATUS";
    static final String EXTRA_DEVICE_ID = "device_id";
    static final String EXTRA_DEVICE_NAME = "device_name";
    static final String EXTRA_STATUS = "status";
    static final String EXTRA_INSTALLED_APPS = "installed_apps";
    static final String EXTRA_RUNNING_APP = "running_app";
    /** A watch app's message to the phone, and one the phone sends to a watch app. */
    static final String ACTION_MESSAGE_FROM_DEVICE = "com.garmin.android.connectiq.MESSAGE_FROM_DEVICE";
    static final String ACTION_MESSAGE_TO_DEVICE = "com.garmin.android.connectiq.MESSAGE_TO_DEVICE";
    static final String EXTRA_APP_ID = "app_id";
    static final String EXTRA_MESSAGE = "message";

    private static final Map<IQConnectType, ConnectIQ> INSTANCES = new EnumMap<>(IQConnectType.class);

    /** The devices Garmin Connect has reported, by identifier. */
    private final Map<Long, IQDevice> devices = new HashMap<>();
    /** The Connect IQ apps installed on each reported device, and which of them runs. */
    private final Map<Long, List<IQApp>> installedApps = new HashMap<>();
    private final Map<Long, IQApp> runningApp = new HashMap<>();
    private final Map<Long, IQDeviceEventListener> deviceListeners = new HashMap<>();
    private final Map<String, IQApplicationEventListener> appListeners = new HashMap<>();
    private boolean ready;
    /** The application whose Garmin Connect reports this instance listens to. */
    private Context registeredWith;

    private ConnectIQ() {
    }

    /** One instance per connect type, as the SDK keeps. */
    public static synchronized ConnectIQ getInstance(Context context, IQConnectType type) {
        ConnectIQ instance = INSTANCES.get(type);
        if (instance == null) {
            instance = new ConnectIQ();
            INSTANCES.put(type, instance);
        }
        return instance;
    }

    public void initialize(Context context, boolean autoUI, ConnectIQListener listener) {
        try {
            context.getPackageManager().getPackageInfo(GARMIN_CONNECT_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            ready = false;
            listener.onInitializeError(IQSdkErrorStatus.GCM_NOT_INSTALLED);
            return;
        }
        Context application = context.getApplicationContext();
        if (registeredWith != application) {
            // A new application process: what an earlier one was told is gone.
            synchronized (this) {
                devices.clear();
                installedApps.clear();
                runningApp.clear();
                deviceListeners.clear();
                appListeners.clear();
            }
            registeredWith = application;
            Intent sticky = application.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    deviceReported(intent);
                }
            }, new IntentFilter(ACTION_DEVICE_STATUS), Context.RECEIVER_EXPORTED);
            if (sticky != null) {
                deviceReported(sticky);
            }
            application.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    messageFromDevice(intent);
                }
            }, new IntentFilter(ACTION_MESSAGE_FROM_DEVICE), Context.RECEIVER_EXPORTED);
        }
        ready = true;
        listener.onSdkReady();
    }

    /** Keeps what Garmin Connect reports of a device and tells that device's listener. */
    private void deviceReported(Intent intent) {
        long id = intent.getLongExtra(EXTRA_DEVICE_ID, -1L);
        String name = intent.getStringExtra(EXTRA_DEVICE_NAME);
        IQDevice.IQDeviceStatus status;
        try {
            status = IQDevice.IQDeviceStatus.valueOf(String.valueOf(intent.getStringExtra(EXTRA_STATUS)));
        } catch (IllegalArgumentException e) {
            status = IQDevice.IQDeviceStatus.UNKNOWN;
        }
        IQDevice device;
        IQDeviceEventListener listener;
        synchronized (this) {
            device = devices.get(id);
            if (device == null) {
                device = new IQDevice(id, name == null ? "" : name);
                devices.put(id, device);
            }
            device.setStatus(status);
            List<IQApp> apps = new ArrayList<>();
            String[] appIds = intent.getStringArrayExtra(EXTRA_INSTALLED_APPS);
            if (appIds != null) {
                for (String appId : appIds) {
                    apps.add(new IQApp(appId));
                }
            }
            installedApps.put(id, apps);
            String running = intent.getStringExtra(EXTRA_RUNNING_APP);
            if (running == null) {
                runningApp.remove(id);
            } else {
                runningApp.put(id, new IQApp(running));
            }
            listener = deviceListeners.get(id);
        }
        if (listener != null) {
            listener.onDeviceStatusChanged(device, status);
        }
    }

    /** Hands a watch app's message to the listener registered for its device and app. */
    private void messageFromDevice(Intent intent) {
        long id = intent.getLongExtra(EXTRA_DEVICE_ID, -1L);
        IQApp app = new IQApp(String.valueOf(intent.getStringExtra(EXTRA_APP_ID)));
        IQDevice device;
        IQApplicationEventListener receiver;
        synchronized (this) {
            device = devices.get(id);
            receiver = isConnected(id) && isInstalled(id, app) ? appListeners.get(appKey(id, app)) : null;
        }
        if (device == null || receiver == null) {
            return;
        }
        Object message;
        try {
            message = fromJson(new org.json.JSONTokener(String.valueOf(intent.getStringExtra(EXTRA_MESSAGE))).nextValue());
        } catch (org.json.JSONException e) {
            receiver.onMessageReceived(device, app, new ArrayList<>(), IQMessageStatus.FAILURE_INVALID_FORMAT);
            return;
        }
        List<Object> messages = new ArrayList<>();
        messages.add(message);
        receiver.onMessageReceived(device, app, messages, IQMessageStatus.SUCCESS);
    }

    /** A JSON value as the SDK hands a Monkey C value: Map, List, Integer/Long, Double, String, Boolean. */
    private static Object fromJson(Object value) throws org.json.JSONException {
        if (value instanceof org.json.JSONObject) {
            org.json.JSONObject object = (org.json.JSONObject) value;
            Map<Object, Object> map = new HashMap<>();
            java.util.Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (value instanceof org.json.JSONArray) {
            org.json.JSONArray array = (org.json.JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        return value == org.json.JSONObject.NULL ? null : value;
    }

    /** The devices Garmin Connect has reported (paired with the phone), connected or not. */
    public synchronized List<IQDevice> getKnownDevices() {
        checkReady();
        return Collections.unmodifiableList(new ArrayList<>(devices.values()));
    }

    public synchronized void registerForDeviceEvents(IQDevice device, IQDeviceEventListener listener) {
        checkReady();
        deviceListeners.put(device.getDeviceIdentifier(), listener);
        IQDevice known = devices.get(device.getDeviceIdentifier());
        listener.onDeviceStatusChanged(device, known == null ? IQDevice.IQDeviceStatus.NOT_PAIRED : known.getStatus());
    }

    public synchronized void registerForAppEvents(IQDevice device, IQApp app, IQApplicationEventListener listener) {
        checkReady();
        appListeners.put(appKey(device.getDeviceIdentifier(), app), listener);
    }

    public void sendMessage(IQDevice device, IQApp app, Object message, IQSendMessageListener listener) {
        IQMessageStatus status;
        Context carrier;
        synchronized (this) {
            checkReady();
            long id = device.getDeviceIdentifier();
            if (!isConnected(id)) {
                status = IQMessageStatus.FAILURE_DEVICE_NOT_CONNECTED;
            } else if (!isInstalled(id, app)) {
                status = IQMessageStatus.FAILURE_INVALID_DEVICE;
            } else {
                status = IQMessageStatus.SUCCESS;
            }
            carrier = registeredWith;
        }
        if (status == IQMessageStatus.SUCCESS) {
            Object json = org.json.JSONObject.wrap(message);
            carrier.sendBroadcast(new Intent(ACTION_MESSAGE_TO_DEVICE)
                    .putExtra(EXTRA_DEVICE_ID, device.getDeviceIdentifier())
                    .putExtra(EXTRA_APP_ID, app.getApplicationId())
                    .putExtra(EXTRA_MESSAGE, String.valueOf(json)));
        }
        listener.onMessageStatus(device, app, status);
    }

    public void openApplication(IQDevice device, IQApp app, IQOpenApplicationListener listener) {
        IQOpenApplicationStatus status;
        synchronized (this) {
            checkReady();
            long id = device.getDeviceIdentifier();
            if (!isConnected(id)) {
                status = IQOpenApplicationStatus.UNKNOWN_FAILURE;
            } else if (!isInstalled(id, app)) {
                status = IQOpenApplicationStatus.APP_IS_NOT_INSTALLED;
            } else if (app.equals(runningApp.get(id))) {
                status = IQOpenApplicationStatus.APP_IS_ALREADY_RUNNING;
            } else {
                runningApp.put(id, app);
                status = IQOpenApplicationStatus.PROMPT_SHOWN_ON_DEVICE;
            }
        }
        listener.onOpenApplicationResponse(device, app, status);
    }

    private boolean isConnected(long id) {
        IQDevice known = devices.get(id);
        return known != null && known.getStatus() == IQDevice.IQDeviceStatus.CONNECTED;
    }

    private boolean isInstalled(long id, IQApp app) {
        List<IQApp> apps = installedApps.get(id);
        return apps != null && apps.contains(app);
    }

    private static String appKey(long id, IQApp app) {
        return id + "/" + app.getApplicationId().toLowerCase(java.util.Locale.ROOT);
    }

    private void checkReady() {
        if (!ready) {
            throw new IllegalStateException("SDK not initialized");
        }
    }
}
