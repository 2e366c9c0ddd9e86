/*
 * The AICore client: binds the AICore system service (the package com.google.android.aicore,
 * action BIND_ACTION) with the options' context, and gives its LLM part as an sy6 once bound.
 * A phone where no such service resolves, or a service that can't be bound, fails the connection with an AiCoreError; one that goes away
 * fails it with AiCoreDisconnectHandler's error. unbind ends the binding.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

public final class zy6 {
    public static final String PACKAGE = "com.google.android.aicore";
    public static final String BIND_ACTION = "com.google.android.aicore.service.BIND_LLM_SERVICE";

    public final AiCoreClientOptions options;
    private ResultCompleter connecting;
    private sy6 service;
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            synchronized (zy6.this) {
                if (connecting == null) {
                    return;
                }
                if (binder == null) {
                    connecting.setException(new AiCoreError(5, AiCoreError.SERVICE_CALL_FAILED, "AICore gave no service.", null, null));
                    return;
                }
                service = new sy6(new Messenger(binder));
                connecting.set(service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (zy6.this) {
                if (connecting != null) {
                    connecting.setException(AiCoreDisconnectHandler.INSTANCE.createDisconnectError());
                }
            }
        }
    };

    public zy6(AiCoreClientOptions options) {
        this.options = options;
    }

    /** Binds the service; the future gives the connected sy6. */
    public synchronized v1 connect() {
        if (connecting != null) {
            return connecting.c;
        }
        connecting = new ResultCompleter();
        Context context = options.context;
        Intent intent = new Intent(BIND_ACTION).setPackage(PACKAGE);
        // A phone without the AICore service has nothing to bind.
        boolean bound = context.getPackageManager().resolveService(intent, 0) != null;
        try {
            bound = bound && context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            connecting.setException(new AiCoreError(5, AiCoreError.FEATURE_NOT_AVAILABLE, "AICore is not installed on this device.", null, null));
        }
        return connecting.c;
    }

    public synchronized void unbind() {
        if (connecting == null) {
            return;
        }
        try {
            options.context.unbindService(connection);
        } catch (IllegalArgumentException ignored) {
            // Never bound.
        }
        if (service != null) {
            service.close();
        }
        connecting = null;
        service = null;
    }
}
